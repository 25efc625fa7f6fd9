/*
 * Builds RingtonesParser objects for Dagger, each from a Context fetched from the stored provider
 * when get runs.
 */
package com.landetor.core.dynamic_features.ringtones.network.parser;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingtonesParser_Factory implements Factory<RingtonesParser> {
  private final Provider<Context> contextProvider;

  public RingtonesParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RingtonesParser get() {
    // A new parser is created on each call, and nothing is reused between calls.
    return newInstance(contextProvider.get());
  }

  public static RingtonesParser_Factory create(Provider<Context> contextProvider) {
    return new RingtonesParser_Factory(contextProvider);
  }

  public static RingtonesParser newInstance(Context context) {
    return new RingtonesParser(context);
  }
}
