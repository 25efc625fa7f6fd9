/*
 * Builds a WallpapersRepository from a Context and a WallpapersDAO. get() fetches both from their
 * providers at the moment it runs, so each call to get() constructs a separate repository.
 */
package com.landetor.core.dynamic_features.wallpapers.database.repository;

import android.content.Context;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpapersRepository_Factory implements Factory<WallpapersRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<WallpapersDAO> wallpapersDAOProvider;

  public WallpapersRepository_Factory(Provider<Context> contextProvider,
      Provider<WallpapersDAO> wallpapersDAOProvider) {
    this.contextProvider = contextProvider;
    this.wallpapersDAOProvider = wallpapersDAOProvider;
  }

  @Override
  public WallpapersRepository get() {
    // Both providers are called in argument order, Context first. Any caching or sharing of those
    // values is decided by the providers, not by this factory.
    return newInstance(contextProvider.get(), wallpapersDAOProvider.get());
  }

  public static WallpapersRepository_Factory create(Provider<Context> contextProvider,
      Provider<WallpapersDAO> wallpapersDAOProvider) {
    return new WallpapersRepository_Factory(contextProvider, wallpapersDAOProvider);
  }

  public static WallpapersRepository newInstance(Context context, WallpapersDAO wallpapersDAO) {
    return new WallpapersRepository(context, wallpapersDAO);
  }
}
