/*
 * Yields the BirdSoundsDAO for injection by taking the database from its provider and passing it,
 * with the stored module, to provideCategoryDao, which returns the module's DAO. No database is
 * asked for until get() runs.
 */
package com.landetor.core.dynamic_features.bird_sounds.di;

import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDAO;
import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BirdSoundsDAO through the module method provideCategoryDao, taking the database from its provider.
 */
public final class BirdSoundsDatabaseModule_ProvideCategoryDaoFactory implements Factory<BirdSoundsDAO> {
  private final BirdSoundsDatabaseModule module;

  private final Provider<BirdSoundsDatabase> birdSoundsDatabaseProvider;

  public BirdSoundsDatabaseModule_ProvideCategoryDaoFactory(BirdSoundsDatabaseModule module,
      Provider<BirdSoundsDatabase> birdSoundsDatabaseProvider) {
    this.module = module;
    this.birdSoundsDatabaseProvider = birdSoundsDatabaseProvider;
  }

  @Override
  public BirdSoundsDAO get() {
    // The database provider is called on every get(), so whether all DAOs share one database
    // depends on how that provider is scoped.
    return provideCategoryDao(module, birdSoundsDatabaseProvider.get());
  }

  /**
   * Only stores its arguments; no database is opened here.
   */
  public static BirdSoundsDatabaseModule_ProvideCategoryDaoFactory create(BirdSoundsDatabaseModule module,
      Provider<BirdSoundsDatabase> birdSoundsDatabaseProvider) {
    return new BirdSoundsDatabaseModule_ProvideCategoryDaoFactory(module, birdSoundsDatabaseProvider);
  }

  public static BirdSoundsDAO provideCategoryDao(BirdSoundsDatabaseModule instance, BirdSoundsDatabase birdSoundsDatabase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(birdSoundsDatabase));
  }
}
