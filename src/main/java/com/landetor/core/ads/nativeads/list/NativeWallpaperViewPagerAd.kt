/*
 * Wraps one loaded native ad at a fixed position among wallpaper category items, drawing it with a
 * ViewPagerNativeAdView and logging its clicks to Firebase. populateNativeAdView builds and fills
 * the view and stores it, and returnViewForInflating returns that stored view, so it is null
 * before population has run. Only the list position varies in the click event name.
 */
package com.landetor.core.ads.nativeads.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.BaseNativeAd.ListNativeInterface
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdScreenType.WALLPAPER_VIEWPAGER_NATIVE
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.ViewPagerNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeWallpaperViewPagerAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
) : BaseNativeAd(
    context,
    WALLPAPER_VIEWPAGER_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), ListNativeInterface {


    /**
     * Overwritten on each populateNativeAdView call; the last built view is the one handed out.
     */
    private var wallpaperViePagerNativeAdView: ViewPagerNativeAdView? = null

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // Built on the main activity wrapped in the native ad theme; the constructor's context is
        // not used for it.
        wallpaperViePagerNativeAdView = ViewPagerNativeAdView(
            ContextThemeWrapper(
                activityHolder.mainActivity,
                R.style.Theme_FreeRingtonesForAndroid_NativeAd
            )
        )
        // Forwards the view's population result to the caller unchanged.
        wallpaperViePagerNativeAdView?.run {
            this.populateNativeUnifiedAdView(nativeAd) {
                populatingNativeAdViewFinished(it)
            }
        }
    }

    override fun returnViewForInflating(): View? {
        return wallpaperViePagerNativeAdView
    }

    override fun AdClicked() {
        // Position 1, for example, gives "Ntv_all_wllp_categories_pager_Click_1".
        val event = "Ntv_all_wllp_categories_pager_Click_$listPosition"
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, event)
    }

    override fun AdImpression() {

    }

    override fun getPositionInList(): Int {
        return listPosition
    }
}
