/*
 * Holds a Provider rather than a connection, so each injectMembers call takes whatever the
 * provider gives at that moment; whether that is a shared or a new instance depends on how
 * MusicServiceConnection is bound. The static injectMusicServiceConnection lets a component set
 * the field directly without building an instance of this class.
 */
package com.landetor.classes.ui.dialog;

import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DialogStillListening's single injected field, the app's MusicServiceConnection.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogStillListening_MembersInjector implements MembersInjector<DialogStillListening> {
  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  public DialogStillListening_MembersInjector(Provider<MusicServiceConnection> musicServiceConnectionProvider) {
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
  }

  public static MembersInjector<DialogStillListening> create(Provider<MusicServiceConnection> musicServiceConnectionProvider) {
    return new DialogStillListening_MembersInjector(musicServiceConnectionProvider);
  }

  @Override
  public void injectMembers(DialogStillListening instance) {
    injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
  }

  // The Kotlin lateinit property exposes its backing field with the setter's visibility, which is
  // why a plain field assignment works from Java.
  public static void injectMusicServiceConnection(DialogStillListening instance, MusicServiceConnection musicServiceConnection) {
    instance.musicServiceConnection = musicServiceConnection;
  }
}
