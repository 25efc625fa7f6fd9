/*
 * Dagger members injector for ForegroundMusicService. It holds one provider per injected field,
 * and injectMembers takes a value from each and writes it straight into the service's fields, so
 * those fields cannot be private. The static inject methods set single fields without needing an
 * injector instance.
 */
package com.landetor.core.exoplayer.foregroundplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ForegroundMusicService's data source factory, player and play list.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForegroundMusicService_MembersInjector implements MembersInjector<ForegroundMusicService> {
  // Providers rather than values, so each injectMembers call gets what the binding's scope
  // supplies, either a new or a shared instance.
  private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<MusicSource> musicSourceProvider;

  public ForegroundMusicService_MembersInjector(Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.musicSourceProvider = musicSourceProvider;
  }

  // create only stores the providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<ForegroundMusicService> create(
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
    return new ForegroundMusicService_MembersInjector(dataSourceFactoryProvider, exoPlayerProvider, musicSourceProvider);
  }

  @Override
  public void injectMembers(ForegroundMusicService instance) {
    // Each assignment stands alone, so this order carries no dependency between the three fields.
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectMusicSource(instance, musicSourceProvider.get());
  }

  public static void injectDataSourceFactory(ForegroundMusicService instance,
      DefaultDataSourceFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  public static void injectExoPlayer(ForegroundMusicService instance, SimpleExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectMusicSource(ForegroundMusicService instance, MusicSource musicSource) {
    instance.musicSource = musicSource;
  }
}
