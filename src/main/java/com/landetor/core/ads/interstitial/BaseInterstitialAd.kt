/*
 * Loads, caches and shows one Google Mobile Ads interstitial for a single InterstitialAdType, and
 * reports its revenue and impressions to analytics. loadInterstitialAd throttles requests, skips
 * premium users and, on success, stores the ad and attaches paid-event and full-screen callbacks.
 * A caller then uses showInterstitialWithCallback, which records which module asked for the ad and
 * shows it on the held main activity. The full-screen callbacks log impressions per module, clear
 * the cached ad once it shows, and invoke the stored close callback when the ad is dismissed or
 * fails to show.
 */
package com.landetor.core.ads.interstitial

import android.app.Activity
import android.content.Context
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date

/**
 * adIdGetter is called with adType on every load and every paid event, so the ad unit ID is looked
 * up each time rather than fixed at construction.
 */
class BaseInterstitialAd(val context: Context,
                         val adType: InterstitialAdType,
                         val adIdGetter: (InterstitialAdType) -> String,
                         val adsRevenueHelper: AdsRevenueHelper,
                         val appEventsHelper: AppEventsHelper,
                         val utils: Utils,
                         val activityHolder: MainActivityHolder
) : BaseAd()  {

    /**
     * Epoch milliseconds of the last request that passed the throttle; starting at 0 lets the
     * first call through.
     */
    private var lastAdRequestTime = 0L
    /**
     * Returns true when less than 1000 ms have passed since the last accepted call; otherwise
     * records now and returns false. E.g. accepted at 5000, a call at 5600 is blocked without
     * moving the mark, and a call at 6000 passes and becomes the new mark.
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        if(Date().time - lastAdRequestTime < 1000) return true
        lastAdRequestTime = Date().time
        return false
    }
    /**
     * Assigned by showInterstitialWithCallback and read only through fireAdClosedCallBack.
     */
    lateinit var adClosedCallback: () -> Unit

    enum class InterstitialAdType(val type: Int, val span: Int) {
        ON_SET_AS(1, 2),
        @Suppress("unused")
        ON_SCREEN_CHANGE(2, 3);

        companion object {
            /**
             * Linear search on type: valueOf(2) gives ON_SCREEN_CHANGE, while a number with no
             * match makes first throw NoSuchElementException.
             */
            fun valueOf(type: Int) = values().first { it.type == type }
        }
    }

    /**
     * Null when nothing is cached; set on load success, cleared on load failure, after the ad
     * shows or is dismissed, by destroyAd, and when found expired at the next load.
     */
    internal var mInterstitialAd: InterstitialAd? = null
    /**
     * Overwritten by every showInterstitial call and read in onAdShowedFullScreenContent to pick
     * the impression event.
     */
    var lastModuleUsedToShowInterstital = AdsManager.AdModuleType.RINGTONE_TYPE
    fun loadInterstitialAd() {

        // The throttle window starts even when a later check returns early, so a premium or
        // already-loaded call still blocks requests for the next second.
        if(blockOnMinAdRequestTime()) return


        // A cached, unexpired ad is kept; an expired one falls through and is discarded before a
        // new request.
        if(mInterstitialAd != null && !isExpired()) return
        mInterstitialAd = null

        val adRequest = AdRequest.Builder()
                .build()

        // Premium users get no request, after any expired ad has already been dropped above.
        if(Utils.isUserPremium(context)) return

        // The load is asynchronous; isInterstitialLoaded stays false until onAdLoaded stores the
        // ad.
        InterstitialAd.load(context,adIdGetter(adType), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Handle the error.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                setLoadTime(Date().time)

                // Paid events report value in micros with a precision type; the same value feeds
                // two revenue totals and a campaign event.
                mInterstitialAd?.setOnPaidEventListener { adValue ->
                    adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                    adsRevenueHelper.setAdsRevenue(adValue.valueMicros, adValue.precisionType)


                    // All values go as strings; the adapter class name is read through safe calls,
                    // so if the cached ad was already cleared or has no name, Kotlin's nullable
                    // toString passes the text "null".
                    appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                        adValue.valueMicros.toString(),
                        adValue.currencyCode,
                        adValue.precisionType.toString(),
                        adIdGetter(adType),
                        mInterstitialAd?.responseInfo?.mediationAdapterClassName.toString()

                    )
                }


                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        // The caller's flow continues through the close callback even when the ad
                        // cannot be shown.
                        fireAdClosedCallBack()
                    }

                    override fun onAdShowedFullScreenContent() {
                        appEventsHelper.logEvent(listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                            AppEventsHelper.AnalyticsType.Flurry,
                            AppEventsHelper.AnalyticsType.AppsFlyer),
                            oneTimeLogEvent = false,
                            "Interstitial_all_Impression")


                        // The module stored at show time picks the event; every branch except
                        // SCREEN_CHANGE logs only for the ON_SET_AS ad.
                        if(lastModuleUsedToShowInterstital == AdsManager.AdModuleType.RINGTONE_TYPE){
                            if(adType == InterstitialAdType.ON_SET_AS) {
                                // The counter is bumped before it is read, so a value of 1 means
                                // this is the first impression: the first show logs the one-time
                                // event, and later shows log the repeat event.
                                utils.storeSetAsIntImpCount()
                                if(utils.returnSetAsIntImpCount() == 1){
                                    appEventsHelper.logEvent(listOf(
                                        AppEventsHelper.AnalyticsType.Firebase),
                                        oneTimeLogEvent = true,
                                        "Interst_set_as_rngt_prvi_put_Impres")
                                }else{
                                    appEventsHelper.logEvent(listOf(
                                        AppEventsHelper.AnalyticsType.Firebase),
                                        oneTimeLogEvent = false,
                                        "Interst_set_as_rngt_sl_put_Impres")
                                }
                            }
                        } else if(lastModuleUsedToShowInterstital == AdsManager.AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP){
                            if(adType == InterstitialAdType.ON_SET_AS) {
                                // Same first-versus-repeat split as the ringtone branch, using its
                                // own counter.
                                utils.storeSetAsIntImpCountWllpSetAsWallpaper()
                                if(utils.returnSetAsIntImpCountWllpSetAsWallpaper() == 1){
                                    appEventsHelper.logEvent(listOf(
                                        AppEventsHelper.AnalyticsType.Firebase),
                                        oneTimeLogEvent = true,
                                        "Interst_set_as_wllp_prvi_put_Impres")
                                }else{
                                    appEventsHelper.logEvent(listOf(
                                        AppEventsHelper.AnalyticsType.Firebase),
                                        oneTimeLogEvent = false,
                                        "Interst_set_as_wllp_sl_put_Impres")
                                }
                            }
                        } else if(lastModuleUsedToShowInterstital == AdsManager.AdModuleType.WALLPAPER_TYPE_SAVE){
                            if(adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(listOf(
                                    AppEventsHelper.AnalyticsType.Firebase),
                                    oneTimeLogEvent = false,
                                    "Interst_save_wllp_Impres")
                            }
                        } else if(lastModuleUsedToShowInterstital == AdsManager.AdModuleType.LIVEWALLPAPER_TYPE_SET_AS){
                            if(adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(listOf(
                                    AppEventsHelper.AnalyticsType.Firebase),
                                    oneTimeLogEvent = false,
                                    "Interst_set_as_llwp_Impres")
                            }
                        } else if(lastModuleUsedToShowInterstital == AdsManager.AdModuleType.CALLSCREEN_TYPE_SET_AS_CALLSCREEN){
                            if(adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(listOf(
                                    AppEventsHelper.AnalyticsType.Firebase),
                                    oneTimeLogEvent = false,
                                    "Interst_set_as_clls_Impres")
                            }
                        } else if(lastModuleUsedToShowInterstital == AdsManager.AdModuleType.SCREEN_CHANGE){
                            // Logged whatever the adType.
                            appEventsHelper.logEvent(listOf(
                                AppEventsHelper.AnalyticsType.Firebase),
                                oneTimeLogEvent = false,
                                "Interst_screen_change_Impres")
                        } else if(lastModuleUsedToShowInterstital == AdsManager.AdModuleType.CLASSICAL_MUSIC_SET_AS){
                            if(adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(listOf(
                                    AppEventsHelper.AnalyticsType.Firebase),
                                    oneTimeLogEvent = false,
                                    "Interst_set_as_cm_Impres")
                            }
                        } else if(lastModuleUsedToShowInterstital == AdsManager.AdModuleType.BIRD_SOUNDS_SET_AS){
                            if(adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(listOf(
                                    AppEventsHelper.AnalyticsType.Firebase),
                                    oneTimeLogEvent = false,
                                    "Interst_set_bs_Impres")
                            }
                        }

                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        mInterstitialAd = null
                        // Lets the caller resume its flow once the user closes the ad.
                        fireAdClosedCallBack()
                    }
                }

            }
        })
    }

    /**
     * True only when an ad is cached and BaseAd reports it unexpired; false while a load is still
     * in flight.
     */
    fun isInterstitialLoaded() = mInterstitialAd != null && !isExpired()

    private fun showInterstitial(adModuleType: AdsManager.AdModuleType) {
        lastModuleUsedToShowInterstital = adModuleType
        // With no cached ad or no held main activity nothing is shown, and adClosedCallback is not
        // invoked here, though the module type is still recorded.
        if(mInterstitialAd != null && activityHolder.mainActivity != null){
            mInterstitialAd?.show(activityHolder.mainActivity as Activity)
        }
    }
    fun showInterstitialWithCallback(adModuleType: AdsManager.AdModuleType, adSequenceFinished: () -> Unit) {
        // The callback is stored before showing, so the full-screen callbacks triggered by this
        // show will call it.
        adClosedCallback = adSequenceFinished
        showInterstitial(adModuleType)
    }

    fun fireAdClosedCallBack(){
        // If adClosedCallback was never assigned, the lateinit read throws
        // UninitializedPropertyAccessException, and this catch swallows it, as it does any
        // exception from the callback itself.
        try {
            adClosedCallback.invoke()
        }catch (e: Exception){}
    }

    fun destroyAd() {
        // Drops only the cached reference; the callbacks of a load still in flight can set it
        // again.
        mInterstitialAd = null
    }

}
