/*
 * Builds the MusicServiceConnection for the dependency graph by reading a Context from its
 * provider and calling the module's provides method.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import android.content.Context;

import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the MusicServiceConnection of AppModule, an object module called without an instance.
 */
public final class AppModule_ProvideMusicServiceConnectionFactory implements Factory<MusicServiceConnection> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMusicServiceConnectionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicServiceConnection get() {
    // A fresh Context is asked for and a new connection is built on each get; the factory holds no
    // instance.
    return provideMusicServiceConnection(contextProvider.get());
  }

  public static AppModule_ProvideMusicServiceConnectionFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideMusicServiceConnectionFactory(contextProvider);
  }

  public static MusicServiceConnection provideMusicServiceConnection(Context context) {
    // The module is a Kotlin object, reached through its INSTANCE; a null result throws instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMusicServiceConnection(context));
  }
}
