/*
 * Drives the search screen by publishing a view state, result rows and popular categories through
 * LiveData. initDependencies must be called first, as it fills the lateinit repository, billing
 * helper, context and premium flag. A query is either rejected as empty, which resets the state,
 * or searched in viewModelScope, where matches are packed into rows of four and the state becomes
 * NoResults or FoundResults. Clicks from list items come back through the two interfaces and are
 * re-posted as events, with the last search term attached to wallpaper opens.
 */
package com.landetor.wallpapers.ui.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.ui.adapter.WallpaperQuartet
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent

import kotlinx.coroutines.launch

class SearchViewModel : ViewModel(),
    WallpaperInterfaces.WallpaperListItem,
    WallpaperInterfaces.CategoryListItem {

    private lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var inAppHelper: InAppHelper
    private lateinit var context: Context

    val searchResultsViewState :  MutableLiveData<SearchResultsViewState> = MutableLiveData()
    val searchedItemsList = MutableLiveData<List<Any>>()
    val mpCategoriesList = MutableLiveData<List<CategoryWPItem>>()

    /**
     * Set on every query, even a null or empty one, and sent along when a wallpaper is opened.
     */
    var lastSearchTerm : String?= ""

    override lateinit var isUserPremium: LiveData<Boolean>

    
    init {
        // Starts the screen in the empty state before any query arrives.
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }

    fun initDependencies(wR: WallpapersRepository, iH: InAppHelper, ctx: Context) {
        wallpapersRepository =  wR
        inAppHelper = iH
        context = ctx
        isUserPremium = inAppHelper.isUserPremium
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch{
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    fun UpdateWithUserQueryText(queryText: String?, context: Context){
        lastSearchTerm = queryText
        // A null or empty query posts EmptyQueryState and returns without searching, so
        // searchedItemsList keeps whatever rows it held before.
        if(queryText.isNullOrEmpty()){
            searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
            return
        }
        viewModelScope.launch {
            val wallpapersFound = wallpapersRepository.searchWallpapers(queryText)
            // Group the found wallpapers into rows of four
            val wallpaperQuartets = mutableListOf<WallpaperQuartet>()
            // x walks the matches and y the slot in the current row; for 9 matches the rows take
            // items 0-3, 4-7 and 8, and the last row holds only wllp1.
            var x = 0
            while (wallpapersFound.size > x) {
                val quartet = WallpaperQuartet()
                var y = 0
                // The size check here stops a short final row without an index error.
                while (wallpapersFound.size > x && y < 4) {
                    when (y) {
                        0 -> quartet.wllp1 = wallpapersFound[x]
                        1 -> quartet.wllp2 = wallpapersFound[x]
                        2 -> quartet.wllp3 = wallpapersFound[x]
                        3 -> quartet.wllp4 = wallpapersFound[x]
                    }
                    x++
                    y++
                }
                wallpaperQuartets.add(quartet)
            }
            val list1 = mutableListOf<Any>()
            list1.addAll(wallpaperQuartets)
            // Rows are posted before the state, and an empty search result yields no rows at all,
            // which selects NoResultsState.
            searchedItemsList.postValue(list1)
            if(list1.isEmpty()){
                searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)
            }else{
                searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
            }
        }
    }

    fun UpdateMostPopularCategories() {
        viewModelScope.launch {
            // Categories are looked up for the current locale's language code, read from the
            // context given to initDependencies.
            val langCode: String = Utils.getCurrentLocale(context)
            val mostPopularCategories = wallpapersRepository.getMPCategories(langCode)
            mpCategoriesList.postValue(mostPopularCategories)
        }
    }

    fun ForceUpdateViewStateToEmpty(){
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }

    override fun openCategory(category: CategoryWPItem) {
        event.postValue(CategoryListViewEvent.OpenWallpaperCategory(category))
    }


    override fun wallpaperClickToSinglePage(wallpaper: WallpaperItem) {
        wallpaperEvent.postValue(WallpaperListViewEvent.OpenSingleWallpaperFromSearch(wallpaper, lastSearchTerm))
    }

    override fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem) {

    }

    val event = SingleLiveData<CategoryListViewEvent>()
    val wallpaperEvent = SingleLiveData<WallpaperListViewEvent.OpenSingleWallpaperFromSearch>()

}
