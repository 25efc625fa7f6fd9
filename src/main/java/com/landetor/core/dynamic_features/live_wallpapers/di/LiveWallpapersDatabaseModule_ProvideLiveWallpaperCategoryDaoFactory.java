/*
 * Yields the DAO by asking the database provider for its instance and passing it to the module
 * method. The factory caches nothing itself, so any singleton behaviour comes from the component
 * that wraps it. create is the static entry point that builds the factory. The static provide
 * method does the same work as get() when the module and database are already at hand. Both paths
 * end in the same non-null check.
 */
package com.landetor.core.dynamic_features.live_wallpapers.di;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LiveWallpaperDAO through the module method provideLiveWallpaperCategoryDao, taking the database from its provider.
 */
public final class LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory implements Factory<LiveWallpaperDAO> {
  /**
   * The module instance whose provideLiveWallpaperCategoryDao does the actual work.
   */
  private final LiveWallpapersDatabaseModule module;

  /**
   * Read on every get(), so the database is whatever instance the component's scoping hands back.
   */
  private final Provider<LiveWallpaperDatabase> liveWallpaperDatabaseProvider;

  public LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory(LiveWallpapersDatabaseModule module,
      Provider<LiveWallpaperDatabase> liveWallpaperDatabaseProvider) {
    this.module = module;
    this.liveWallpaperDatabaseProvider = liveWallpaperDatabaseProvider;
  }

  @Override
  public LiveWallpaperDAO get() {
    // The database is resolved before the module is called, so an exception while building the
    // database surfaces here and not inside the module method.
    return provideLiveWallpaperCategoryDao(module, liveWallpaperDatabaseProvider.get());
  }

  public static LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory create(LiveWallpapersDatabaseModule module,
      Provider<LiveWallpaperDatabase> liveWallpaperDatabaseProvider) {
    return new LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory(module, liveWallpaperDatabaseProvider);
  }

  public static LiveWallpaperDAO provideLiveWallpaperCategoryDao(LiveWallpapersDatabaseModule instance, LiveWallpaperDatabase liveWallpaperDatabase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveWallpaperCategoryDao(liveWallpaperDatabase));
  }
}
