/*
 * Builds an ExoPlayer PlayerNotificationManager on the service's notification id and channel, tied
 * to the media session. Title, text and tap action come from a MediaControllerCompat on the same
 * session. The notification appears only once showNotification gives it a player.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.landetor.core.R

/**
 * The media notification of the foreground music player: the title of the playing item with the session's
 * controls; a new item calls [newSongCallback].
 */
class MusicNotificationManger(
    context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
    private val newSongCallback: () -> Unit
) {
    private val notificationManager: PlayerNotificationManager

    init {
        // The controller follows the session's current metadata, so the notification shows what
        // the session publishes rather than the player's item.
        val mediaController = MediaControllerCompat(context, sessionToken)
        notificationManager = PlayerNotificationManager.Builder(
            context, ForegroundMusicService.NOTIFICATION_ID, ForegroundMusicService.NOTIFICATION_CHANNEL_ID
        )
            .setChannelNameResourceId(R.string.music_player_notification_channel)
            .setMediaDescriptionAdapter(DescriptionAdapter(mediaController))
            .setNotificationListener(notificationListener)
            .build()
            .apply { setMediaSessionToken(sessionToken) }
    }

    fun showNotification(player: Player) {
        notificationManager.setPlayer(player)
    }

    private inner class DescriptionAdapter(private val mediaController: MediaControllerCompat) :
        PlayerNotificationManager.MediaDescriptionAdapter {

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // This runs on every notification rebuild, not only on a track change, so
            // newSongCallback can fire many times per item and must tolerate repeats.
            newSongCallback()
            // Falls back to an empty title while the session has no metadata.
            return mediaController.metadata?.description?.title ?: ""
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? = mediaController.sessionActivity

        override fun getCurrentContentText(player: Player): CharSequence? = mediaController.metadata?.description?.subtitle

        /**
         * Returns no large icon and never uses the callback, so no artwork is loaded later.
         */
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
    }
}
