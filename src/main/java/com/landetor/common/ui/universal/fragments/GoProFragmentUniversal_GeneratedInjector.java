/*
 * Declares the method a component implements to inject GoProFragmentUniversal fields.
 */
package com.landetor.common.ui.universal.fragments;

public interface GoProFragmentUniversal_GeneratedInjector {
  void injectGoProFragmentUniversal(GoProFragmentUniversal goProFragmentUniversal);
}
