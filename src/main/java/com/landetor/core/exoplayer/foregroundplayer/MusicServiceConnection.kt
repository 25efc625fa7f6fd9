/*
 * Builds a media browser to ForegroundMusicService and starts connecting as soon as the object
 * exists. Once the browser connects, a media controller on the service's session token carries the
 * commands and the stop. Until that callback runs, or after the connection is suspended, commands
 * are refused and the stop only stops the service.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat

/**
 * The app's side of ForegroundMusicService: connects to its media session and passes on the lists to play,
 * the service's commands and the stop.
 */
class MusicServiceConnection(private val context: Context) {
    /**
     * Set only by the connection callback. sendCommand and stopMusicService do nothing with it
     * while it is null.
     */
    private var mediaController: MediaControllerCompat? = null

    /**
     * The callback can refer to mediaBrowser because connecting is asynchronous, so onConnected
     * runs after this property is assigned.
     */
    private val mediaBrowser: MediaBrowserCompat = MediaBrowserCompat(
        context,
        ComponentName(context, ForegroundMusicService::class.java),
        object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken)
            }

            override fun onConnectionSuspended() {
                mediaController = null
            }
        },
        null
    ).apply { connect() }

    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
    }

    /** A command of ForegroundMusicService (e.g. PLAY_NEW_SONG_COMMAND with its bundle keys); false until connected. */
    fun sendCommand(command: String, parameters: Bundle?): Boolean {
        val controller = mediaController ?: return false
        controller.sendCommand(command, parameters, null)
        return true
    }

    fun stopMusicService() {
        mediaController?.transportControls?.stop()
        context.stopService(Intent(context, ForegroundMusicService::class.java))
    }
}
