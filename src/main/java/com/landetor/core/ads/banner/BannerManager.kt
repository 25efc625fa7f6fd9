/*
 * Manages one reusable bottom-screen banner AdView, loading it with a one-second throttle and a
 * 30-second refresh interval, and publishes its loaded state through LiveData. loadBanner sets the
 * unit ID, size, BannerLoadListener and paid listener only while the AdView has no unit ID, then
 * requests an ad. The listener records the load time, sets bannerLoaded, posts the state, and
 * reloads after the banner closes. destroyBanner swaps in a fresh AdView, so the next load
 * configures it again.
 */
package com.landetor.core.ads.banner

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BannerManager @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteConfigHelper: RemoteConfigHelper,
    val appEventsHelper: AppEventsHelper,
    val adsRevenueHelper: AdsRevenueHelper
) : BaseAd() {
    /**
     * Changed by the listener and destroyBanner, each followed by postNewBannerState so observers
     * see the change.
     */
    var bannerLoaded = false
    /**
     * One AdView is built with the application context and reused until the banner is destroyed.
     */
    private var bannerAd = AdView(context)

    /** Holds the loaded state of the banner ad. */
    val bannerLoadedState = MutableLiveData<Boolean>(bannerLoaded)
    private var lastAdRequestTime = 0L
    private fun blockOnMinAdRequestTime(): Boolean {
        if (Date().time - lastAdRequestTime < 1000) return true
        lastAdRequestTime = Date().time
        return false
    }

    /**
     * Loads the bottom-screen banner, with BannerLoadListener and the paid events attached on the first
     * load. A loaded banner is kept for timeForRequestingBannerAdAgainInSeconds before it is requested again.
     */
    fun loadBanner(){
        if (Utils.isUserPremium(context) || blockOnMinAdRequestTime()) return
        // Example: loaded at 100,000 ms, a call at 120,000 ms gives 20,000 < 30,000 and returns; a
        // call at 131,000 ms requests again. The throttle has already recorded this call's time.
        if (bannerLoaded && Date().time - loadTime < timeForRequestingBannerAdAgainInSeconds * 1000) return
        // A missing unit ID marks a new AdView, such as the one destroyBanner creates, so
        // listeners are attached once per view.
        if (bannerAd.adUnitId == null) {
            bannerAd.adUnitId = remoteConfigHelper.adsOnBottomScreenConfiguration.adIDS.banner
            bannerAd.setAdSize(AdSize.BANNER)
            bannerAd.adListener = BannerLoadListener(this)
            bannerAd.setOnPaidEventListener { onBannerPaidEvent(this, it) }
        }
        bannerAd.loadAd(AdRequest.Builder().build())
    }
    fun destroyBanner() {
        bannerLoaded = false
        postNewBannerState()
        bannerAd.destroy()
        // The replacement has no unit ID, so the next loadBanner configures it from scratch.
        bannerAd = AdView(context)
    }


    fun destroyAd() {
        destroyBanner()
    }

    internal fun postNewBannerState() {
        // postValue delivers the value to observers on the main thread, so the listener can call
        // this from its own callbacks.
        bannerLoadedState.postValue(bannerLoaded)
    }

    /**
     * Returns the banner view if it was loaded, otherwise null.
     */
    fun returnBannerViewIfLoaded(): AdView? {
        // Returns the same AdView instance each time until destroyBanner replaces it.
        if (bannerLoaded) {
            return bannerAd
        }
        return null
    }

    companion object {
        private const val timeForRequestingBannerAdAgainInSeconds = (30L)// in seconds


        private fun onBannerPaidEvent(
            manager: BannerManager,
            adValue: AdValue
        ) {

            manager.adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
            manager.adsRevenueHelper.setAdsRevenue(
                adValue.valueMicros,
                adValue.precisionType
            )
            manager.appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                valuemicros = adValue.valueMicros.toString(),
                currency = adValue.currencyCode,
                precision = adValue.precisionType.toString(),
                adunitid = manager.remoteConfigHelper.adsOnBottomScreenConfiguration
                    .adIDS.banner,
                manager.bannerAd.responseInfo?.mediationAdapterClassName.toString()
            )
        }
    }
}
