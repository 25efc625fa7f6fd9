/*
 * Builds a new WallpapersParser from a Context each time get() is called, with the Context taken
 * from the provider on that call. newInstance offers the same construction for callers that
 * already hold a Context.
 */
package com.landetor.core.dynamic_features.wallpapers.network.parser;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpapersParser_Factory implements Factory<WallpapersParser> {
  private final Provider<Context> contextProvider;

  public WallpapersParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpapersParser get() {
    return newInstance(contextProvider.get());
  }

  public static WallpapersParser_Factory create(Provider<Context> contextProvider) {
    return new WallpapersParser_Factory(contextProvider);
  }

  public static WallpapersParser newInstance(Context context) {
    return new WallpapersParser(context);
  }
}
