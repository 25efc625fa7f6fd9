/*
 * Keeps at most one app-open ad in memory, loads it on request and shows it over a given activity,
 * reporting its paid revenue to the revenue and events helpers. fetchAd passes a one-second
 * throttle, then skips if a fresh ad is already held or the user is premium, and otherwise loads
 * with the remote-configured unit ID. onAdLoaded stores the ad and its load time, and a stored ad
 * counts as available for four hours after that. adClosedCallback has to be set, as
 * showWithCallback does, before a shown ad is dismissed, because the dismissal handler calls it
 * directly. Dismissal or a failed show clears the ad and the showing flag.
 */
package com.landetor.core.ads.appopen

import android.app.Activity
import android.content.Context
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppOpenAdManagerOnStart @Inject constructor(
    @ApplicationContext
    var context: Context,
    val utils: Utils,
    val adsRevenueHelper: AdsRevenueHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val appEventsHelper: AppEventsHelper
) {

    /**
     * Replaced with a new object on every fetch that gets past the early returns.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set true by onAdShowedFullScreenContent and cleared on dismissal or a failed show;
     * setShowingAd can also change it from outside.
     */
    private var isShowingAd = false
    private var lastAdRequestTime = 0L
    /**
     * Stays 0 until the first load, which is harmless because availability also needs a non-null
     * ad.
     */
    private var loadTime: Long = 0
    lateinit var adClosedCallback: (() -> Unit)

    /**
     * True only when no ad is on screen and a stored ad is under four hours old.
     */
    fun isLoaded(): Boolean {
        return !isShowingAd && isAdAvailable()
    }

    fun showWithCallback(
        currentActivity: Activity,
        adSequenceFinished: () -> Unit
    ) {
        // Stored before showing so the dismissal and failure handlers can call it.
        adClosedCallback = adSequenceFinished
        showAd(currentActivity)
    }

    /** Shows the loaded ad, if there is one. */
    fun showAd(currentActivity: Activity) {
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Dropping the shown ad lets the next fetchAd pass the availability check and
                    // load a new one.
                    appOpenAd = null
                    isShowingAd = false
                    adClosedCallback.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                    // Called when fullscreen content failed to show.
                    appOpenAd = null
                    isShowingAd = false
                    // Unlike dismissal, this path checks that the callback was set before calling
                    // it.
                    if (::adClosedCallback.isInitialized) adClosedCallback.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    isShowingAd = true
                }
            }

        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        val shownAd = appOpenAd
        // With no stored ad nothing is shown, no handler runs and adClosedCallback is not invoked.
        shownAd?.show(
            currentActivity
        )

    }


    /**
     * Example: a fetch at 10,000 ms records that time; one at 10,400 ms gives 400 < 1000 and is
     * blocked, and one at 11,000 ms passes and records 11,000. The time is recorded before the
     * availability and premium checks, so those skipped fetches still start a new window.
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        if (Date().time - lastAdRequestTime < 1000) return true
        lastAdRequestTime = Date().time
        return false
    }

    fun fetchAd() {
        if (blockOnMinAdRequestTime()) return
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }
        if (Utils.isUserPremium(context)) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                loadTime = Date().time


                // The listener is attached to each newly loaded ad; a null mediation adapter name
                // is logged as the text "null".
                appOpenAd?.setOnPaidEventListener { adValue ->
                    adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                    adsRevenueHelper.setAdsRevenue(
                        adValue.valueMicros,
                        adValue.precisionType
                    )
                    appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                        valuemicros = adValue.valueMicros.toString(),
                        currency = adValue.currencyCode,
                        precision = adValue.precisionType.toString(),
                        adunitid = remoteConfigHelper.adsOnStartConfiguration
                            .adIDS.appOpen,
                        appOpenAd?.responseInfo?.mediationAdapterClassName.toString()
                    )

                }
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Failure leaves appOpenAd null, so the next fetch after the throttle tries again.
                super.onAdFailedToLoad(loadAdError)
            }
        }
        val request = getAdRequest()
        val appOpenIdForOpenAppAd = remoteConfigHelper.adsOnStartConfiguration
            .adIDS.appOpen
        AppOpenAd.load(
            context,
            appOpenIdForOpenAppAd,
            request,
            loadCallback
        )
    }

    /** Creates and returns ad request. */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /** Check if ad exists and can be shown. */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /** Check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: loaded at 1,000,000 ms and checked at 15,400,000 ms gives 14,400,000, which is
        // not below 4 × 3,600,000, so the ad counts as expired.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun destroyAd() {
        // Only drops the reference; the showing flag is left unchanged.
        appOpenAd = null
    }

    fun isAdShowing(): Boolean {
        return isShowingAd
    }

    fun isShowingAd(): Boolean {
        return isShowingAd
    }

    fun setShowingAd(value: Boolean) {
        isShowingAd = value
    }


}
