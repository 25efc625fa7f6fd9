/*
 * The singleton component implements this, so Hilt_BaseApplication can cast its component to it.
 */
package com.landetor.classes;

/**
 * Entry point through which BaseApplication is injected (it has no injected fields).
 */
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
