/*
 * Backs the favorites screen. initDependencies stores the repository and billing helper, takes the
 * favorites LiveData from the repository and derives a view state from it. A click on a wallpaper
 * posts an OpenFavoriteSingleWallpaper event, and the favorite button toggles the stored flag
 * through the repository in viewModelScope.
 */
package com.landetor.wallpapers.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel(), WallpaperInterfaces.WallpaperListItem {

    private lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var inAppHelper: InAppHelper
    private lateinit var isUserPremium: LiveData<Boolean>

    lateinit var favoritesData: LiveData<List<WallpaperItem>>

    lateinit var state: LiveData<FavoritesViewState>

    val event = SingleLiveData<WallpaperListViewEvent>()

    fun initDependencies(wR: WallpapersRepository, iAppH: InAppHelper) {
        wallpapersRepository = wR
        inAppHelper = iAppH
        isUserPremium = iAppH.isUserPremium
        viewModelScope.launch {
            favoritesData = wallpapersRepository.getFavorites()
        }
        // An empty list maps to Empty and any other list to Listed, so zero items show the empty
        // state while three items show the list.
        state = favoritesData.map {
            if (it.isEmpty()) {
                FavoritesViewState.Empty
            } else {
                FavoritesViewState.Listed
            }
        }
    }

    override fun wallpaperClickToSinglePage(wallpaper: WallpaperItem) {
        event.postValue(WallpaperListViewEvent.OpenFavoriteSingleWallpaper(wallpaper))
    }

    override fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem) {
        viewModelScope.launch {
            // A null favorite means the wallpaper is not yet a favorite, so it is set to true. Any
            // non-null value, even false, is cleared to false.
            if (wallpaper.favorite == null) {
                wallpapersRepository.updateFavorite(true, wallpaper.id)
            } else {
                wallpapersRepository.updateFavorite(false, wallpaper.id)
            }
        }
    }
}
