/*
 * Supplies a WallpapersRepository through WallpapersDatabaseModule.provideWallpapersRepository,
 * passing it a Context and a WallpapersDAO taken from two providers. WallpapersRepository_Factory
 * calls the constructor directly; this path lets the module decide how the repository is built.
 * Its result is null-checked before it is returned.
 */
package com.landetor.core.dynamic_features.wallpapers.di;

import android.content.Context;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory implements Factory<WallpapersRepository> {
  private final WallpapersDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WallpapersDAO> wallpapersCategoryDAOProvider;

  public WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(
      WallpapersDatabaseModule module, Provider<Context> contextProvider,
      Provider<WallpapersDAO> wallpapersCategoryDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.wallpapersCategoryDAOProvider = wallpapersCategoryDAOProvider;
  }

  @Override
  public WallpapersRepository get() {
    // Context is resolved before the DAO. Each get() asks both providers again and calls the
    // module method again.
    return provideWallpapersRepository(module, contextProvider.get(), wallpapersCategoryDAOProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory create(
      WallpapersDatabaseModule module, Provider<Context> contextProvider,
      Provider<WallpapersDAO> wallpapersCategoryDAOProvider) {
    return new WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(module, contextProvider, wallpapersCategoryDAOProvider);
  }

  public static WallpapersRepository provideWallpapersRepository(WallpapersDatabaseModule instance,
      Context context, WallpapersDAO wallpapersCategoryDAO) {
    // Throws NullPointerException if the module returns null, so get() yields either a non-null
    // repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideWallpapersRepository(context, wallpapersCategoryDAO));
  }
}
