/*
 * Wraps one loaded native ad at a fixed position in a wallpaper list, drawing it with a
 * WallpaperNativeAdView and logging its clicks to Firebase. populateNativeAdView builds and fills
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
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdScreenType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.WallpaperNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeWallpaperListAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
) : BaseNativeAd(
    context,
    NativeAdScreenType.WALLPAPER_LIST_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), ListNativeInterface {


    /**
     * Overwritten on each populateNativeAdView call; the last built view is the one handed out.
     */
    private var wallpaperNativeAdView: WallpaperNativeAdView? = null

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // Built on the main activity wrapped in the native ad theme; the constructor's context is
        // not used for it.
        wallpaperNativeAdView = WallpaperNativeAdView(
            ContextThemeWrapper(
                activityHolder.mainActivity,
                R.style.Theme_FreeRingtonesForAndroid_NativeAd
            )
        )
        // Forwards the view's population result to the caller unchanged.
        wallpaperNativeAdView?.run {
            this.populateNativeUnifiedAdView(nativeAd) {
                populatingNativeAdViewFinished(it)
            }
        }
    }

    override fun returnViewForInflating(): View? {
        return wallpaperNativeAdView
    }

    override fun AdClicked() {
        // Position 3, for example, gives "Ntv_category_wllp_list_Click_3".
        val event = "Ntv_category_wllp_list_Click_$listPosition"
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, event)
    }

    override fun AdImpression() {

    }

    override fun getPositionInList(): Int {
        return listPosition
    }
}
