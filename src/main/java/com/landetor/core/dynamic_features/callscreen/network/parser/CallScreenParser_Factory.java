/*
 * Dagger factory for CallScreenParser, whose only dependency is a Context. Each get() resolves the
 * Context from the stored provider and returns a new parser built with it.
 */
package com.landetor.core.dynamic_features.callscreen.network.parser;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallScreenParser_Factory implements Factory<CallScreenParser> {
  private final Provider<Context> contextProvider;

  public CallScreenParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallScreenParser get() {
    return newInstance(contextProvider.get());
  }

  public static CallScreenParser_Factory create(Provider<Context> contextProvider) {
    return new CallScreenParser_Factory(contextProvider);
  }

  public static CallScreenParser newInstance(Context context) {
    return new CallScreenParser(context);
  }
}
