/*
 * Backs a screen for one ringtone by wiring the UI to a repository, a music player service, a
 * download manager, billing and permission helpers, all supplied through initDependencies, which
 * must run before any other call because nearly every field is lateinit. The player and download
 * LiveData exposed here are the services' own instances, so their updates reach observers
 * directly. Favorite toggles read and flip the stored flag and log analytics. Every set-as and
 * save request is handed to DownloadManager together with the one Volley queue made at init and
 * stopped in onCleared. Permission checks depend on the SetAsType.
 */
package com.landetor.ringtones.ui.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils

import kotlinx.coroutines.launch

class SingleRingtoneViewModel : ViewModel() {

    private lateinit var ringtonesRepository: RingtonesRepository
    private lateinit var musicService: MusicService
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var downloadManager: DownloadManager
    private lateinit var inAppHelper: InAppHelper
    private lateinit var context: Context
    private lateinit var appEventsHelper: AppEventsHelper
    /**
     * These five holders are not created here; initDependencies points them at the services'
     * LiveData, and reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>
    lateinit var durationProgress: MutableLiveData<String>
    lateinit var downloadState: MutableLiveData<DownloadSoundState>
    lateinit var typeOfSetAsType: MutableLiveData<SetAsType>
    private lateinit var requestQueue: RequestQueue
    /**
     * Null until the first playStopSounds call; RetryPlayingLastUrl reads it.
     */
    private var currentRingtone: RingtoneItem? = null
    private lateinit var utils: Utils
    /**
     * Posted only when a ringtone is added to favorites, never on removal.
     */
    val favStateChangedByUser = SingleLiveData<Boolean>()
    /**
     * Carries the new favorite state and is posted before the repository write is made.
     */
    val favoriteStateChanged = MutableLiveData<Boolean>()

    /**
     * Assigns every lateinit field; callers must invoke it before playback, download, favorite or
     * permission methods.
     */
    fun initDependencies(
        rR: RingtonesRepository, mS: MusicService,
        pM: PermissionsManager, dM: DownloadManager,
        iAppH: InAppHelper, ctx: Context,
        aEH: AppEventsHelper, u: Utils
    ) {
        ringtonesRepository = rR
        musicService = mS
        permissionsManager = pM
        downloadManager = dM
        inAppHelper = iAppH
        context = ctx
        appEventsHelper = aEH
        utils = u

        exoPlayerState = musicService.playerState
        exoPlayerStateError = musicService.playerStateError
        downloadState = downloadManager.downloadSoundState
        durationProgress = musicService.playerProgress
        typeOfSetAsType = downloadManager.typeOfSetAs

        // Volley.newRequestQueue creates and starts the queue; the same queue is passed to every
        // DownloadManager call below.
        requestQueue = Volley.newRequestQueue(context)
    }

    override fun onCleared() {
        // The guard covers a ViewModel cleared before initDependencies ran, where touching the
        // unset queue would throw.
        if (::requestQueue.isInitialized) {
            requestQueue.stop()
        }
        super.onCleared()
    }


    /**
     * Toggles rather than sets: the stored flag is read first and the opposite value is written,
     * so two quick calls can both read the same state.
     */
    fun updateFavoriteStateRingtone(ringtone: RingtoneItem) {
        viewModelScope.launch {
            val checkFavorite = ringtonesRepository.isFavorite(ringtone.id)
            if (checkFavorite) {
                favoriteStateChanged.postValue(false)
                ringtonesRepository.updateFavorite(false, ringtone.id)
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "rt_remove_fav"
                )
                utils.storeNumOfFavRemoveForRingtones()
                // Because the check is >= 5, once the returned count reaches five every later
                // removal logs the event again, e.g. on the fifth and the sixth removal.
                if (utils.returnNumOfFavRemoveForRingtones() >= 5) {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        true,
                        "remove_from_fav_5x"
                    )
                }
            } else {
                favoriteStateChanged.postValue(true)
                ringtonesRepository.updateFavorite(true, ringtone.id)
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "rt_add_fav"
                )
                favStateChangedByUser.postValue(true)
            }
        }
    }

    /**
     * Stops whenever anything is playing, even if a different ringtone is passed, so tapping a
     * second ringtone during playback stops the first instead of switching; currentRingtone is
     * still updated to the new one.
     */
    fun playStopSounds(ringtone: RingtoneItem) {
        currentRingtone = ringtone
        if (musicService.isPlayerPlayingSound()) {
            musicService.stop()
        } else {
            musicService.play(ringtone)
        }
    }

    fun stopSounds() {
        musicService.stop()
    }

    fun isExoPlayerActive(): Boolean {
        return musicService.isPlayerPlayingSound()
    }

    /**
     * Goes through playStopSounds, so if the player is still playing this stops it instead of
     * replaying.
     */
    fun RetryPlayingLastUrl() {
        if (!currentRingtone?.ringtone_url?.isEmpty()!!) {
            playStopSounds(currentRingtone!!)
        }
    }

    /**
     * setAsRingtone, setAsAlarm and setAsNotification differ only in the SetAsType passed to
     * DownloadManager.
     */
    fun setAsRingtone(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.RINGTONE
        )
    }

    fun setAsAlarm(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.ALARM
        )
    }

    companion object {
        /**
         * Request code under which the contact picker result comes back to the fragment's
         * onActivityResult.
         */
        const val CHOOSE_RINGTONE_CONTACT = 3000
    }

    /**
     * Only opens the system contact picker; nothing is downloaded here. If no app can handle
     * ACTION_PICK, the exception is caught and the call returns with no visible effect.
     */
    fun setAsContact(url: String, soundName: String, fragment: Fragment) {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            fragment.startActivityForResult(intent, CHOOSE_RINGTONE_CONTACT)
        } catch (e: Exception) {
        }
    }

    fun setAsNotification(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.NOTIFICATION
        )
    }

    /**
     * contactId and contactData may be null; they are passed to DownloadManager unchanged along
     * with SetAsType.CONTACT.
     */
    fun changeContactRingtone(
        contactId: String?,
        ringtoneName: String,
        ringtoneUrl: String,
        contactData: Uri?
    ) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            ringtoneUrl,
            ringtoneName,
            SetAsType.CONTACT,
            contactId,
            contactData
        )
    }

    /**
     * Note the argument order: this method and DownloadManager.saveSound take the name before the
     * URL, while saveSoundToExternalStorage takes the URL first.
     */
    fun saveSound(ringtoneName: String, ringtoneUrl: String) {
        downloadManager.saveSound(
            requestQueue,
            ringtoneName,
            ringtoneUrl
        )
    }

    fun getCategoryNameInEnglish(categoryId: String): LiveData<String> {
        return ringtonesRepository.getCategoryNameInEnglishLiveData(categoryId)
    }

    fun IscategoryLocked(categoryId: String): LiveData<Boolean> {
        return ringtonesRepository.isCategoryLocked(categoryId)
    }

    fun isUserPremium(): LiveData<Boolean> {
        return inAppHelper.isUserPremium
    }

    /**
     * Suspends on the repository lookup, so it must be called from a coroutine; the same holds for
     * getCategoryByCategoryId.
     */
    suspend fun ReturnCatId(ringtoneId: String): String {
        return ringtonesRepository.getCategoryByRingtoneId(ringtoneId)
    }

    fun getCategoryLockType(categoryId: String): LiveData<Int> {
        return ringtonesRepository.getCategoryLockType(categoryId)
    }

    suspend fun getCategoryByCategoryId(
        categoryId: String,
        appLocalization: String
    ): CategoryRTItem {
        return ringtonesRepository.getCategoryById(categoryId, appLocalization)
    }

    /**
     * Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared before it
     * completes, and the caller gets no result.
     */
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            ringtonesRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    /**
     * Ringtone, notification and alarm each need write-settings plus storage, contact needs
     * contacts plus storage, download needs storage only, and any other type yields false. Because
     * && short-circuits, the storage check is skipped when the first permission is missing.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(
        activity: Activity,
        setAsType: SetAsType
    ): Boolean {
        return when (setAsType) {
            SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.NOTIFICATION -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> {
                false
            }
        }
    }


}
