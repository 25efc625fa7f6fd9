/*
 * Drives one native ad through its states. loadNativeAd marks it loading and asks the SDK for an
 * ad. When one arrives, the old ad is destroyed, the load time is stamped, paid events are wired
 * to revenue and event logging, and the subclass builds the view, which sets LOADED or
 * FAILED_TO_LOAD through a callback. Every state change goes both to a field that can be read at
 * once and to LiveData for observers.
 */
package com.landetor.core.ads.nativeads

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import java.util.Date

/**
 * A native ad of one ad unit placed on one kind of screen: it loads, has its view populated by the
 * subclass, reports its state, and hands its paid events to the revenue helper.
 */
abstract class BaseNativeAd(
    val context: Context,
    val nativeAdScreenType: NativeAdScreenType,
    val nativeAdId: String,
    private val adsRevenueHelper: AdsRevenueHelper,
    private val appEventsHelper: AppEventsHelper
) : BaseAd() {

    enum class NativeAdScreenType {
        FIXED_BOTTOM_AD, FULLSCREEN_NATIVE, SET_AS_BOTTOM,
        CATEGORY_LIST_NATIVE, RINGTONE_LIST_NATIVE, WALLPAPER_LIST_NATIVE, WALLPAPER_VIEWPAGER_NATIVE,
        LIVE_WALLPAPER_LIST_NATIVE, LIVE_WALLPAPER_VIEWPAGER_NATIVE, CALL_SCREEN_LIST_NATIVE, CALL_SCREEN_VIEWPAGER_NATIVE,
        UNIT_CONVERTER_LIST_NATIVE, STICKER_LIST_NATIVE, CLASSICAL_MUSIC_LIST_NATIVE, BIRD_SOUNDS_LIST_NATIVE
    }

    /**
     * NOT_LOADED lasts until the first load. destroyNativeAd sets DESTROYED, and a later
     * loadNativeAd moves the ad out of it again.
     */
    enum class NativeAdState { NOT_LOADED, IN_PROCESS_OF_LOADING, LOADED, FAILED_TO_LOAD, DESTROYED }

    enum class OverlayNativeAdSubType { FULLSCREEN_ON_START, BOTTOM_SET_AS }

    /**
     * Pairs an ad with a state, so a listener of many ads can tell which one changed.
     */
    data class NativeAdStateChanges(val nativeAd: BaseNativeAd, val nativeAdState: NativeAdState)

    /** A native that covers the screen (entry, set-as) and is closed by back or by the app. */
    interface OverlayScreenInterface {
        val overlayNativeAdSubType: OverlayNativeAdSubType?
        val isVisible: Boolean
        fun ForceCloseAd()
    }

    /** A native shown at a position of a list or pager. */
    interface ListNativeInterface {
        fun getPositionInList(): Int
    }

    /**
     * The NativeAd that repopulateAD and destroyNativeAd work on. It is replaced on each new
     * arrival.
     */
    private var nativeAd: NativeAd? = null
    private val stateLiveData = MutableLiveData(NativeAdState.NOT_LOADED)

    /**
     * setState updates this synchronously, while the LiveData copy arrives later on the main
     * thread, so the two can briefly differ.
     */
    var nativeAdCurrentState: NativeAdState = NativeAdState.NOT_LOADED
        private set
    val nativeAdStateLiveData: LiveData<NativeAdState> get() = stateLiveData

    /**
     * The subclass reports through the callback: true sets LOADED, false sets FAILED_TO_LOAD.
     */
    abstract fun populateNativeAdView(nativeAd: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit)

    /**
     * The built view for the host to insert, or null before population.
     */
    abstract fun returnViewForInflating(): View?

    abstract fun AdImpression()

    abstract fun AdClicked()

    /** Called when the ad goes away, for a subclass whose view covers the screen. */
    open fun PerformAdditionalHideOfAds() {}

    /**
     * postValue lets SDK callbacks call this from any thread. If several posts land before the
     * main thread runs, observers see only the last one.
     */
    private fun setState(state: NativeAdState) {
        nativeAdCurrentState = state
        stateLiveData.postValue(state)
    }

    fun loadNativeAd() {
        // Set before the request, so observers see loading until the SDK calls back with an ad or
        // an error.
        setState(NativeAdState.IN_PROCESS_OF_LOADING)
        AdLoader.Builder(context, nativeAdId)
            .forNativeAd { ad ->
                nativeAd?.destroy()
                // The previous ad, destroyed just above, is replaced, so a reload never keeps two
                // ads alive.
                nativeAd = ad
                // Stamped on arrival rather than at request, so isExpired counts the four hours
                // from when the ad came.
                loadTime = Date().time
                // valueMicros is in millionths of the currency unit, so 1500 micros is 0.0015. It
                // goes unconverted to both revenue calls and, as text, to the event log.
                ad.setOnPaidEventListener { adValue ->
                    adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                    adsRevenueHelper.setAdsRevenue(adValue.valueMicros, adValue.precisionType)
                    appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                        adValue.valueMicros.toString(), adValue.currencyCode, adValue.precisionType.toString(),
                        nativeAdId, ad.responseInfo?.mediationAdapterClassName.toString()
                    )
                }
                // Passing ::populatingFinished as the callback lets the subclass's result decide
                // the final state.
                populateNativeAdView(ad, ::populatingFinished)
            }
            .withAdListener(object : AdListener() {
                // Failure is the only outcome mapped here; success arrives through
                // populateNativeAdView's callback.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = setState(NativeAdState.FAILED_TO_LOAD)
                // Impressions and clicks go to the subclass hooks without changing state.
                override fun onAdImpression() = AdImpression()
                override fun onAdClicked() = AdClicked()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * true gives LOADED and false gives FAILED_TO_LOAD.
     */
    private fun populatingFinished(populated: Boolean) =
        setState(if (populated) NativeAdState.LOADED else NativeAdState.FAILED_TO_LOAD)

    /** Builds the view again for the current activity (after the activity was recreated). */
    fun repopulateAD() {
        // Does nothing when no ad is kept, for example after destroyNativeAd. Otherwise the same
        // ad is rebuilt, and the state is set again from the result.
        nativeAd?.let { populateNativeAdView(it, ::populatingFinished) }
    }

    fun destroyNativeAd() {
        // The subclass hides its view first, before the ad that view shows is destroyed.
        PerformAdditionalHideOfAds()
        nativeAd?.destroy()
        nativeAd = null
        // The state becomes DESTROYED even when no ad was ever loaded.
        setState(NativeAdState.DESTROYED)
    }
}
