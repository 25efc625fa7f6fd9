/*
 * Wraps a native ad shown as a page of screen type CALL_SCREEN_VIEWPAGER_NATIVE.
 * populateNativeAdView builds a ViewPagerNativeAdView on the main activity in the native-ad theme
 * and fills it from the loaded ad. returnViewForInflating then exposes that view, and
 * getPositionInList returns the position fixed at construction. Only clicks produce an analytics
 * event; the impression hook is empty.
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
import com.landetor.core.ui.customviews.listitems.ViewPagerNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeCallScreensViewPagerAd constructor(context: Context, nativeAdId: String, private val listPosition: Int, adsRevenueHelper: AdsRevenueHelper, val appEventsHelper: AppEventsHelper, val activityHolder: MainActivityHolder) : BaseNativeAd(context, BaseNativeAd.NativeAdScreenType.CALL_SCREEN_VIEWPAGER_NATIVE, nativeAdId, adsRevenueHelper, appEventsHelper), BaseNativeAd.ListNativeInterface {
    /**
     * Null until populateNativeAdView runs, and replaced by a new view on every later call.
     */
    private var wallpaperViePagerNativeAdView: ViewPagerNativeAdView? = null

    override fun populateNativeAdView(nativeAd: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        val themeContext = ContextThemeWrapper(activityHolder.mainActivity, R.style.Theme_FreeRingtonesForAndroid_NativeAd)
        wallpaperViePagerNativeAdView = ViewPagerNativeAdView(themeContext)
        wallpaperViePagerNativeAdView?.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished)
    }

    override fun returnViewForInflating(): View? {
        return wallpaperViePagerNativeAdView
    }

    //Overrides of Ads impressions
    override fun AdImpression() {
    }

    override fun AdClicked() {
        // Position 0 gives Ntv_all_cs_cat_pager_Click_0, logged to Firebase only.
        val event_name = "Ntv_all_cs_cat_pager_Click_$listPosition"
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,
            event_name)
    }

    override fun getPositionInList(): Int {
        return listPosition
    }

}
