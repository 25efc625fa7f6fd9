/*
 * Loads, caches and shows one app-open ad at a time for non-premium users. fetchAd passes at most
 * once per second and skips while a fresh ad is cached. On load it stores the ad, its load time
 * and a paid-event listener that reports revenue. isLoaded reads the cached ad and its age, and
 * showAd displays it with callbacks that clear the cache and signal closure through a shared
 * LiveData. appOpenAdManagerOnStart is consulted only through its isAdShowing check.
 */
package com.landetor.core.ads.appopen

import android.app.Activity
import android.content.Context
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppOpenAdManager @Inject constructor(
        @ApplicationContext var context: Context,
        val utils: Utils,
        val adsRevenueHelper: AdsRevenueHelper,
        val remoteConfigHelper: RemoteConfigHelper,
        val appEventsHelper: AppEventsHelper,
        val appOpenAdManagerOnStart: AppOpenAdManagerOnStart)
{

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    private var loadTime: Long = 0
    private var isShowingAd = false
    private var lastAdRequestTime = 0L

    /**
     * True only when neither this manager nor appOpenAdManagerOnStart is showing an ad and a
     * cached ad is under four hours old.
     */
    val isLoaded get() = !isShowingAd && isAdAvailable && !appOpenAdManagerOnStart.isAdShowing()

    fun showAd(currentActivity: Activity) {
        // Does nothing when no ad is cached. On dismiss or on failure, the callbacks clear the ad
        // so fetchAd can load another, and they post true to the shared closed LiveData.
        val fullScreenContentCallback: FullScreenContentCallback = object :
                FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                Utils.appOpenAdClosedSingleLiveData.postValue(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                Utils.appOpenAdClosedSingleLiveData.postValue(true)
            }
            override fun onAdShowedFullScreenContent() {
                    // Set only once the ad is actually on screen, not when show is called.
                    isShowingAd = true

            }
        }

        appOpenAd?.run {
            fullScreenContentCallback?.let {
                setFullScreenContentCallback(
                    it
                )
            }
        }
        appOpenAd?.show(currentActivity)
    }

    // Allows at most one ad request per second.
    private fun blockOnMinAdRequestTime(): Boolean {
        // The timestamp moves only when a call passes. For example, with calls at 0, 600 and 1100
        // ms, the call at 600 is blocked and the call at 1100 passes.
        if ((Date().time - lastAdRequestTime) < 1000)
            return true

        lastAdRequestTime = Date().time
        return false
    }
    fun fetchAd() {
        // This check runs first, so a call that later stops because an ad is cached or the user is
        // premium still restarts the one-second window.
        if(blockOnMinAdRequestTime())
            return

        if(isAdAvailable)
            return

        if(Utils.isUserPremium(context)) return

        loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)

                appOpenAd=ad
                // Each paid event sends its micros value to both revenue totals and to the
                // campaign event, along with the ad unit ID and the mediation adapter name.
                appOpenAd?.setOnPaidEventListener {
                        adsRevenueHelper.setTotalRevenueForUser(it.valueMicros)
                        adsRevenueHelper.setAdsRevenue(it.valueMicros, it.precisionType)


                        appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                        it.valueMicros.toString(), it.currencyCode, it.precisionType.toString(),
                        remoteConfigHelper.getAdsOnResumeConfiguration().adIDS.appOpen,
                        appOpenAd?.responseInfo?.mediationAdapterClassName.toString()
                    )
                }


                // Starts the four-hour freshness window that isAdAvailable checks.
                loadTime = Date().time
            }

            // A failed load leaves appOpenAd and loadTime unchanged, so a later fetchAd retries
            // once a second has passed.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }
        val request = getAdRequest()
        AppOpenAd.load(
            context,
            remoteConfigHelper.getAdsOnResumeConfiguration().adIDS.appOpen, request,
            loadCallback as AppOpenAdLoadCallback
        )

    }
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun destroyAd() {
        // Drops only the reference; loadTime and isShowingAd keep their values.
        appOpenAd = null
    }

}
