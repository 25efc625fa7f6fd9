/*
 * Backs the favorites list: it loads favorite ringtones from the repository, derives an
 * empty-or-listed state from them, and drives preview playback through the music service. List
 * callbacks either post one-shot events for the view or act directly, such as toggling a favorite.
 * initDependencies must run before other members are used, since the repository, service, helpers
 * and LiveData fields are lateinit and set only there. Two pieces of playback state are kept
 * apart: the id of the last clicked item and the last ringtone passed to playStopSounds.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent

import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel(), RingtoneInterfaces.RingtoneListItem {

    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var data: LiveData<List<RingtoneItem>>
    lateinit var state: LiveData<FavoritesViewState>
    val event = SingleLiveData<RingtoneListViewEvent>()
    /**
     * Id of the item last clicked to play; updateFavoriteStateRingtone compares it to stop
     * playback when that item is unfavorited, and resetCurrentSongId clears it.
     */
    var currentRingtoneid = ""
    /**
     * When false, playStopSounds plays nothing and asks the view for the no-internet dialog.
     */
    var isOnline = true

    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>
    private lateinit var musicService: MusicService
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var utils: Utils

    lateinit var durationProgress: MutableLiveData<String>

    fun initDependencies(rR: RingtonesRepository, mS: MusicService, aEH: AppEventsHelper
    ,u: Utils) {
        this.ringtonesRepository = rR
        this.musicService = mS
        this.appEventsHelper = aEH
        this.utils = u
        viewModelScope.launch {
            data = ringtonesRepository.getFavorites()
        }
        durationProgress = this.musicService.playerProgress
        // Empty for a zero-length favorites list, Listed otherwise.
        state = data.map {
            if (it.isEmpty()) FavoritesViewState.Empty else FavoritesViewState.Listed
        }
        exoPlayerState = this.musicService.playerState as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = this.musicService.playerStateError
    }

    /**
     * Last ringtone given to playStopSounds, kept so a second tap on the same URL toggles playback
     * and so RetryPlayingLastUrl can replay it.
     */
    private var currentRingtone: RingtoneItem? = null

    override fun isSoundPlaying(): Boolean {
        return this.musicService.isPlayerPlayingSound()
    }

    override fun isSoundLoading(): Boolean {
        return this.musicService.isPlayerBuffering()
    }


    /**
     * Only records the id and posts an event for the view; no playback starts here.
     */
    override fun playStopSoundsClicked(ringtone: RingtoneItem, pos: Int) {
        currentRingtoneid = ringtone.id
        event.postValue(RingtoneListViewEvent.PlayStopSound(ringtone, pos))
    }

    override fun updateFavoriteStateRingtone(ringtone: RingtoneItem) {
        viewModelScope.launch {
            // A null favorite flag means the item is not a favorite yet, so it is added; any other
            // value removes it.
            if (ringtone.favorite == null) {
                ringtonesRepository.updateFavorite(true, ringtone.id)
            } else {
                if (currentRingtoneid == ringtone.id)
                    stopPlayer()
                ringtonesRepository.updateFavorite(false, ringtone.id)
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase) , false , "rt_remove_fav")
                utils.storeNumOfFavRemoveForRingtones()
                // The removal is stored before the count is read, so the fifth removal itself
                // meets the threshold, and the event is logged on each removal whose returned
                // count is 5 or more.
                if (utils.returnNumOfFavRemoveForRingtones() >= 5)
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase) , true , "remove_from_fav_5x")
            }
        }
    }

    override fun RingtoneClickToSinglePage(ringtone: RingtoneItem) {
        event.postValue(RingtoneListViewEvent.OpenSingleRingtone(ringtone))
    }

    fun playStopSounds(ringtone: RingtoneItem) {
            if (!isOnline) {
                // The ringtone is remembered even when offline, so RetryPlayingLastUrl can replay
                // it later.
                currentRingtone = ringtone
                musicService.stop()
                event.postValue(RingtoneListViewEvent.FireNoInternetDialog)
                return
            }

            // With no current ringtone the comparison is against null, so the first tap plays.
            if (currentRingtone?.ringtone_url != ringtone.ringtone_url) { // another ringtone: stop the current one and play the new one
                musicService.stop()
                musicService.play(ringtone)
                currentRingtone = ringtone
                return
            }

            // Same URL: a tap stops while buffering or playing, and plays again otherwise.
            if (isSoundLoading()) {
                musicService.stop()
            } else if (isSoundPlaying()) {
                musicService.stop()
            } else {
                musicService.play(ringtone)
            }
            currentRingtone = ringtone
    }

    fun stopPlayer() {
        musicService.stop()
    }

    /**
     * Replays the remembered ringtone through the same toggle logic, returning early when its URL
     * is empty.
     */
    fun RetryPlayingLastUrl() {
        if (currentRingtone?.ringtone_url?.isEmpty()!!) return
        playStopSounds(currentRingtone!!)
    }

    override fun getCurrentSongId(): String {
        return currentRingtoneid
    }

    private var songProgress = ""
    /**
     * Holds whatever progress string the list sets; it is not linked to durationProgress.
     */
    override fun getSongProgress(): String = songProgress
    override fun setSongProgress(progress: String) { songProgress = progress }

    override fun resetCurrentSongId() {
        currentRingtoneid = ""
    }


}
