/*
 * Serves as MediaSessionConnector's playback preparer. Commands sent by MusicServiceConnection
 * arrive in onCommand and become calls of the service's lambdas. A play-from-media-id request
 * waits for MusicSource to finish loading, then starts the matching item. Search and URI requests
 * are accepted but do nothing.
 */
package com.landetor.core.exoplayer.foregroundplayer.callbacks

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicSource
import com.landetor.core.utils.LastActiveModule

/**
 * What the media session does with its clients' requests: playing an item of the loaded list by its media id,
 * and the service's own commands (a new list and song, resume, pause, and the still-listening timer).
 */
class MusicPlaybackPrepared(
    private val onPlayBackPrepare: () -> Unit,
    private val onPlayRequest: () -> Unit,
    private val onPauseRequest: () -> Unit,
    private val onCurrentSongPlaying: () -> Unit,
    private val updateCurrentSongInfo: (Boolean, String?, String?, LastActiveModule) -> Unit,
    private val musicSource: MusicSource,
    private val startPlayMusic: (MediaMetadataCompat?) -> Unit
) : MediaSessionConnector.PlaybackPreparer {

    /**
     * Returns true for the five service commands, so the connector treats them as handled, and
     * false for any other command.
     */
    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
        when (command) {
            // Without extras this asks for bird sounds, not favourites, with no category or song.
            // The storage-type string must be an exact LastActiveModule name for valueOf to accept
            // it.
            ForegroundMusicService.PLAY_NEW_SONG_COMMAND -> updateCurrentSongInfo(
                extras?.getBoolean(ForegroundMusicService.PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY) ?: false,
                extras?.getString(ForegroundMusicService.PLAY_NEW_CAT_LIST_BUNDLE_KEY),
                extras?.getString(ForegroundMusicService.PLAY_NEW_SONG_BUNDLE_KEY),
                LastActiveModule.valueOf(extras?.getString(ForegroundMusicService.PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY)
                    ?: LastActiveModule.BIRD_SOUNDS.name)
            )
            ForegroundMusicService.RESUME_CURRENT_SONG_PLAYBACK -> onPlayRequest()
            ForegroundMusicService.PAUSE_CURRENT_SONG_PLAYBACK -> onPauseRequest()
            ForegroundMusicService.START_STILL_LISTENING_TIMER -> onCurrentSongPlaying()
            // This calls the same callback that runs before each start in onPrepareFromMediaId.
            ForegroundMusicService.STOP_STILL_LISTENING_TIMER -> onPlayBackPrepare()
            else -> return false
        }
        return true
    }

    /**
     * Only the media-id actions are advertised, matching the one prepare method that acts.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

    override fun onPrepare(playWhenReady: Boolean) = Unit

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        // The lambda's Boolean is not read, so this block also runs after a failed load. The list
        // is then empty and startPlayMusic gets null. It also gets null when no item has the id,
        // for example an id "c" against items "a" and "b".
        musicSource.whenReady {
            onPlayBackPrepare()
            startPlayMusic(musicSource.itemsForPlay.find { it.description.mediaId == mediaId })
        }
    }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = Unit

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit
}
