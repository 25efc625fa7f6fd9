/*
 * Supplies WallpapersDAO instances by calling WallpapersDatabaseModule.provideWallpaperCategoryDao
 * with a WallpapersDatabase taken from its provider. get() resolves the database on each call and
 * passes through the static helper, which rejects a null result. The DAO is therefore tied to
 * whichever database object that provider returns at the time.
 */
package com.landetor.core.dynamic_features.wallpapers.di;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory implements Factory<WallpapersDAO> {
  private final WallpapersDatabaseModule module;

  private final Provider<WallpapersDatabase> wallpapersDatabaseProvider;

  public WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory(
      WallpapersDatabaseModule module,
      Provider<WallpapersDatabase> wallpapersDatabaseProvider) {
    this.module = module;
    this.wallpapersDatabaseProvider = wallpapersDatabaseProvider;
  }

  @Override
  public WallpapersDAO get() {
    return provideWallpaperCategoryDao(module, wallpapersDatabaseProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory create(
      WallpapersDatabaseModule module,
      Provider<WallpapersDatabase> wallpapersDatabaseProvider) {
    return new WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory(module, wallpapersDatabaseProvider);
  }

  public static WallpapersDAO provideWallpaperCategoryDao(WallpapersDatabaseModule instance,
      WallpapersDatabase wallpapersDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get() never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideWallpaperCategoryDao(wallpapersDatabase));
  }
}
