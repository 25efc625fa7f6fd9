/*
 * Wraps a native ad shown as an item in a list of screen type BIRD_SOUNDS_LIST_NATIVE.
 * populateNativeAdView builds a RingtoneNativeAdView in the native-ad theme and fills it from the
 * loaded ad. returnViewForInflating hands that view to the list, and getPositionInList reports the
 * slot given at construction. Only clicks are logged; impressions log nothing.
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
import com.landetor.core.ui.customviews.listitems.RingtoneNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeBirdSoundsListAd constructor(context: Context, nativeAdId: String, private val listPosition: Int, adsRevenueHelper: AdsRevenueHelper, val appEventsHelper: AppEventsHelper, val activityHolder: MainActivityHolder) : BaseNativeAd(context, BaseNativeAd.NativeAdScreenType.BIRD_SOUNDS_LIST_NATIVE, nativeAdId, adsRevenueHelper, appEventsHelper), BaseNativeAd.ListNativeInterface {
    /**
     * Null before population, and replaced with a fresh view on each populateNativeAdView call.
     */
    private var ringtoneNativeAdView: RingtoneNativeAdView? = null
    override fun populateNativeAdView(nativeAd: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        val themeContext = ContextThemeWrapper(activityHolder.mainActivity, R.style.Theme_FreeRingtonesForAndroid_NativeAd)
        ringtoneNativeAdView = RingtoneNativeAdView(themeContext)
        ringtoneNativeAdView?.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished)
    }

    override fun returnViewForInflating(): View? {
        return ringtoneNativeAdView
    }

    //Overrides of Ads impressions
    override fun AdImpression() {
    }

    override fun AdClicked() {
        // The position is appended to the event name, so a click on the ad at position 3 logs
        // Ntv_category_bs_list_Click_3, to Firebase only.
        val event_name = "Ntv_category_bs_list_Click_$listPosition"
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,
            event_name)
    }

    override fun getPositionInList(): Int {
        return listPosition
    }

}
