/*
 * Turns a Context into the bird sounds database for injection: get() resolves the Context and
 * hands it, with the stored module, to the static provideBirdSoundsDatabase, which calls the
 * module. Neither the provider nor the module is touched until get() runs.
 */
package com.landetor.core.dynamic_features.bird_sounds.di;

import android.content.Context;

import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BirdSoundsDatabase through BirdSoundsDatabaseModule.provideBirdSoundsDatabase, reading the Context provider again on each get().
 */
public final class BirdSoundsDatabaseModule_ProvideBirdSoundsDatabaseFactory implements Factory<BirdSoundsDatabase> {
  private final BirdSoundsDatabaseModule module;

  private final Provider<Context> contextProvider;

  public BirdSoundsDatabaseModule_ProvideBirdSoundsDatabaseFactory(BirdSoundsDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BirdSoundsDatabase get() {
    // Nothing is cached here, so two calls return whatever the module returns twice; a single
    // shared database needs scoping outside this class.
    return provideBirdSoundsDatabase(module, contextProvider.get());
  }

  /**
   * Same as the constructor: it only stores its arguments.
   */
  public static BirdSoundsDatabaseModule_ProvideBirdSoundsDatabaseFactory create(BirdSoundsDatabaseModule module,
      Provider<Context> contextProvider) {
    return new BirdSoundsDatabaseModule_ProvideBirdSoundsDatabaseFactory(module, contextProvider);
  }

  public static BirdSoundsDatabase provideBirdSoundsDatabase(BirdSoundsDatabaseModule instance, Context context) {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBirdSoundsDatabase(context));
  }
}
