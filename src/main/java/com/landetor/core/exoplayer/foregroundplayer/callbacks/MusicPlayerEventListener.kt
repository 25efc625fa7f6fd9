/*
 * Reacts only to play-when-ready turning off and to player errors. Returning to the foreground is
 * left to MusicPlayerNotificationListener, which acts when an ongoing notification is posted.
 */
package com.landetor.core.exoplayer.foregroundplayer.callbacks

import android.app.Service
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService

/** Takes the service out of the foreground while the player is paused, and hands player errors to it. */
class MusicPlayerEventListener(private val musicService: ForegroundMusicService) : Player.Listener {

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (!playWhenReady) {
            // DETACH keeps the notification shown. The flag is reset so that the next ongoing
            // notification promotes the service again.
            musicService.stopForeground(Service.STOP_FOREGROUND_DETACH)
            musicService.isForegroundService = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        musicService.playerError(error)
    }
}
