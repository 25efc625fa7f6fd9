/*
 * Shows a FULLSCREEN_NATIVE ad as an overlay that is put into a host ViewGroup and hidden later.
 * populateNativeAdView builds the themed view and wires its close action to fireForcedAdClosing.
 * showFullScreenAd or showFullScreenAdWithCallback then moves that view into the host, applies the
 * remote-config design and makes it visible. ForceCloseAd, PerformAdditionalHideOfAds and the
 * view's close action all end in hideAdView, which runs the stored adClosedCallback and sets the
 * view to GONE. The click and impression hooks log analytics and keep stored counters for the
 * on-start subtype.
 */
package com.landetor.core.ads.nativeads.fullscreen

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.FullScreenNativeAdView
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.NativeAd

class NativeFullScreenAd constructor(
    private val anAdSubType: BaseNativeAd.OverlayNativeAdSubType,
    context: Context, nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils,
    val remoteConfigHelper: RemoteConfigHelper,
    val activityHolder: MainActivityHolder) : BaseNativeAd(
        context,
        BaseNativeAd.NativeAdScreenType.FULLSCREEN_NATIVE,
        nativeAdId,
        adsRevenueHelper,
        appEventsHelper),
    BaseNativeAd.OverlayScreenInterface {
    private var fullScreenNativeAdView: FullScreenNativeAdView? = null
    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        val themeContext = ContextThemeWrapper(activityHolder.mainActivity, R.style.Theme_FreeRingtonesForAndroid_NativeAd)
        fullScreenNativeAdView = FullScreenNativeAdView(themeContext)
        // The third argument is the view's own close action, routed to the same hide path as
        // ForceCloseAd.
        fullScreenNativeAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished,
            { fireForcedAdClosing() })
    }

    public override fun returnViewForInflating(): View? {
        return fullScreenNativeAdView
    }

    override fun PerformAdditionalHideOfAds() {
        hideAdView()
    }

    //Overrides of Ads impressions
    override fun AdClicked() {
        appEventsHelper.logEvent(listOf(
            AppEventsHelper.AnalyticsType.Firebase,
            AppEventsHelper.AnalyticsType.Flurry,
            AppEventsHelper.AnalyticsType.AppsFlyer),
            false,
            "Interstitial_all_Click")
        // The click above is logged for every subtype, but the counter and the per-count event
        // apply only to FULLSCREEN_ON_START. The count is stored before it is read, so the first
        // click reads 1 and takes the first branch, and every later click takes the else branch.
        if (anAdSubType == OverlayNativeAdSubType.FULLSCREEN_ON_START) {
            utils.storeStartNativeClickCount()
            if (utils.returnStartNativeClickCount() == 1) {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true,
                    "Interst_ulaz_prvi_put_ntv_Click")
            } else {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                    "Interst_ulaz_sl_put_ntv_Click")
            }
        }

    }

    override fun AdImpression() {
        // Unlike clicks, impressions of any other subtype log nothing at all.
        if (anAdSubType == OverlayNativeAdSubType.FULLSCREEN_ON_START) {
            appEventsHelper.logEvent(listOf(
                AppEventsHelper.AnalyticsType.Firebase,
                AppEventsHelper.AnalyticsType.Flurry,
                AppEventsHelper.AnalyticsType.AppsFlyer),
                false,
                "Interstitial_all_Impression")
            utils.storeStartNativeImpCount()
            if (utils.returnStartNativeImpCount() == 1) {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true,
                    "Interst_ulaz_prvi_put_ntv_Impres")
            } else {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                    "Interst_ulaz_sl_put_ntv_Impres")
            }
        }
    }

    /**
     * Set only by showFullScreenAdWithCallback; if it was never set, reading it in hideAdView
     * throws, and that exception is swallowed there.
     */
    lateinit var adClosedCallback: () -> Unit

    override fun ForceCloseAd() {
        fireForcedAdClosing()
    }

    override val overlayNativeAdSubType: OverlayNativeAdSubType?
        get() = anAdSubType

    override val isVisible: Boolean
        get() {
            // A null view makes the !! throw, and the catch turns that into false.
            try {
                if (fullScreenNativeAdView!!.visibility == View.VISIBLE) return true
            } catch (e: Exception) {
                return false
            }
            return false
        }

    fun showFullScreenAdWithCallback( viewGropuForInserting: ViewGroup?, adSequenceFinished : () -> Unit) {
        adClosedCallback = adSequenceFinished
        showFullScreenAd(viewGropuForInserting)
    }
    fun showFullScreenAd(viewGropuForInserting: ViewGroup?) {
        // Detaches the view from any earlier parent first, because addView throws on a view that
        // already has one; with no parent the cast fails and is ignored.
        try {
            val parent = fullScreenNativeAdView!!.parent as ViewGroup
            parent.removeView(fullScreenNativeAdView)
        } catch (e: java.lang.Exception) {
        }
        try {
            if (viewGropuForInserting != null) {
                viewGropuForInserting.removeAllViews()
            }
        } catch (e: java.lang.Exception) {
        }
        fullScreenNativeAdView?.setupNativeDesign(remoteConfigHelper.fullScreenNativeDesignValue)
        // With a null host the view is only detached and made visible, not attached anywhere.
        if(viewGropuForInserting != null) viewGropuForInserting.addView(fullScreenNativeAdView)
        revealAdView()
    }

    fun fireForcedAdClosing() {
        hideAdView()
    }

    private fun revealAdView() {
        fullScreenNativeAdView?.setVisibility(View.VISIBLE)
    }

     private fun hideAdView() {
         try {
             // The callback runs before the view is hidden and stays stored, so each later hide
             // calls it again.
             adClosedCallback.invoke()
         } catch (ignored: Exception) {
         }
         fullScreenNativeAdView?.setVisibility(View.GONE)
     }


}
