/*
 * Keeps at most one rewarded video ready and reports its progress on videoAdState.
 * loadRewordedVideo requests an ad unless one is held or a request is running. showRewordedVideoAd
 * either shows the held ad or records the wish and loads; when the wish is recorded, onAdLoaded
 * calls it again. Showing drops the held ad and counts an impression in adsCap, and the dismissal
 * starts the next load, so the cycle repeats without outside calls.
 */
package com.landetor.core.ads.video

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import java.util.Date

/**
 * The rewarded video that unlocks a category: loaded ahead, shown on request within the hourly cap of
 * the category-unlock configuration, and loaded again after each showing. Watching it to the end posts
 * Reworded, which the screens take as the unlock.
 */
class RewordedVideoHelper(
    val context: Context,
    val utils: Utils,
    private val adsRevenueHelper: AdsRevenueHelper,
    private val remoteConfigHelper: RemoteConfigHelper,
    sharedPrefsManager: SharedPrefsManager,
    private val appEventsHelper: AppEventsHelper,
    private val activityHolder: MainActivityHolder
) {
    /**
     * Assigned through setValue, which LiveData accepts only on the main thread, so every method
     * here must run there.
     */
    val videoAdState = MutableLiveData<RewordedVideoUIStates>()

    /**
     * The capping is handed over as a lambda rather than a value, so it is read from the
     * configuration whenever AdsCap invokes it.
     */
    private val adsCap = AdsCap(
        AdsCap.AdCapType.CATEGORY_UNLOCK,
        { remoteConfigHelper.getAdsOnCategoryUnlockConfiguration().capping },
        sharedPrefsManager
    )
    private var rewardedAd: RewardedAd? = null
    private var lastRVImpressionTime = 0L
    private var showWhenLoaded = false

    /** Whether one more video may be shown this hour. */
    val isRewardedVideoAllowed: Boolean get() = adsCap.checkIfImpressionIsAllowed()

    fun getLastRVImpressionTime(): Long = lastRVImpressionTime

    fun loadRewordedVideo() {
        // A held ad or a running request ends the call, so two taps during loading make only one
        // request.
        if (rewardedAd != null || videoAdState.value == RewordedVideoUIStates.Loading) return
        videoAdState.value = RewordedVideoUIStates.Loading
        val adUnitId = remoteConfigHelper.getAdsOnCategoryUnlockConfiguration().adIDS.rewarded_ringtones
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                // Revenue arrives in micros of the currency: 0.0125 comes as 12500 and is passed
                // on unchanged to all three sinks.
                ad.setOnPaidEventListener { adValue ->
                    adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                    adsRevenueHelper.setAdsRevenue(adValue.valueMicros, adValue.precisionType)
                    appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                        adValue.valueMicros.toString(), adValue.currencyCode, adValue.precisionType.toString(),
                        adUnitId, ad.responseInfo?.mediationAdapterClassName.toString()
                    )
                }
                videoAdState.value = RewordedVideoUIStates.Loaded
                // Loaded is posted first; the pending show then runs with false, finds the new ad
                // and clears the wish.
                if (showWhenLoaded) showRewordedVideoAd(false)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The wish to show is left as it is; only a show or destroyAd clears it.
                rewardedAd = null
                videoAdState.value = RewordedVideoUIStates.NotLoaded
            }
        })
    }

    /**
     * Shows the loaded video, within the cap. With [showWhenLoaded] a video that is not loaded yet is
     * loaded and shown when it arrives (an unlock asked for from a notification).
     */
    fun showRewordedVideoAd(showWhenLoaded: Boolean) {
        val ad = rewardedAd
        if (ad == null) {
            this.showWhenLoaded = showWhenLoaded
            loadRewordedVideo()
            return
        }
        // Cleared before the cap test, so a refused show is not repeated by the next load.
        this.showWhenLoaded = false
        // Over the cap nothing is shown or posted and the ad stays held, so callers check
        // isRewardedVideoAllowed first.
        if (!isRewardedVideoAllowed) return
        // Dropped before showing because a rewarded ad shows once, which lets the dismissal's
        // reload pass the guard in loadRewordedVideo.
        rewardedAd = null
        // Counted when the show starts, whether or not the user watches until the reward.
        adsCap.incrementNumberOfImpressions()
        lastRVImpressionTime = Date().time
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                lastRVImpressionTime = Date().time
                loadRewordedVideo()
            }
        }
        ad.show(activityHolder.mainActivity) {
            utils.storeNumOfWatchedVideoAds()
            // The value stays Reworded until the next load posts Loading, and LiveData hands the
            // latest value to each new observer.
            videoAdState.value = RewordedVideoUIStates.Reworded
        }
    }

    fun destroyAd() {
        rewardedAd = null
        showWhenLoaded = false
        videoAdState.value = RewordedVideoUIStates.NotLoaded
    }
}
