/*
 * Creates HeaderAndNavigationStateController objects from a single Context provider. There is no
 * field injection, so the constructor does all the setup. get() returns a new controller on each
 * call and reads the Context provider again every time.
 */
package com.landetor.classes.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderAndNavigationStateController_Factory implements Factory<HeaderAndNavigationStateController> {
  private final Provider<Context> contextProvider;

  public HeaderAndNavigationStateController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderAndNavigationStateController get() {
    return newInstance(contextProvider.get());
  }

  public static HeaderAndNavigationStateController_Factory create(Provider<Context> contextProvider) {
    return new HeaderAndNavigationStateController_Factory(contextProvider);
  }

  /**
   * Same construction as get(), but the Context is passed in directly instead of coming from the
   * provider.
   */
  public static HeaderAndNavigationStateController newInstance(Context context) {
    return new HeaderAndNavigationStateController(context);
  }
}
