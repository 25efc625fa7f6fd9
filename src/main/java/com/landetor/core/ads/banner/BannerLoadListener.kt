package com.landetor.core.ads.banner

import com.landetor.core.events.AppEventsHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import java.util.Date

/**
 * Listens for banner ad events and updates the banner state.
 */
class BannerLoadListener (
    private val manager:BannerManager
) : AdListener() {
    override fun onAdOpened() {
        val analyticsType = listOf(
            AppEventsHelper.AnalyticsType.Firebase,
            AppEventsHelper.AnalyticsType.Flurry,
            AppEventsHelper.AnalyticsType.AppsFlyer
        )
        // Logs "ad_click" to Firebase, Flurry and AppsFlyer when the ad opens.
        manager.appEventsHelper.logEvent(
            analyticsType,
            false, "ad_click"
        )
    }
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Code to be executed when an ad request fails.
    }

    override fun onAdLoaded() {
        // The flag is set before posting because postNewBannerState reads bannerLoaded.
        manager.loadTime = Date().time
        manager.bannerLoaded = true
        manager.postNewBannerState()
    }

    override fun onAdClosed() {

        // Closing marks the banner unloaded and then asks the manager for a new banner.
        manager.bannerLoaded = false
        manager.postNewBannerState()
        manager.loadBanner()
    }
    override fun onAdClicked() {
        // Code to be executed when the user clicks on an ad.

    }
}
