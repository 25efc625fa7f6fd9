/*
 * Builds the background player on demand. get pulls the Context and the AudioAttributes from their
 * providers, then the static method passes them to the module and rejects a null result.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SimpleExoPlayer of ForegroundMusicService by handing the injected Context and AudioAttributes to the module.
 */
public final class BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory implements Factory<SimpleExoPlayer> {
  /**
   * The module instance whose provideBackgroundExoPlayer does the building; the module is a class,
   * so each call needs an instance.
   */
  private final BackgroundMusicPlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory(BackgroundMusicPlayerModule module, Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // Providers are read in argument order on each get, and each get builds a new player; the
    // factory keeps none.
    return provideBackgroundExoPlayer(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory create(BackgroundMusicPlayerModule module, Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    return new BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  public static SimpleExoPlayer provideBackgroundExoPlayer(BackgroundMusicPlayerModule instance, Context context, AudioAttributes audioAttributes) {
    // checkNotNullFromProvides throws on null; otherwise the player is returned as built.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundExoPlayer(context, audioAttributes));
  }
}
