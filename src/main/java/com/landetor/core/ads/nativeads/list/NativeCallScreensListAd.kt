/*
 * Wraps a native ad placed in a list of screen type CALL_SCREEN_LIST_NATIVE. populateNativeAdView
 * builds a WallpaperNativeAdView on the main activity in the native-ad theme and fills it from the
 * loaded ad. returnViewForInflating gives that view to the list, and getPositionInList reports the
 * slot the ad was created for. Clicks are logged to Firebase with that slot in the event name,
 * while impressions log nothing.
 */
package com.landetor.core.ads.nativeads.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.WallpaperNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeCallScreensListAd(context: Context,
                              nativeAdId: String,
                              private val listPosition: Int,
                              adsRevenueHelper: AdsRevenueHelper,
                              val appEventsHelper: AppEventsHelper,
                              val activityHolder: MainActivityHolder) : BaseNativeAd(context, BaseNativeAd.NativeAdScreenType.CALL_SCREEN_LIST_NATIVE, nativeAdId, adsRevenueHelper, appEventsHelper), BaseNativeAd.ListNativeInterface {
    /**
     * Null until populateNativeAdView runs, so returnViewForInflating returns null before that.
     */
    private var wallpaperNativeAdView: WallpaperNativeAdView? = null
    override fun populateNativeAdView(nativeAd: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        val themeContext = ContextThemeWrapper(activityHolder.mainActivity, R.style.Theme_FreeRingtonesForAndroid_NativeAd)
        wallpaperNativeAdView = WallpaperNativeAdView(themeContext)
        wallpaperNativeAdView?.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished)
    }

    override fun returnViewForInflating(): View? {
        return wallpaperNativeAdView
    }

    //Overrides of Ads impressions
    override fun AdImpression() {
    }

    override fun AdClicked() {
        // Position 5 gives Ntv_category_cs_list_Click_5, so each list slot gets its own Firebase
        // event name.
        val event_name = "Ntv_category_cs_list_Click_$listPosition"
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,
            event_name)
    }

    /**
     * The same value that is used in the click event name above.
     */
    override fun getPositionInList(): Int {
        return listPosition
    }
}
