/*
 * Builds ClassicalMusicRepository on demand by resolving its two inputs and calling the module, so
 * the repository comes from provideClassicalMusicRepository rather than from its @Inject
 * constructor. The constructor and create only store the module and the providers, and nothing is
 * resolved until get().
 */
package com.landetor.core.dynamic_features.classicalmusic.di;

import android.content.Context;

import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDAO;
import com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClassicalMusicRepository through the module method, with the Context and DAO resolved from their providers on each
 * get().
 */
public final class ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory implements Factory<ClassicalMusicRepository> {
  private final ClassicalMusicDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ClassicalMusicDAO> classicalMusicDAOProvider;

  public ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory(ClassicalMusicDatabaseModule module,
      Provider<Context> contextProvider, Provider<ClassicalMusicDAO> classicalMusicDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.classicalMusicDAOProvider = classicalMusicDAOProvider;
  }

  @Override
  public ClassicalMusicRepository get() {
    // Both providers are read on every call and nothing is kept, so two get() calls give two
    // repository objects. Those share a DAO only if the DAO provider returns the same one.
    return provideClassicalMusicRepository(module, contextProvider.get(), classicalMusicDAOProvider.get());
  }

  public static ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory create(ClassicalMusicDatabaseModule module,
      Provider<Context> contextProvider, Provider<ClassicalMusicDAO> classicalMusicDAOProvider) {
    return new ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory(module, contextProvider, classicalMusicDAOProvider);
  }

  /**
   * Static so a caller that already holds a context and a DAO can build the repository without a
   * factory instance.
   */
  public static ClassicalMusicRepository provideClassicalMusicRepository(ClassicalMusicDatabaseModule instance, Context context,
      ClassicalMusicDAO classicalMusicDAO) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClassicalMusicRepository(context, classicalMusicDAO));
  }
}
