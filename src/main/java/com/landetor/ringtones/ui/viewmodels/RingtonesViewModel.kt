/*
 * Backs a ringtone list screen: it loads a category's ringtones and lock state from a repository,
 * toggles favorites while logging analytics, and controls preview playback through a music
 * service. initDependencies must run before any other member, because it fills the lateinit fields
 * and takes the player LiveData straight from the service. List item clicks post one-shot view
 * events. The screen then calls playStopSounds, which compares against the last ringtone to decide
 * whether to switch tracks, stop, or play again. The current song id and a progress string are
 * kept here for list items to query.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import kotlinx.coroutines.launch

class RingtonesViewModel : ViewModel(), RingtoneInterfaces.RingtoneListItem {

    lateinit var ringtonesRepository: RingtonesRepository
    private lateinit var musicService: MusicService
    private lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var utils: Utils
    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>
    lateinit var durationProgress: MutableLiveData<String>

    val event = SingleLiveData<RingtoneListViewEvent>()

    /**
     * Call this first, since any earlier access to these lateinit fields throws
     * UninitializedPropertyAccessException. The player LiveData are the service's own objects, so
     * observers here see the service's updates directly.
     */
    fun initDependencies(rR: RingtonesRepository, mS: MusicService, inH: InAppHelper, aEH: AppEventsHelper, u: Utils) {
        ringtonesRepository = rR
        musicService = mS
        inAppHelper = inH
        appEventsHelper = aEH
        utils = u
        durationProgress = musicService.playerProgress
        // The cast only succeeds if the service's playerState really is a MutableLiveData;
        // otherwise it throws ClassCastException.
        exoPlayerState = musicService.playerState as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = musicService.playerStateError
        isUserPremium = inAppHelper.isUserPremium
    }

    var data: LiveData<List<RingtoneItem>> = MutableLiveData()
    var isCategoryLocked: LiveData<Boolean>? = null

    lateinit var isUserPremium: LiveData<Boolean>

    // update lock state of category by id  as param
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            ringtonesRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    fun getRingtonesByCategoryId(categoryId: String) {
        viewModelScope.launch {
            // This replaces the data object instead of posting a value into it, and it happens
            // when the coroutine runs. Observers must attach to the new object after this
            // assignment. isCategoryLocked, below, is assigned right away.
            data = ringtonesRepository.getAllRingtonesById(categoryId)
        }
        isCategoryLocked = ringtonesRepository.isCategoryLocked(categoryId)
    }

    // get category name in english
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String> {
        return ringtonesRepository.getCategoryNameInEnglishLiveData(categoryId)
    }

    // get category lock type
    fun getCategoryLockType(categoryId: String): LiveData<Int> {
        return ringtonesRepository.getCategoryLockType(categoryId)
    }

    override fun isSoundPlaying(): Boolean {
        return musicService.isPlayerPlayingSound()
    }

    override fun isSoundLoading(): Boolean {
        return musicService.isPlayerBuffering()
    }

    var currentRingtoneid: String = ""
    var isOnline: Boolean = true

    /**
     * The id is stored so getCurrentSongId can report the active item. Playback itself is left to
     * whoever handles the posted event.
     */
    override fun playStopSoundsClicked(ringtone: RingtoneItem, pos: Int) {
        currentRingtoneid = ringtone.id
        event.postValue(RingtoneListViewEvent.PlayStopSound(ringtone, pos))
    }

    override fun RingtoneClickToSinglePage(ringtone: RingtoneItem) {
        event.postValue(RingtoneListViewEvent.OpenSingleRingtone(ringtone))
    }

    override fun updateFavoriteStateRingtone(ringtone: RingtoneItem) {
        viewModelScope.launch {
            // A non-null favorite counts as already favorited, so the tap removes it; a null
            // favorite adds it.
            if (ringtone.favorite != null)
                ringtonesRepository.updateFavorite(false, ringtone.id).also {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "rt_remove_fav"
                    )
                    utils.storeNumOfFavRemoveForRingtones()
                    // Once the stored removal count reaches 5, every later removal also logs this
                    // event, not just the fifth.
                    if (utils.returnNumOfFavRemoveForRingtones() >= 5)
                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            true,
                            "remove_from_fav_5x"
                        )
                }
            else {
                ringtonesRepository.updateFavorite(true, ringtone.id).also {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "rt_add_fav"
                    )
                }
            }
        }
    }

    private var currentRingtone: RingtoneItem? = null

    fun RetryPlayingLastUrl() {
        // A retry happens only if the remembered ringtone has a non-empty URL. After the offline
        // branch has stored ringtone A, the retry passes A again, so the URLs match and A plays
        // unless it is already loading or playing.
        if (!currentRingtone?.ringtone_url?.isEmpty()!!) {
            playStopSounds(currentRingtone!!)
        }
    }

    fun playStopSounds(ringtone: RingtoneItem) {
        // While offline, the ringtone is remembered so RetryPlayingLastUrl can replay it, and any
        // current sound is stopped before the dialog event.
        if (!isOnline) {
            currentRingtone = ringtone
            musicService.stop()
            this.event.postValue(RingtoneListViewEvent.FireNoInternetDialog)
            return
        }

        // Runs when the URL differs or nothing was played yet. For example, with A playing,
        // tapping B stops A and starts B.
        if (this.currentRingtone?.ringtone_url != ringtone.ringtone_url) {
            musicService.stop()
            musicService.play(ringtone)
            this.currentRingtone = ringtone
            return
        }

        // For the same URL, a second tap on A stops it whether it is buffering or playing, and a
        // third tap starts it again.
        if (isSoundLoading()) {
            musicService.stop()
        } else if (isSoundPlaying()) {
            musicService.stop()
        } else {
            musicService.play(ringtone)
        }
        this.currentRingtone = ringtone
    }

    fun stopPlayer(){
        musicService.stop()
    }

    override fun getCurrentSongId(): String {
        return currentRingtoneid
    }

    /**
     * This value is only set and read through the interface below; durationProgress does not
     * update it.
     */
    private var songProgress: String = ""

    override fun getSongProgress(): String {
        return songProgress
    }

    /**
     * With the id set to "", no ringtone id matches the current one.
     */
    override fun resetCurrentSongId() {
        currentRingtoneid = ""
    }

    override fun setSongProgress(songProgress: String) {
        this.songProgress = songProgress
    }

}
