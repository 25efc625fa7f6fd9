/*
 * Lets the loading screen start the feed update and watch for its end. initDependencies supplies
 * the processor and the repository, updateRingtonesData starts the work, and the Boolean result
 * arrives through dataProcessingFinishedEvent. The three suspend functions mark categories in the
 * repository.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.core.ui.livedata.SingleLiveData

/**
 * Loads the ringtones feed (fetch, decrypt, parse, store) and tells the loading screen how it ended.
 * initDependencies must run before any other member is used; both fields are lateinit.
 */
class LoadingViewModel : ViewModel() {
    lateinit var ringtonesDataProcessor: RingtonesDataProcessor
    lateinit var ringtonesRepository: RingtonesRepository

    /**
     * Calling any other member first throws UninitializedPropertyAccessException from the lateinit
     * fields.
     */
    fun initDependencies(rDP: RingtonesDataProcessor, rR: RingtonesRepository) {
        ringtonesDataProcessor = rDP
        ringtonesRepository = rR
    }

    fun updateRingtonesData() {
        // The processor calls back from its own thread, so the result is posted.
        ringtonesDataProcessor.fetchAndStoreRingtonesData {
            // postValue hands the value to the main thread. A value posted again before delivery
            // replaces the earlier one.
            dataProcessingFinishedEvent.postValue(it)
        }
    }

    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()

    /**
     * Must be called from a coroutine, and completes when the repository call does.
     */
    suspend fun setCatsAsPremium(premiumCatIDS: List<String>) {
        ringtonesRepository.setCategoriesAsPremium(premiumCatIDS)
    }

    suspend fun setCatsAsFeatured(featuredCatIDS: List<String>) {
        ringtonesRepository.setCategoriesAsFeatured(featuredCatIDS)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        ringtonesRepository.setPremiumCatsCatsAsRewarded()
    }
}
