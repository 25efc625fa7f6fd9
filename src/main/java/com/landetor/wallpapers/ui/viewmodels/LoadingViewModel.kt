/*
 * Bridges the loading screen to the data layer. Once initDependencies supplies a processor and a
 * repository, updateWallpapersData starts a fetch-and-store and reports its success flag through a
 * one-shot live event. The suspend methods pass category IDs straight to the repository.
 */
package com.landetor.wallpapers.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.landetor.core.ui.livedata.SingleLiveData

class LoadingViewModel : ViewModel() {
    lateinit var wallpapersDataProcessor: WallpapersDataProcessor
    lateinit var wallpapersRepository: WallpapersRepository

    /**
     * Must run before any other method, because both fields are lateinit and reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    fun initDependencies(nS: WallpapersDataProcessor, wR: WallpapersRepository) {
        wallpapersDataProcessor = nS
        wallpapersRepository = wR
    }

    fun updateWallpapersData() {
        wallpapersDataProcessor.fetchAndStoreData {
            updateWallpapersDataFinished(it)
        }
    }
    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()
    private fun updateWallpapersDataFinished(success: Boolean) {
        // postValue lets the processor's callback finish on any thread, and the value reaches
        // observers later on the main thread.
        dataProcessingFinishedEvent.postValue(success)
    }

    suspend fun setCatsAsPremium(premiumCatIDS: List<String>) {
        wallpapersRepository.setCategoriesAsPremium(premiumCatIDS)
    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>) {
        wallpapersRepository.setCategoriesAsFeatured(premiumCatIDS)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        wallpapersRepository.setPremiumCatsCatsAsRewarded()
    }

}
