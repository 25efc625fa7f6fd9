/*
 * A component that implements this sets every injected field of a SectionChooser in one call.
 */
package com.landetor.classes.ui.customview;

/**
 * Entry point through which SectionChooser receives its injected fields.
 */
public interface SectionChooser_GeneratedInjector {
  void injectSectionChooser(SectionChooser sectionChooser);
}
