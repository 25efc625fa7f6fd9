/*
 * Holds the state for a wallpaper list screen. Once initDependencies supplies the repository and
 * billing helper, it exposes premium status, category lock state and the wallpaper list as
 * LiveData. It forwards favorite and lock changes to the repository in viewModelScope coroutines
 * and turns item clicks into navigation events.
 */
package com.landetor.wallpapers.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent

import kotlinx.coroutines.launch

class WallpapersViewModel : ViewModel(),
    WallpaperInterfaces.WallpaperListItem {

    /**
     * Observers receive view events such as opening a single wallpaper.
     */
    val event = SingleLiveData<WallpaperListViewEvent>()

    /**
     * This and wallpapersRepository are set only by initDependencies, so calling any
     * repository-backed method first throws UninitializedPropertyAccessException.
     */
    private lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium: LiveData<Boolean>

    private lateinit var wallpapersRepository: WallpapersRepository

    var isCategoryLocked: LiveData<Boolean>? = null

    /**
     * Starts as an empty MutableLiveData with no value until getWallpapersByCategoryId assigns the
     * repository's LiveData.
     */
    var data: LiveData<List<WallpaperItem>> = MutableLiveData()

    fun initDependencies(
        wR: WallpapersRepository,
        iH: InAppHelper
    ) {
        wallpapersRepository = wR
        inAppHelper = iH
        // Reuses the helper's LiveData, so premium status is readable only after this call.
        isUserPremium = inAppHelper.isUserPremium
    }

    override fun wallpaperClickToSinglePage(wallpaper: WallpaperItem) {
        // postValue lets a click be reported from any thread; the value is set on the main thread
        // later.
        event.postValue(WallpaperListViewEvent.OpenSingleWallpaper(wallpaper))
    }

    override fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem) {
        // Launched in viewModelScope, so the update is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            wallpapersRepository.updateFavoriteStateWallpaper(wallpaper)
        }
    }

    fun updateCategoryLockState(
        categoryId: String,
        lockState: Boolean
    ) {
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    fun getCategoryLockType(
        categoryId: String
    ): LiveData<Int> {
        // Returns the repository's LiveData directly; nothing is cached here.
        return wallpapersRepository.getCategoryLockType(categoryId)
    }

    fun getCategoryNameInEnglish(
        categoryId: String
    ): LiveData<String> {
        return wallpapersRepository.getCategoryNameInEnglish(categoryId)
    }

    fun getWallpapersByCategoryId(categoryId: String) {
        // The wallpaper list is loaded asynchronously and replaces the current data source
        viewModelScope.launch {
            data = wallpapersRepository.getAllWallpapersById(categoryId)
        }

        // isCategoryLocked stays null until this method has run at least once.
        isCategoryLocked = wallpapersRepository.isCategoryLocked(categoryId)
    }

}
