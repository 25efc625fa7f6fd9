/*
 * Backs the category list screen. initDependencies must run first: it fills the lateinit
 * repository, billing helper and premium flag, then loads categories for the device locale in
 * viewModelScope. Item clicks are posted as OpenWallpaperCategory events on event for the view to
 * handle, and lock-state changes are written through the repository.
 */
package com.landetor.wallpapers.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import kotlinx.coroutines.launch

class CategoryViewModel : ViewModel(), WallpaperInterfaces.CategoryListItem {

    lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var inAppHelper: InAppHelper
    override lateinit var isUserPremium: LiveData<Boolean>

    /**
     * Starts as an empty MutableLiveData and is replaced by the repository's LiveData for the
     * current locale once initDependencies launches the load.
     */
    var data: LiveData<List<CategoryWPItem>> = MutableLiveData()

    val event = SingleLiveData<CategoryListViewEvent>()

    fun initDependencies(wR: WallpapersRepository, iH: InAppHelper, ctx: Context) {
        wallpapersRepository = wR
        inAppHelper = iH
        isUserPremium = iH.isUserPremium
        viewModelScope.launch {
            data = wallpapersRepository.getAllCategories(Utils.getCurrentLocale(ctx))
        }
    }

    /**
     * Writes the lock flag for the given category id in a coroutine and returns nothing to the
     * caller.
     */
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    override fun openCategory(category: CategoryWPItem) {
        event.postValue(CategoryListViewEvent.OpenWallpaperCategory(category))
    }
}
