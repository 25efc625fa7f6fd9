/*
 * Builds the fixed-bottom native ad view for the shared BaseNativeAd flow. populateNativeAdView
 * creates a FixedBottomNativeAdView on the main activity, themed for native ads, and passes it the
 * loaded ad and the finish callback. returnViewForInflating then hands that view to whoever places
 * it. The impression and click hooks are empty, so this type logs no analytics of its own.
 */
package com.landetor.core.ads.nativeads.fixedbottom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.FixedBottomNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeFixedBottomAd constructor(
    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder) : BaseNativeAd(
        context,
        BaseNativeAd.NativeAdScreenType.FIXED_BOTTOM_AD,
        nativeAdId,
        adsRevenueHelper,
        appEventsHelper) {
    /**
     * Null until populateNativeAdView runs, so returnViewForInflating returns null before that;
     * each later call replaces it with a new view.
     */
    private var fixedBottomNativeAdView: FixedBottomNativeAdView? = null
    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        val themeContext = ContextThemeWrapper(activityHolder.mainActivity, R.style.Theme_FreeRingtonesForAndroid_NativeAd)
        fixedBottomNativeAdView = FixedBottomNativeAdView(themeContext)
        fixedBottomNativeAdView?.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished)
    }

    public override fun returnViewForInflating(): View? {
        return fixedBottomNativeAdView
    }

    //Overrides of Ads impressions
    override fun AdImpression() {
    }

    override fun AdClicked() {
    }

}
