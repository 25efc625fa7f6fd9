/*
 * Wraps one loaded native ad shown at a fixed position in a category list, drawing it with a
 * CategoryNativeAdView and reporting its clicks. populateNativeAdView builds and fills that view
 * and keeps it in a field, and returnViewForInflating hands back the same field, so it returns
 * null until population has run. AdClicked picks a Firebase event name from the section
 * AppEventsHelper reports as active and appends the list position.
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
import com.landetor.core.ui.customviews.listitems.CategoryNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeCategoryListAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
) : BaseNativeAd(
    context,
    NativeAdScreenType.CATEGORY_LIST_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), ListNativeInterface {


    /**
     * Replaced on every populateNativeAdView call, so only the most recently built view is
     * returned for inflating.
     */
    private var categoryNativeAdView: CategoryNativeAdView? = null

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // Built on the main activity wrapped in the native ad theme, so the view's attributes
        // resolve against that style; the constructor's context is not used here.
        categoryNativeAdView = CategoryNativeAdView(
            ContextThemeWrapper(
                activityHolder.mainActivity,
                R.style.Theme_FreeRingtonesForAndroid_NativeAd
            )
        )
        // The view's own population result is passed to the caller's callback unchanged.
        categoryNativeAdView?.run {
            this.populateNativeUnifiedAdView(nativeAd) {
                populatingNativeAdViewFinished(it)
            }
        }
    }

    override fun returnViewForInflating(): View? {
        return categoryNativeAdView
    }

    override fun AdClicked() {
        // For example, listPosition 3 while WALLPAPERS_SECTION is active gives
        // "Ntv_all_wllp_categories_list_Click_3". A section not listed gives an empty name, and
        // that name is still passed to logEvent.
        val event = when (appEventsHelper.currentlyActiveSection) {
            AppEventsHelper.CurrentlyActiveSection.RINGTONES_SECTION -> "Ntv_all_rngt_categories_list_Click_$listPosition"
            AppEventsHelper.CurrentlyActiveSection.WALLPAPERS_SECTION -> "Ntv_all_wllp_categories_list_Click_$listPosition"
            AppEventsHelper.CurrentlyActiveSection.CALLSCREEN_SECTION -> "Ntv_all_cs_categories_list_Click_$listPosition"
            AppEventsHelper.CurrentlyActiveSection.LIVEWALLPAPER_SECTION -> "Ntv_all_lw_categories_list_Click_$listPosition"
            AppEventsHelper.CurrentlyActiveSection.CLASSICAL_MUSIC -> "Ntv_all_cm_categories_list_Click_$listPosition"
            AppEventsHelper.CurrentlyActiveSection.BIRD_SOUNDS -> "Ntv_all_bs_categories_list_Click_$listPosition"
            else -> ""
        }
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, event)
    }

    override fun AdImpression() {

    }

    /**
     * Returns the constructor value unchanged; the same number ends every click event name.
     */
    override fun getPositionInList(): Int {
        return listPosition
    }
}
