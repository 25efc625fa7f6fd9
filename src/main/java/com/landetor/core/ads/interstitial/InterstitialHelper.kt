/*
 * Keeps one BaseInterstitialAd per InterstitialAdType as an application-wide singleton and routes
 * load, loaded-check, show and destroy requests to it by type. Each instance receives getAdId as
 * its ID source, so ad unit IDs are read from the remote config when a request is made.
 */
package com.landetor.core.ads.interstitial

import android.content.Context
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterstitialHelper @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    private val remoteConfigHelper: RemoteConfigHelper,
    adsRevenueHelper: AdsRevenueHelper,
    appEventsHelper: AppEventsHelper,
    val mainActivityHolder: MainActivityHolder
    ) {
    /**
     * Exactly one entry per enum value, so each lookup by type below finds a single instance.
     */
    private val interstitialList: Array<BaseInterstitialAd> = arrayOf(
            BaseInterstitialAd(context,
                    BaseInterstitialAd.InterstitialAdType.ON_SET_AS,
                    ::getAdId, adsRevenueHelper, appEventsHelper, utils, mainActivityHolder),
        BaseInterstitialAd(context,
            BaseInterstitialAd.InterstitialAdType.ON_SCREEN_CHANGE,
            ::getAdId, adsRevenueHelper, appEventsHelper, utils, mainActivityHolder)
        )


    /**
     * The when covers both enum values with no else: ON_SET_AS reads the interstitial ID from the
     * set-as config, and ON_SCREEN_CHANGE reads the single ID from the screen-change config.
     */
    fun getAdId(adType: BaseInterstitialAd.InterstitialAdType): String = when (adType) {
        BaseInterstitialAd.InterstitialAdType.ON_SET_AS -> remoteConfigHelper.getAdsOnSetAsConfiguration().adIDS.interstitial
        BaseInterstitialAd.InterstitialAdType.ON_SCREEN_CHANGE -> remoteConfigHelper.getAdsOnScreenChangeConfiguration().adID
    }

    fun loadInterstitialAd(adType: BaseInterstitialAd.InterstitialAdType) {
        interstitialList.forEach {
            if(it.adType == adType){
                it.loadInterstitialAd()
            }
        }
    }

    /**
     * Only the matching instance is asked, so the result equals that instance's
     * isInterstitialLoaded.
     */
    fun isInterstitialLoaded(adType: BaseInterstitialAd.InterstitialAdType) = interstitialList.any {
        when(it.adType == adType){
            true -> it.isInterstitialLoaded()
            else -> false
        }
    }

    /**
     * The call reaches the instance for adType, whose own rules decide whether adSequenceFinished
     * is ever invoked.
     */
    fun showInterstitialWithCallback(adType: BaseInterstitialAd.InterstitialAdType, adModuleType: AdsManager.AdModuleType, adSequenceFinished: () -> Unit) {
        interstitialList.firstOrNull { it.adType == adType }?.apply {
            this.showInterstitialWithCallback(adModuleType, adSequenceFinished)
        }
    }


    /**
     * Clears the cached ad of every type at once.
     */
    fun destroyAd() {
        interstitialList.forEach {
            it.destroyAd()
        }
    }

}
