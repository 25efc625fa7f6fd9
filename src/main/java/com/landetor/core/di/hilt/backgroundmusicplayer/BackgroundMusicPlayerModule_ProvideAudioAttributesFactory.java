/*
 * Yields the music AudioAttributes by calling the module instance it was built with.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the music AudioAttributes of provideAudioAttributes.
 */
public final class BackgroundMusicPlayerModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  /**
   * Needed because the module is a class, so its provides methods are instance methods.
   */
  private final BackgroundMusicPlayerModule module;

  public BackgroundMusicPlayerModule_ProvideAudioAttributesFactory(BackgroundMusicPlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static BackgroundMusicPlayerModule_ProvideAudioAttributesFactory create(BackgroundMusicPlayerModule module) {
    return new BackgroundMusicPlayerModule_ProvideAudioAttributesFactory(module);
  }

  public static AudioAttributes provideAudioAttributes(BackgroundMusicPlayerModule instance) {
    // A null from the module throws a NullPointerException here, so null never reaches an
    // injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributes());
  }
}
