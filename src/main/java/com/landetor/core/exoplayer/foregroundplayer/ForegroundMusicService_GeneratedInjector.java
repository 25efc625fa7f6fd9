/*
 * Interface the service component implements, so Hilt_ForegroundMusicService can hand itself over
 * for field injection.
 */
package com.landetor.core.exoplayer.foregroundplayer;

/**
 * Entry point through which ForegroundMusicService receives its injected fields.
 */
public interface ForegroundMusicService_GeneratedInjector {
  void injectForegroundMusicService(ForegroundMusicService foregroundMusicService);
}
