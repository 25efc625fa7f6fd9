/*
 * Builds LiveWallpaperRepository through the module's provides method. get() pulls the Context and
 * then the DAO from their providers and hands both to the static provide method, which checks that
 * the result is non-null. The DAO provider depends on the database provider, so one get() can
 * trigger construction of the database and then the DAO before the repository exists. The factory
 * stores only the module and the two providers and keeps no built repository.
 */
package com.landetor.core.dynamic_features.live_wallpapers.di;

import android.content.Context;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LiveWallpaperRepository through the module method, with the Context and DAO resolved from their providers on each
 * get().
 */
public final class LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory implements Factory<LiveWallpaperRepository> {
  private final LiveWallpapersDatabaseModule module;

  /**
   * Supplies the application context, which is handed straight to the repository constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Read on every get(). Whether all repositories share one DAO depends on how this provider is
   * scoped.
   */
  private final Provider<LiveWallpaperDAO> liveWallpaperDAOProvider;

  public LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory(LiveWallpapersDatabaseModule module,
      Provider<Context> contextProvider, Provider<LiveWallpaperDAO> liveWallpaperDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.liveWallpaperDAOProvider = liveWallpaperDAOProvider;
  }

  @Override
  public LiveWallpaperRepository get() {
    // Context is resolved before the DAO, in the parameter order of the module method. Both are
    // fetched on each call, not at construction.
    return provideLiveWallpapersRepository(module, contextProvider.get(), liveWallpaperDAOProvider.get());
  }

  public static LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory create(LiveWallpapersDatabaseModule module,
      Provider<Context> contextProvider, Provider<LiveWallpaperDAO> liveWallpaperDAOProvider) {
    return new LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory(module, contextProvider, liveWallpaperDAOProvider);
  }

  public static LiveWallpaperRepository provideLiveWallpapersRepository(LiveWallpapersDatabaseModule instance, Context context,
      LiveWallpaperDAO liveWallpaperDAO) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveWallpapersRepository(context, liveWallpaperDAO));
  }
}
