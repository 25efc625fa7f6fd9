/*
 * Builds a DefaultDataSourceFactory from the Context its provider returns, through the module
 * instance it holds.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DefaultDataSourceFactory of provideDateSourceFactory by handing the injected Context to the module.
 */
public final class BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final BackgroundMusicPlayerModule module;

  /**
   * Read only when get runs, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory(BackgroundMusicPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    // Each call creates a new data source factory; nothing is kept here.
    return provideDateSourceFactory(module, contextProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory create(BackgroundMusicPlayerModule module, Provider<Context> contextProvider) {
    return new BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory(module, contextProvider);
  }

  public static DefaultDataSourceFactory provideDateSourceFactory(BackgroundMusicPlayerModule instance, Context context) {
    // The static form lets callers build one without a factory object; a null from the module
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideDateSourceFactory(context));
  }
}
