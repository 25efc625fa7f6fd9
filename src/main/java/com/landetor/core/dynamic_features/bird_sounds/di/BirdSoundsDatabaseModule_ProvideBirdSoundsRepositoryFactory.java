/*
 * Feeds the bird sounds repository to injection: get() resolves a Context and a BirdSoundsDAO from
 * their providers and passes both, with the stored module, to the static
 * provideBirdSoundsRepository, which calls the module. Nothing is fetched at construction.
 */
package com.landetor.core.dynamic_features.bird_sounds.di;

import android.content.Context;

import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDAO;
import com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BirdSoundsRepository through the module method, with the Context and DAO resolved from their providers on each
 * get().
 */
public final class BirdSoundsDatabaseModule_ProvideBirdSoundsRepositoryFactory implements Factory<BirdSoundsRepository> {
  private final BirdSoundsDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BirdSoundsDAO> birdSoundsDAOProvider;

  public BirdSoundsDatabaseModule_ProvideBirdSoundsRepositoryFactory(BirdSoundsDatabaseModule module,
      Provider<Context> contextProvider, Provider<BirdSoundsDAO> birdSoundsDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.birdSoundsDAOProvider = birdSoundsDAOProvider;
  }

  @Override
  public BirdSoundsRepository get() {
    // Java evaluates arguments left to right, so the Context provider runs before the DAO
    // provider. Both providers run on every call, and nothing is kept between calls.
    return provideBirdSoundsRepository(module, contextProvider.get(), birdSoundsDAOProvider.get());
  }

  public static BirdSoundsDatabaseModule_ProvideBirdSoundsRepositoryFactory create(BirdSoundsDatabaseModule module,
      Provider<Context> contextProvider, Provider<BirdSoundsDAO> birdSoundsDAOProvider) {
    return new BirdSoundsDatabaseModule_ProvideBirdSoundsRepositoryFactory(module, contextProvider, birdSoundsDAOProvider);
  }

  /**
   * Being static, this can be called with a module and ready-made arguments, bypassing the
   * providers; the result comes straight from the module.
   */
  public static BirdSoundsRepository provideBirdSoundsRepository(BirdSoundsDatabaseModule instance, Context context,
      BirdSoundsDAO birdSoundsDAO) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBirdSoundsRepository(context, birdSoundsDAO));
  }
}
