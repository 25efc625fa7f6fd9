/*
 * Hilt_MainActivity.inject casts the activity component to this and calls it.
 */
package com.landetor.classes;

/**
 * Entry point through which MainActivity receives its injected fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
