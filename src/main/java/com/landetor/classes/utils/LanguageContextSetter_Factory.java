/*
 * Creates LanguageContextSetter objects by passing a Context from its provider to the constructor,
 * with no field injection step. Each get() builds a new instance.
 */
package com.landetor.classes.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageContextSetter_Factory implements Factory<LanguageContextSetter> {
  private final Provider<Context> contextProvider;

  public LanguageContextSetter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageContextSetter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Stores the provider only; no Context is requested until get().
   */
  public static LanguageContextSetter_Factory create(Provider<Context> contextProvider) {
    return new LanguageContextSetter_Factory(contextProvider);
  }

  public static LanguageContextSetter newInstance(Context context) {
    return new LanguageContextSetter(context);
  }
}
