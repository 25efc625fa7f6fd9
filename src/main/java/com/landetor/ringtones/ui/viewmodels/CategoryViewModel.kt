/*
 * Backs the category list screen: once initDependencies supplies the repository and in-app helper,
 * it exposes the locale's categories as data and a premium flag as LiveData. List item clicks
 * become OpenCategoryRingtones events, and lock-state changes are written through the repository
 * in viewModelScope.
 */
package com.landetor.ringtones.ui.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent

import kotlinx.coroutines.launch

class CategoryViewModel : ViewModel(), RingtoneInterfaces.CategoryListItem {

    val event = SingleLiveData<CategoryListViewEvent>()

    lateinit var ringtonesRepository: RingtonesRepository

    private lateinit var inAppHelper: InAppHelper

    /**
     * Set by initDependencies or setUserPremium; reading isUserPremium before either call throws,
     * as with any unset lateinit.
     */
    private lateinit var userPremium: LiveData<Boolean>

    // Loads the categories for the current locale
    fun initDependencies(
        rR: RingtonesRepository,
        iH: InAppHelper,
        ctx: Context
    ) {
        ringtonesRepository = rR
        inAppHelper = iH
        setUserPremium(inAppHelper.isUserPremium)
        viewModelScope.launch {
            val currentLocale = Utils.getCurrentLocale(ctx)
            // Replaces the data object rather than posting into it, so readers must take data
            // after this coroutine has assigned it.
            data = ringtonesRepository.getAllCategories(currentLocale)
        }
    }

    /**
     * Empty placeholder until initDependencies swaps in the repository's result.
     */
    var data: LiveData<List<CategoryRTItem>> = MutableLiveData()

    override fun isUserPremium(): LiveData<Boolean> = userPremium

    override fun openCategory(category: CategoryRTItem) {
        event.postValue(CategoryListViewEvent.OpenCategoryRingtones(category))
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            // Needs initDependencies first; the write is cancelled along with viewModelScope when
            // the ViewModel is cleared.
            ringtonesRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    fun setUserPremium(isUserPremium: LiveData<Boolean>) {
        userPremium = isUserPremium
    }
}
