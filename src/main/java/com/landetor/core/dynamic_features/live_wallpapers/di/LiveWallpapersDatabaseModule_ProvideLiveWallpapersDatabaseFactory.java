/*
 * Builds the live wallpaper database through the module. Each get() reads the Context provider
 * again and calls the module method, which runs Room.databaseBuilder. Keeping a single instance
 * therefore depends on the component that wraps this factory. create and the static provide method
 * are the two entry points, and both rely on the same module instance.
 */
package com.landetor.core.dynamic_features.live_wallpapers.di;

import android.content.Context;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LiveWallpaperDatabase through LiveWallpapersDatabaseModule.provideLiveWallpapersDatabase, reading the Context provider again on each get().
 */
public final class LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory implements Factory<LiveWallpaperDatabase> {
  private final LiveWallpapersDatabaseModule module;

  private final Provider<Context> contextProvider;

  public LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory(LiveWallpapersDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveWallpaperDatabase get() {
    // Each call builds a new database object through the module. Without a caching provider around
    // this factory, every injection would get its own instance.
    return provideLiveWallpapersDatabase(module, contextProvider.get());
  }

  public static LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory create(LiveWallpapersDatabaseModule module,
      Provider<Context> contextProvider) {
    return new LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory(module, contextProvider);
  }

  public static LiveWallpaperDatabase provideLiveWallpapersDatabase(LiveWallpapersDatabaseModule instance, Context context) {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveWallpapersDatabase(context));
  }
}
