/*
 * Wraps one ExoPlayer: play loads and starts an item, stop halts it, and the listener set in init
 * turns player callbacks into playerState and playerStateError. All LiveData here is written with
 * setValue, so stop and the player callbacks must run on the main thread.
 */
package com.landetor.core.exoplayer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Plays the preview of one ringtone at a time, for the ringtone lists and the single ringtone screen:
 * its state, its progress as "mm:ss" while it plays, and an error event when it cannot play. A ringtone
 * played for the first time is recorded.
 */
class MusicService(
    private val exoPlayer: SimpleExoPlayer,
    private val utils: Utils,
    private val ringtonesRepository: RingtonesRepository,
    private val appEventsHelper: AppEventsHelper
) {
    /**
     * Starts as Idle and never returns to it; Stop comes only from stop.
     */
    val playerState = MutableLiveData<ExoPlayerState>(ExoPlayerState.Idle)
    val playerStateError = SingleLiveData<Boolean>()
    val playerProgress = MutableLiveData<String>()

    private val handler = Handler(Looper.getMainLooper())
    private val progressUpdate = object : Runnable {
        override fun run() {
            playerProgress.value = utils.formatTime(exoPlayer.currentPosition)
            // Reschedules only while playing, so the loop ends by itself on pause or end;
            // onIsPlayingChanged restarts it.
            if (exoPlayer.isPlaying) handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    init {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> playerState.value = ExoPlayerState.Buffering
                    // READY also arrives while playing; the check keeps Ready from replacing
                    // Playing.
                    Player.STATE_READY -> if (!exoPlayer.isPlaying) playerState.value = ExoPlayerState.Ready
                    Player.STATE_ENDED -> playerState.value = ExoPlayerState.Ended
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Only the start of playback is handled; a false value changes no state here.
                if (isPlaying) {
                    playerState.value = ExoPlayerState.Playing
                    handler.post(progressUpdate)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                playerState.value = ExoPlayerState.Error
                playerStateError.value = true
            }
        })
    }

    /**
     * setMediaItem replaces any loaded item, so one ringtone plays at a time. The event is logged
     * on every call, but the played row is written only once per id.
     */
    fun play(ringtone: RingtoneItem) {
        exoPlayer.setMediaItem(MediaItem.fromUri(ringtone.ringtone_url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "ringtone_played",
            AppEventsHelper.ParameterObject("ringtone_id", ringtone.id))
        // GlobalScope ties the insert to no screen, so neither stop nor leaving the screen cancels
        // it.
        GlobalScope.launch(Dispatchers.IO) {
            if (!ringtonesRepository.wasRingtonePlayed(ringtone.id)) ringtonesRepository.insertPlayedRingtone(PlayedRingtone(ringtone.id))
        }
    }

    fun stop() {
        handler.removeCallbacks(progressUpdate)
        // The listener maps no IDLE, so the Stop set here stays after exoPlayer.stop().
        playerState.value = ExoPlayerState.Stop
        exoPlayer.stop()
    }

    fun isPlayerPlayingSound(): Boolean = exoPlayer.isPlaying

    fun isPlayerBuffering(): Boolean = exoPlayer.playbackState == Player.STATE_BUFFERING

    private companion object {
        /**
         * 100 ms keeps the mm:ss text within a tenth of a second of the position.
         */
        const val PROGRESS_INTERVAL_MS = 100L
    }
}
