/*
 * Holds the state and one-shot events for a ringtone search screen. The caller must pass in the
 * repository, billing helper and context through initDependencies before any non-empty search,
 * category load or lock update, because those fields are lateinit and the coroutine bodies read
 * them. A query runs in viewModelScope: the repository results are numbered from 1, posted as the
 * list, and then the view state becomes NoResultsState or FoundResultsState. Taps on categories
 * and ringtones are forwarded as SingleLiveData events, while the playback members of the
 * interfaces return fixed values.
 */
package com.landetor.ringtones.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel(), RingtoneInterfaces.RingtoneListItem,
    RingtoneInterfaces.CategoryListItem {

    private lateinit var context: Context
    private lateinit var inAppHelper: InAppHelper
    /**
     * Lateinit, so calling isUserPremium() before initDependencies throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isUserPremium: LiveData<Boolean>
    override fun isUserPremium(): LiveData<Boolean> = isUserPremium
    private lateinit var ringtonesRepository: RingtonesRepository


    /*
     * RingThis States
     */
    val searchResultsViewState = MutableLiveData<SearchResultsViewState>()
    val searchedItemsList = MutableLiveData<List<Any>>()
    val mpCategoriesList = MutableLiveData<List<CategoryRTItem>>()

    init {
        // Posted from init so the screen starts in the empty-query state before any query arrives.
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }

    /*
     * RingThis View Events
     */
    val event = SingleLiveData<CategoryListViewEvent>()
    val ringtoneEvent = SingleLiveData<RingtoneListViewEvent>()

    /*
     * ViewModel Setup
     *
     * First initialize the ViewModel dependencies
     * using the initDependencies function.
     * Call it only once, preferably calling it in
     * the Activity/Fragment that the ViewModel is
     * going to be binded in.
     */

    fun initDependencies(
        rR: RingtonesRepository, iH: InAppHelper,
        ctx: Context
    ) {
        this.ringtonesRepository = rR
        this.inAppHelper = iH
        this.context = ctx

        // Keeps the helper's own LiveData reference, so observers of isUserPremium() follow that
        // same stream.
        isUserPremium = inAppHelper.isUserPremium
    }

    /*
     * CategoryListItem commands
     */

    override fun openCategory(category: CategoryRTItem) {
        event.postValue(
            CategoryListViewEvent.OpenCategoryRingtones(
                category = category
            )
        )
    }

    /*
     * RingtoneListItem commands
     */

    override fun RingtoneClickToSinglePage(ringtone: RingtoneItem) {
        ringtoneEvent.postValue(
            RingtoneListViewEvent.OpenSingleRingtone(
                ringtoneItem = ringtone
            )
        )
    }

    override fun playStopSoundsClicked(ringtone: RingtoneItem, pos: Int) {
    }

    override fun updateFavoriteStateRingtone(ringtone: RingtoneItem) {
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // The write is launched in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before it finishes, and its outcome is not reported back.
        viewModelScope.launch {
            ringtonesRepository.updateCategoryLockState(
                categoryId = categoryId,
                isLocked = lockState
            )
        }
    }

    //Searching stuff
    fun UpdateWithUserQueryText(
        queryText: String?,
        context: Context
    ) {

        // A null or "" query resets only the view state and leaves searchedItemsList unchanged, so
        // the last posted results stay there.
        if (queryText.isNullOrEmpty()) {
            searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
            return
        }

        viewModelScope.launch {
            // The !! cannot fail here, because the null case has already returned above.
            val quriedItems = ringtonesRepository.SearchRingtones(queryText!!)

            // Numbering starts at 1: for three results the indicators become 1, 2 and 3. The
            // repository's items are changed in place.
            quriedItems.forEachIndexed { index, item ->
                item.listNumberIndicator = index + 1
            }

            // The copy widens the element type to Any to match searchedItemsList.
            val finalItems = ArrayList<Any>(quriedItems)



            searchedItemsList.postValue(finalItems)

            // An empty search still posts an empty list, which replaces earlier results, and only
            // then switches the state to NoResultsState.
            if (finalItems.isEmpty()) {
                searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)
            } else {
                searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
            }


        }

    }

    /*
     * The Default Items Section
     */

    fun UpdateMostPopularCategories() {
        this.viewModelScope.launch {
            // Reads the lateinit context for the current locale, so initDependencies must have run
            // first.
            mpCategoriesList.postValue(
                ringtonesRepository.getMPCategories(
                    appLocalization = Utils.getCurrentLocale(context = context)
                )
            )
        }
    }

    fun ForceUpdateViewStateToEmpty() {
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }


    /*
     * The following is fake implementation
     * of the interface to comply with other
     * ringtone items/categories.
     */

    override fun getSongProgress(): String = ""
    /**
     * The playback stubs store nothing and report not playing, not loading and an empty song id.
     */
    override fun setSongProgress(progress: String) {}

    override fun isSoundPlaying(): Boolean {
        return false
    }

    override fun isSoundLoading(): Boolean {
        return false
    }

    override fun getCurrentSongId(): String {
        return ""
    }

    override fun resetCurrentSongId() {
    }

}
