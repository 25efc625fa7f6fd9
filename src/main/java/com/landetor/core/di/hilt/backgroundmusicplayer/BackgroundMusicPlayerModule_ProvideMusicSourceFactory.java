/*
 * Builds MusicSource by pulling a Context and both repositories from their providers and passing
 * them, in that order, to the module. Nothing is cached, so each get yields a new MusicSource.
 * create and the constructor only store the providers, which are read later when get runs.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import android.content.Context;

import com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository;
import com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository;
import com.landetor.core.exoplayer.foregroundplayer.MusicSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the MusicSource of provideMusicSource with the bird sounds and classical music repositories.
 */
public final class BackgroundMusicPlayerModule_ProvideMusicSourceFactory implements Factory<MusicSource> {
  private final BackgroundMusicPlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BirdSoundsRepository> birdSoundsRepositoryProvider;

  private final Provider<ClassicalMusicRepository> classicalMusicRepositoryProvider;

  public BackgroundMusicPlayerModule_ProvideMusicSourceFactory(BackgroundMusicPlayerModule module, Provider<Context> contextProvider, Provider<BirdSoundsRepository> birdSoundsRepositoryProvider, Provider<ClassicalMusicRepository> classicalMusicRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.birdSoundsRepositoryProvider = birdSoundsRepositoryProvider;
    this.classicalMusicRepositoryProvider = classicalMusicRepositoryProvider;
  }

  @Override
  public MusicSource get() {
    // The three providers are read in argument order, context first, so any work they do happens
    // in that order.
    return provideMusicSource(module, contextProvider.get(), birdSoundsRepositoryProvider.get(), classicalMusicRepositoryProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideMusicSourceFactory create(BackgroundMusicPlayerModule module, Provider<Context> contextProvider, Provider<BirdSoundsRepository> birdSoundsRepositoryProvider, Provider<ClassicalMusicRepository> classicalMusicRepositoryProvider) {
    return new BackgroundMusicPlayerModule_ProvideMusicSourceFactory(module, contextProvider, birdSoundsRepositoryProvider, classicalMusicRepositoryProvider);
  }

  public static MusicSource provideMusicSource(BackgroundMusicPlayerModule instance, Context context, BirdSoundsRepository birdSoundsRepository, ClassicalMusicRepository classicalMusicRepository) {
    // The static method runs the module's provides method and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicSource(context, birdSoundsRepository, classicalMusicRepository));
  }
}
