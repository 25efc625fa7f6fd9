/*
 * Plays a list of songs through an injected ExoPlayer and offers it to media browser clients
 * through a media session. onCreate connects the player, session, session connector, notification
 * manager and a playback preparer whose callbacks lead back into this class. A content change
 * refetches data into musicSource, records the song to start with and calls notifyChildrenChanged,
 * so clients reload the root children and onLoadChildren prepares the player once the data is
 * ready. Song duration goes out through companion LiveData, which holds -1 while unknown and is
 * filled by a polling coroutine after each track change. Every coroutine runs in one main-thread
 * scope that is cancelled in onDestroy.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media.MediaBrowserServiceCompat
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.exoplayer.foregroundplayer.callbacks.MusicPlaybackPrepared
import com.landetor.core.exoplayer.foregroundplayer.callbacks.MusicPlayerEventListener
import com.landetor.core.exoplayer.foregroundplayer.callbacks.MusicPlayerNotificationListener
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForegroundMusicService : Hilt_ForegroundMusicService() {

    /**
     * Parent job of every coroutine launched here, so cancelling serviceScope in onDestroy also
     * stops duration polling and the listening timer.
     */
    private val serviceJob = Job()
    /**
     * The Main dispatcher means the polling and timer coroutines read and command exoPlayer on the
     * same thread as the lifecycle and listener callbacks.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)


    companion object {

        // Kept in the companion so observers need no binding to the service; the value is the
        // current song's length in milliseconds, or -1 while it is unknown.
        private val _currentSongDuration = MutableLiveData<Long>()
        val currentSongDuration: LiveData<Long> = _currentSongDuration

        const val PLAY_NEW_SONG_COMMAND = "PLAY_NEW_SONG_COMMAND"
        const val RESUME_CURRENT_SONG_PLAYBACK = "RESUME_CURRENT_SONG_PLAYBACK"
        const val PAUSE_CURRENT_SONG_PLAYBACK = "PAUSE_CURRENT_SONG_PLAYBACK"
        const val START_STILL_LISTENING_TIMER = "START_STILL_LISTENING_TIMER"
        const val STOP_STILL_LISTENING_TIMER = "STOP_STILL_LISTENING_TIMER"
        const val PLAY_NEW_SONG_BUNDLE_KEY = "PLAY_NEW_SONG_BUNDLE_KEY"
        const val PLAY_NEW_CAT_LIST_BUNDLE_KEY = "PLAY_NEW_CAT_LIST_BUNDLE_KEY"
        const val PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY = "PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY"
        const val PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY =
            "PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY"
        const val MEDIA_ROOT_ID = "root_id"
        const val NETWORK_FAILURE = "NETWORK_FAILURE"

        // Delay in milliseconds before startStillListeningTimer pauses playback that is still
        // running.
        const val WAITING_TIME_FOR_STILL_LISTENING = AlarmManager.INTERVAL_HALF_HOUR

        const val SERVICE_TAG = "MusicService"
        // Polling period in milliseconds: if a duration becomes known at 350 ms, the loop checks
        // at 0, 100, 200, 300 and 400 ms and publishes on the last check.
        const val UPDATE_PLAYER_POSITION_INTERVAL = 100L

        const val NOTIFICATION_ID = 1234754
        const val NOTIFICATION_CHANNEL_ID = "pr_music_channel"

        const val progressBarMax = 1000

        init {
            // Seeds -1 so observers see the unknown state before any track loads; postValue
            // delivers it on the main thread later.
            _currentSongDuration.postValue(-1L)
        }
    }


    @Inject
    lateinit var dataSourceFactory: DefaultDataSourceFactory

    @Inject
    lateinit var exoPlayer: SimpleExoPlayer

    @Inject
    lateinit var musicSource: MusicSource

    private lateinit var musicNotificationManger: MusicNotificationManger

    private lateinit var musicPlayerListener: MusicPlayerEventListener

    private lateinit var mediaSessionCompat: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * Set by notifyContentChanged and used by onLoadChildren as the start item; null makes
     * preparePlayer start at index 0.
     */
    private var nextSongToPlay: MediaMetadataCompat? = null
    var isForegroundService = false
    var stillListeningJob: Job? = null
    var getTotalDurationOfSongJob: Job? = null
    /**
     * Limits onLoadChildren to preparing the player once per content load; notifyContentChanged
     * resets it so the next reload prepares the new list.
     */
    private var isPlayerInitialize = false
    var currentResult: Result<MutableList<MediaBrowserCompat.MediaItem>>? = null

    /**
     * Exceptions from the player are caught here, so a preparer callback never passes them on.
     */
    private fun pauseCurrentSongPlayback() {
        try {
            exoPlayer.pause()
        } catch (e: Exception) {
        }
    }

    private fun resumeCurrentSongPlayback() {
        try {
            exoPlayer.play()
        } catch (e: Exception) {
        }
    }

    /**
     * cancelAndJoin suspends, so it runs in a launched coroutine, and the job reference is cleared
     * only after cancellation has finished.
     */
    private fun stopStillListeningTimer() {
        serviceScope.launch {
            stillListeningJob?.cancelAndJoin()
            stillListeningJob = null
        }
    }

    /**
     * Returns early without a songId, or when neither favorites nor a category is given; otherwise
     * the fetch must finish before the song is looked up by media id in the new items. If no item
     * matches, nextSongToPlay becomes null and playback will start at the first song.
     */
    private fun notifyContentChanged(
        playFromfavorites: Boolean,
        catId: String?,
        songId: String?,
        activeSessionEnum: LastActiveModule
    ) {
        serviceScope.launch {
            if (songId == null) return@launch
            if (!playFromfavorites && catId == null) return@launch
            else musicSource.fetchMediaData(playFromfavorites, catId, activeSessionEnum)
            // Cleared after the fetch, so the onLoadChildren triggered by notifyChildrenChanged
            // prepares the player with the new list.
            isPlayerInitialize = false

            nextSongToPlay =
                musicSource.itemsForPlay.find { it.description.mediaId == songId }

            notifyChildrenChanged(MEDIA_ROOT_ID)

        }
    }


    override fun onCreate() {
        super.onCreate()

        // Idle cancels duration polling and asks the full-screen player to close; ready, buffering
        // and ended leave polling running, and any other state cancels it.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        CancelNewSongDurationJob()
                        InterFragmentCommunicationModel.dismissFullScreenPlayerCompanion.postValue(true)
                    }

                    Player.STATE_READY -> {}
                    Player.STATE_BUFFERING -> {}
                    Player.STATE_ENDED -> {}
                    else -> {
                        CancelNewSongDurationJob()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
            }

            // A track change means the old duration no longer applies, so -1 is published and
            // polling restarts for the new item.
            override fun onTracksChanged(
                tracks: Tracks
            ) {
                super.onTracksChanged(tracks)
                _currentSongDuration.postValue(-1L)
                StartGetNewSongDurationJob()
            }

        })

        // First load with no category; clients receive it through whenReady in onLoadChildren.
        serviceScope.launch {
            // init or refresh data thats map media items
            musicSource.fetchMediaData(false, null, null)
        }


        // Tapping the session UI opens the app's launch activity; this is null when the package
        // has no launch intent.
        val activityIntent = packageManager?.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }

        mediaSessionCompat = MediaSessionCompat(this, SERVICE_TAG).apply {
            setSessionActivity(activityIntent)
            isActive = true
        }

        // Media browser clients connect through this token, so it must be set during onCreate.
        sessionToken = mediaSessionCompat.sessionToken

        musicNotificationManger = MusicNotificationManger(
            this,
            mediaSessionCompat.sessionToken,
            MusicPlayerNotificationListener(this)
        ) {

        }


        // Preparer requests come back here: prepare stops the timer, play and pause go to the
        // player, playing starts the timer, content updates go through notifyContentChanged, and
        // startPlayMusic prepares the current list at the given item and plays at once.
        val musicPlaybackPrepared = MusicPlaybackPrepared(
            onPlayBackPrepare = { stopStillListeningTimer() },
            onPlayRequest = { resumeCurrentSongPlayback() },
            onPauseRequest = { pauseCurrentSongPlayback() },
            onCurrentSongPlaying = { startStillListeningTimer() },
            updateCurrentSongInfo = { fp, catId, songId, activeSessionEnum ->
                notifyContentChanged(
                    fp,
                    catId,
                    songId,
                    activeSessionEnum
                )
            },
            musicSource = musicSource,
            startPlayMusic = { itemToPlay ->
                preparePlayer(
                    musicSource.itemsForPlay,
                    itemToPlay,
                    true
                )
            }
        )

        mediaSessionConnector = MediaSessionConnector(mediaSessionCompat)
        mediaSessionConnector.setPlaybackPreparer(musicPlaybackPrepared)
        // The session queue is described from musicSource.itemsForPlay by window index.
        mediaSessionConnector.setQueueNavigator(MusicQueueNavigator())
        mediaSessionConnector.setPlayer(exoPlayer)

        // Removed again in onDestroy before the player is released.
        musicPlayerListener = MusicPlayerEventListener(this)
        exoPlayer.addListener(musicPlayerListener)

    }


    /**
     * Cancelling and joining the old job inside an outer coroutine before assigning the new one
     * keeps two loops from posting at once. exoPlayer.duration stays at or below zero until the
     * new item's length is known.
     */
    private fun StartGetNewSongDurationJob() {
        serviceScope.launch {
            getTotalDurationOfSongJob?.cancelAndJoin()
            getTotalDurationOfSongJob = null
            getTotalDurationOfSongJob = serviceScope.launch {
                // wait until the player knows the duration of the new song
                while (exoPlayer.duration <= 0) {
                    delay(UPDATE_PLAYER_POSITION_INTERVAL)
                }
                _currentSongDuration.postValue(exoPlayer.duration)
            }
        }
    }

    /**
     * Stops polling and leaves the last posted duration in place.
     */
    private fun CancelNewSongDurationJob() {
        serviceScope.launch {
            getTotalDurationOfSongJob?.cancelAndJoin()
            getTotalDurationOfSongJob = null
        }
    }


    /**
     * Only the start index comes from songs; the media source is always built from musicSource. A
     * missing item (indexOf -1), a null item or an empty list starts at 0, while an item at index
     * 3 seeks to window 3 at position 0.
     */
    private fun preparePlayer(
        songs: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playNow: Boolean
    ) {
        val currentSongIndex = if (songs.isNotEmpty() && songs.indexOf(itemToPlay) > 0) {
            songs.indexOf(itemToPlay)
        } else {
            0
        }
        exoPlayer.setMediaSource(musicSource.asMediaSource(dataSourceFactory))
        exoPlayer.prepare()
        exoPlayer.seekTo(currentSongIndex, 0)
        exoPlayer.playWhenReady = playNow

        // The notification is shown only when there is something to play.
        if (musicSource.itemsForPlay.isNotEmpty())
            musicNotificationManger.showNotification(exoPlayer)
    }

    /**
     * Playback stops when the user removes the app's task.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel the service coroutine
        serviceScope.cancel()
        exoPlayer.removeListener(musicPlayerListener)
        exoPlayer.release()
    }

    private inner class MusicQueueNavigator : TimelineQueueNavigator(mediaSessionCompat) {
        /**
         * Looks up the window index in musicSource.itemsForPlay, the same list preparePlayer seeks
         * within.
         */
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            return musicSource.itemsForPlay[windowIndex].description
        }
    }

    public override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Every client gets the same root id, which onLoadChildren answers.
        return BrowserRoot(MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>,
    ) {
        // Detaching lets the answer be sent later from the whenReady callback instead of on
        // return.
        result.detach()
        // Each whenReady callback answers the request it was registered for.
        currentResult = result

        when (parentId) {
            MEDIA_ROOT_ID -> {
                // On success, sends the items and then prepares the player once, starting at
                // nextSongToPlay. On failure, raises NETWORK_FAILURE as a session event and
                // answers with an empty list. Exceptions from sendResult are caught in both cases.
                musicSource.whenReady { isInitialized ->
                    result.let { res ->
                        if (isInitialized) {
                            try {
                                res.sendResult(musicSource.asMediaItems())
                            } catch (e: Exception) {
                            }
                            if (!isPlayerInitialize && musicSource.itemsForPlay.isNotEmpty()) {
                                preparePlayer(musicSource.itemsForPlay, nextSongToPlay, true)
                                isPlayerInitialize = true
                            }
                        } else {
                            mediaSessionCompat.sendSessionEvent(NETWORK_FAILURE, null)
                            try {
                                res.sendResult(ArrayList())
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Public so code holding the service can report errors; it stops the timer and raises the
     * shared error flag.
     */
    fun playerError(error: PlaybackException) {
        stopStillListeningTimer()
        Utils.errorPlayingMusicServiceSong.postValue(true)
    }

    /**
     * Each call restarts the countdown by cancelling any earlier timer first. When the time runs
     * out, playing audio is paused and the UI is asked to show the prompt; if playback is already
     * paused, nothing happens and only the reference is cleared.
     */
    private fun startStillListeningTimer() {
        serviceScope.launch {
            stillListeningJob?.cancelAndJoin()
            stillListeningJob = null
            stillListeningJob = serviceScope.launch {
                delay(WAITING_TIME_FOR_STILL_LISTENING)
                if (exoPlayer.isPlaying) {
                    exoPlayer.pause()
                    InterFragmentCommunicationModel.fireStillListeningDialog.postValue(true)
                }
                stillListeningJob = null
            }
        }
    }
}
