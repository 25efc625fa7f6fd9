/*
 * Hilt_LanguagesFragment.inject casts the component to this type and calls it once per fragment.
 */
package com.landetor.classes.ui.fragment;

/**
 * Entry point through which LanguagesFragment receives its injected fields.
 */
public interface LanguagesFragment_GeneratedInjector {
  void injectLanguagesFragment(LanguagesFragment languagesFragment);
}
