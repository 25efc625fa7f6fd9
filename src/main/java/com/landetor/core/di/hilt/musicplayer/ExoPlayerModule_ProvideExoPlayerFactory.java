/*
 * Makes the unqualified player by handing the provider's Context to the module instance.
 */
package com.landetor.core.di.hilt.musicplayer;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SimpleExoPlayer of provideExoPlayer by handing the injected Context to the module.
 */
public final class ExoPlayerModule_ProvideExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final ExoPlayerModule module;

  /**
   * Read inside get, never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideExoPlayerFactory(ExoPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // A new SimpleExoPlayer is built on each get; the factory itself keeps none.
    return provideExoPlayer(module, contextProvider.get());
  }

  /**
   * create is a static shortcut for the constructor, taking the same arguments.
   */
  public static ExoPlayerModule_ProvideExoPlayerFactory create(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(ExoPlayerModule instance, Context context) {
    // Throws on a null player, so injection points never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context));
  }
}
