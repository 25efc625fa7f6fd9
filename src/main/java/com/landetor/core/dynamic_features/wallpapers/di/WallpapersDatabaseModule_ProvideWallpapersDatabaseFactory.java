/*
 * Supplies the WallpapersDatabase by passing a Context from its provider to
 * WallpapersDatabaseModule.provideWallpapersDatabase. The module instance is kept for the
 * factory's lifetime, while the Context is fetched again on each get().
 */
package com.landetor.core.dynamic_features.wallpapers.di;

import android.content.Context;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory implements Factory<WallpapersDatabase> {
  private final WallpapersDatabaseModule module;

  private final Provider<Context> contextProvider;

  public WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory(
      WallpapersDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpapersDatabase get() {
    return provideWallpapersDatabase(module, contextProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory create(
      WallpapersDatabaseModule module, Provider<Context> contextProvider) {
    return new WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory(module, contextProvider);
  }

  public static WallpapersDatabase provideWallpapersDatabase(WallpapersDatabaseModule instance,
      Context context) {
    // If the module method returns null, this throws NullPointerException instead of returning. A
    // module that fails to build the database therefore fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideWallpapersDatabase(context));
  }
}
