/*
 * Defers building the Room database until get() is called. The constructor only stores the module
 * and the context provider, and the static method runs the module's builder with a null check.
 */
package com.landetor.core.dynamic_features.classicalmusic.di;

import android.content.Context;

import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ClassicalMusicDatabase through ClassicalMusicDatabaseModule.provideClassicalMusicDatabase, reading the Context provider again on each get().
 */
public final class ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory implements Factory<ClassicalMusicDatabase> {
  private final ClassicalMusicDatabaseModule module;

  private final Provider<Context> contextProvider;

  public ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory(ClassicalMusicDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassicalMusicDatabase get() {
    // No database is cached here, so every get() runs the Room builder again and returns a new
    // instance. A single shared database needs the result held by the caller.
    return provideClassicalMusicDatabase(module, contextProvider.get());
  }

  public static ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory create(ClassicalMusicDatabaseModule module,
      Provider<Context> contextProvider) {
    return new ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory(module, contextProvider);
  }

  /**
   * Static so the module can be called with a context already at hand, without a factory or
   * provider.
   */
  public static ClassicalMusicDatabase provideClassicalMusicDatabase(ClassicalMusicDatabaseModule instance, Context context) {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideClassicalMusicDatabase(context));
  }
}
