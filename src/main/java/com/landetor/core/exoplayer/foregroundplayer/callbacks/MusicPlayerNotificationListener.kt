/*
 * Called by PlayerNotificationManager. It shares the isForegroundService flag with
 * MusicPlayerEventListener, which clears it on pause, so the first ongoing notification after a
 * pause promotes the service again.
 */
package com.landetor.core.exoplayer.foregroundplayer.callbacks

import android.app.Notification
import android.app.Service
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService

/**
 * Keeps the service in the foreground while its notification plays, and ends the service when the
 * notification goes away.
 */
class MusicPlayerNotificationListener(private val musicService: ForegroundMusicService) :
    PlayerNotificationManager.NotificationListener {

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        musicService.apply {
            // REMOVE also takes the notification down. stopSelf then ends the started service.
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            isForegroundService = false
            stopSelf()
        }
    }

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        musicService.apply {
            // Acts only on an ongoing notification, and only when the service is not already
            // promoted, so repeated posts don't start it again.
            if (ongoing && !isForegroundService) {
                // Starting the service by intent makes it a started service, which lives on
                // without bound clients. Android then requires startForeground, which the next
                // line calls.
                ContextCompat.startForegroundService(this, Intent(applicationContext, ForegroundMusicService::class.java))
                startForeground(ForegroundMusicService.NOTIFICATION_ID, notification)
                isForegroundService = true
            }
        }
    }
}
