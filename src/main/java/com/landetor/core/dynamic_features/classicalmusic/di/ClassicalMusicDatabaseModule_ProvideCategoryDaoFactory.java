/*
 * Holds the module and a database provider, and calls neither until get(), so building this object
 * triggers no database work. The static create and provideCategoryDao let a caller use the module
 * without keeping a factory instance.
 */
package com.landetor.core.dynamic_features.classicalmusic.di;

import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDAO;
import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClassicalMusicDAO through the module method provideCategoryDao, taking the database from its provider.
 */
public final class ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory implements Factory<ClassicalMusicDAO> {
  private final ClassicalMusicDatabaseModule module;

  private final Provider<ClassicalMusicDatabase> classicalMusicDatabaseProvider;

  public ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory(ClassicalMusicDatabaseModule module,
      Provider<ClassicalMusicDatabase> classicalMusicDatabaseProvider) {
    this.module = module;
    this.classicalMusicDatabaseProvider = classicalMusicDatabaseProvider;
  }

  @Override
  public ClassicalMusicDAO get() {
    // Each get() asks the provider for the database again and calls the module again. No DAO is
    // kept here, so any reuse depends on the provider and on whoever holds the result.
    return provideCategoryDao(module, classicalMusicDatabaseProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory create(ClassicalMusicDatabaseModule module,
      Provider<ClassicalMusicDatabase> classicalMusicDatabaseProvider) {
    return new ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory(module, classicalMusicDatabaseProvider);
  }

  public static ClassicalMusicDAO provideCategoryDao(ClassicalMusicDatabaseModule instance, ClassicalMusicDatabase classicalMusicDatabase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(classicalMusicDatabase));
  }
}
