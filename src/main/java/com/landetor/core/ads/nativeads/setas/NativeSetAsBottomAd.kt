/*
 * When an ad arrives, a FixedBottomNativeAdView is built in the current main activity's native-ad
 * theme. It is shown by moving it into whatever group the caller passes. Hiding, whether forced by
 * the app or part of destroying the ad, sets the view GONE and leaves it in its parent. Each
 * impression increments a stored counter through utils.
 */
package com.landetor.core.ads.nativeads.setas

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.FixedBottomNativeAdView
import com.landetor.core.utils.Utils

/**
 * The native shown over the bottom of the screen after a set-as, in place of the set-as interstitial.
 * It stays until the app or a back press closes it.
 */
class NativeSetAsBottomAd(
    private val anAdSubType: OverlayNativeAdSubType,
    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    appEventsHelper: AppEventsHelper,
    val utils: Utils,
    val activityHolder: MainActivityHolder
) : BaseNativeAd(context, NativeAdScreenType.SET_AS_BOTTOM, nativeAdId, adsRevenueHelper, appEventsHelper),
    BaseNativeAd.OverlayScreenInterface {

    private var setAsNativeAdView: FixedBottomNativeAdView? = null

    override fun populateNativeAdView(nativeAd: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        // A new view is made on each population, themed from the activity held at that moment, so
        // repopulateAD after recreation builds it over the new activity.
        setAsNativeAdView = FixedBottomNativeAdView(
            ContextThemeWrapper(activityHolder.mainActivity, R.style.Theme_FreeRingtonesForAndroid_NativeAd)
        )
        setAsNativeAdView?.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished)
    }

    override fun returnViewForInflating(): View? = setAsNativeAdView

    override fun AdImpression() {
        utils.storeSetAsNativeImpCount()
    }

    override fun AdClicked() {}

    override fun PerformAdditionalHideOfAds() = fireForcedAdClosing()

    override fun ForceCloseAd() = fireForcedAdClosing()

    override val overlayNativeAdSubType: OverlayNativeAdSubType get() = anAdSubType

    /**
     * Both checks are needed: a GONE view that is still attached, or a VISIBLE view with no
     * parent, counts as not visible.
     */
    override val isVisible: Boolean get() = setAsNativeAdView?.visibility == View.VISIBLE && setAsNativeAdView?.parent != null

    /** Shows the ad in the given group, in place of what the group held. */
    fun showFullScreenAd(viewGroupForInserting: ViewGroup?) {
        // Returns at once when no view has been built yet. Otherwise the view is detached from any
        // old parent first, because addView throws for a view that already has one.
        val view = setAsNativeAdView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        // The group's earlier content is cleared, so the ad replaces it rather than sitting on top
        // of it.
        viewGroupForInserting?.removeAllViews()
        viewGroupForInserting?.addView(view)
        // Visibility is restored because an earlier forced close left the view GONE.
        view.visibility = View.VISIBLE
    }

    fun fireForcedAdClosing() {
        // The view keeps its parent, so isVisible turns false through its visibility check alone.
        setAsNativeAdView?.visibility = View.GONE
    }
}
