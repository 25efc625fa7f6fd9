/*
 * Keeps one registry of native ads for the app. Each add method builds ad objects from the ad IDs
 * in the remote configuration and passes them to addNativeAds. addNativeAds registers only ads
 * whose nativeAdId is not already held, then checkAndReload starts loading for the matching
 * registered ads that are neither loading nor holding an unexpired load. Every registered ad's
 * state LiveData is forwarded into nativeAdStateChanges as an ad-and-state pair, so one observer
 * can follow all ads. Lookup methods filter the registry by screen type or overlay subtype, and
 * the destroy methods tear ads down either all together or by section.
 */
package com.landetor.core.ads.nativeads

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.fixedbottom.NativeFixedBottomAd
import com.landetor.core.ads.nativeads.fullscreen.NativeFullScreenAd
import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.ads.nativeads.list.NativeRingtoneListAd
import com.landetor.core.ads.nativeads.list.NativeWallpaperListAd
import com.landetor.core.ads.nativeads.list.NativeWallpaperViewPagerAd
import com.landetor.core.ads.nativeads.setas.NativeSetAsBottomAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NativeAdManager @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteConfigHelper: RemoteConfigHelper,
    val adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils,
    val mainActivityHolder: MainActivityHolder
) {
    /**
     * Registry of ads, unique by nativeAdId because addNativeAds never adds a second entry with an
     * ID already present; within this class, entries leave only through removeNativeAd.
     */
    private val listOfNativeAds = mutableListOf<BaseNativeAd>()
    /**
     * Receives one NativeAdStateChanges pair for every state emitted by any registered ad, and
     * holds only the most recent pair.
     */
    var nativeAdStateChanges = MutableLiveData<BaseNativeAd.NativeAdStateChanges>()

    /**
     * Calling this again builds a new object, but if an ad with the same native ID is already
     * registered, that registered ad is kept and only reloaded if its state calls for it.
     */
    fun addFullScreenOnStart() {
        val fullScreenOnStart = NativeFullScreenAd(
            BaseNativeAd.OverlayNativeAdSubType.FULLSCREEN_ON_START,
            context = context,
            remoteConfigHelper.adsOnStartConfiguration.adIDS.native,
            adsRevenueHelper,
            appEventsHelper,
            utils,
            remoteConfigHelper,
            mainActivityHolder
        )
        val listForLoading = mutableListOf<BaseNativeAd>()
        listForLoading.add(fullScreenOnStart)
        this.addNativeAds(listForLoading)
    }

    /**
     * The ad ID comes from the set-as configuration; a repeat call behaves as in
     * addFullScreenOnStart.
     */
    fun addBottomSetAs() {
        val setAsBottomAd = NativeSetAsBottomAd(
            BaseNativeAd.OverlayNativeAdSubType.BOTTOM_SET_AS,
            context = context,
            remoteConfigHelper.getAdsOnSetAsConfiguration().adIDS.native,
            adsRevenueHelper,
            appEventsHelper,
            utils,
            mainActivityHolder
        )
        val listForLoading = mutableListOf<BaseNativeAd>()
        listForLoading.add(setAsBottomAd)
        this.addNativeAds(listForLoading)
    }

    /**
     * Builds the bottom ad from the bottom-screen configuration's native ID; a repeat call reuses
     * any registered ad with that ID.
     */
    fun addFixBottomAd() {
        val fixBottomAd = NativeFixedBottomAd(
            context,
            remoteConfigHelper.adsOnBottomScreenConfiguration.adIDS.native,
            adsRevenueHelper,
            appEventsHelper,
            mainActivityHolder
        )
        val listForLoading = mutableListOf<BaseNativeAd>()
        listForLoading.add(fixBottomAd)
        this.addNativeAds(listForLoading)
    }

    /**
     * Registers nothing when the category list configuration is disabled. Otherwise it builds one
     * ad per configured entry with its list position, so entries at positions 3 and 10 give two
     * ads, loaded together in one batch.
     */
    fun addCategoryListAds() {
        val configuration = remoteConfigHelper.getAdsCategoryListConfiguration()
        if(!configuration.isEnabled){
            return
        }
        val listForLoading = mutableListOf<BaseNativeAd>()
        configuration.adIDS.forEach {
            listForLoading.add(
                NativeCategoryListAd(
                    context,
                    it.adID,
                    it.position,
                    adsRevenueHelper,
                    appEventsHelper,
                    mainActivityHolder
                )
            )
        }
        this.addNativeAds(listForLoading)
    }
    /**
     * Same flow as addCategoryListAds, using the ringtone list configuration.
     */
    fun addRingtoneListAds() {
        val configuration = remoteConfigHelper.getAdsRingtoneListConfiguration()
        if(!configuration.isEnabled){
            return
        }
        val listForLoading = mutableListOf<BaseNativeAd>()
        configuration.adIDS.forEach {
            listForLoading.add(
                NativeRingtoneListAd(
                    context,
                    it.adID,
                    it.position,
                    adsRevenueHelper,
                    appEventsHelper,
                    mainActivityHolder
                )
            )
        }
        this.addNativeAds(listForLoading)
    }
    /**
     * Same flow as addCategoryListAds, using the wallpaper list configuration.
     */
    fun addWallpapersListAds() {
        val configuration = remoteConfigHelper.adsWallpaperListConfiguration
        if(!configuration.isEnabled){
            return
        }
        val listForLoading = mutableListOf<BaseNativeAd>()
        configuration.adIDS.forEach {
            listForLoading.add(
                NativeWallpaperListAd(
                    context,
                    it.adID,
                    it.position,
                    adsRevenueHelper,
                    appEventsHelper,
                    mainActivityHolder
                )
            )
        }
        this.addNativeAds(listForLoading)
    }
    /**
     * Same flow as addCategoryListAds, using the wallpaper view slider configuration.
     */
    fun addWallpaperViewPagerAds() {
        val configuration = remoteConfigHelper.adsWallpaperViewSliderConfiguration
        if(!configuration.isEnabled){
            return
        }
        val listForLoading = mutableListOf<BaseNativeAd>()
        configuration.adIDS.forEach {
            listForLoading.add(
                NativeWallpaperViewPagerAd(
                    context,
                    it.adID,
                    it.position,
                    adsRevenueHelper,
                    appEventsHelper,
                    mainActivityHolder
                )
            )
        }
        this.addNativeAds(listForLoading)
    }

    /**
     * A duplicate inside one batch is also dropped: the first ad with an ID is added before the
     * second is checked, so the second finds a match and is skipped.
     */
    private fun addNativeAds(baseNativeAdList: List<BaseNativeAd>) {
        for (nativeAd in baseNativeAdList) {
            var shouldAdd = true
            // An ID match against any registered ad, not object identity, decides that the new ad
            // is discarded.
            listOfNativeAds.filter { it.nativeAdId == nativeAd.nativeAdId }
                .let { checkForExistence ->
                    if (checkForExistence.count() != 0) {
                        shouldAdd = false
                    }
                }
            // The observer is attached once per kept ad; it runs on the main thread, so each ad
            // state change is set directly and merges into nativeAdStateChanges.
            if (shouldAdd) {
                nativeAd.nativeAdStateLiveData.observeForever { nativeAdState ->
                    nativeAdStateChanges.setValue(
                        BaseNativeAd.NativeAdStateChanges(
                            nativeAd,
                            nativeAdState
                        )
                    )
                }
                listOfNativeAds.add(nativeAd)
            }

        }
        // The whole batch is passed, skipped duplicates included. An ID that was already
        // registered therefore still triggers a reload check, on the registered instance rather
        // than the new one.
        this.checkAndReload(baseNativeAdList)
    }

    /**
     * Iterates the registry, not the new list, so the ad that may load is always the registered
     * instance for that ID.
     */
    private fun checkAndReload(listOfAdsForCheck: List<BaseNativeAd>) {

        for (currentAd in listOfNativeAds) {
            for (adFromNewList in listOfAdsForCheck) {
                if (adFromNewList.nativeAdId == currentAd.nativeAdId) {
                    // Loads unless the ad is IN_PROCESS_OF_LOADING, or is LOADED and not expired.
                    // For example, LOADED and expired reloads, LOADED and fresh is left alone, and
                    // any other state reloads.
                    if (!(currentAd.nativeAdCurrentState == BaseNativeAd.NativeAdState.IN_PROCESS_OF_LOADING ||
                                (currentAd.nativeAdCurrentState == BaseNativeAd.NativeAdState.LOADED
                                        && !currentAd.isExpired()))
                    ) {
                        currentAd.loadNativeAd()
                    }
                    // Registry IDs are unique, so one match per registered ad is enough.
                    break
                }
            }
        }
    }

    /**
     * Destroys first, then drops the ad from the registry by list equality. An ad that is not
     * registered is still destroyed.
     */
    fun removeNativeAd(baseNativeAd: BaseNativeAd) {
        baseNativeAd.destroyNativeAd()
        this.listOfNativeAds.remove(baseNativeAd)
    }

    /**
     * Calls repopulateAD on every registered ad regardless of its state; what happens for each ad
     * is decided in repopulateAD.
     */
    fun repopulateAdsIfNeeded() {
        listOfNativeAds.forEach {
            it.repopulateAD();
        }
    }

    /**
     * Destroys every registered ad but leaves each one in listOfNativeAds, so lookups and
     * checkAndReload still see these objects afterwards.
     */
    fun destroyAd() {
        for (baseNativeAd in this.listOfNativeAds) {
            baseNativeAd.destroyNativeAd()
        }
    }

    fun destroyNativeAdsOnSectionChange() {
        // Matches are collected first and removed in a second pass, because removing from
        // listOfNativeAds while iterating it would throw ConcurrentModificationException.
        val listOfNativeAdToDelete: MutableList<BaseNativeAd> = mutableListOf()
        for (baseNativeAd in this.listOfNativeAds) {
            if (baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.LIVE_WALLPAPER_LIST_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.LIVE_WALLPAPER_VIEWPAGER_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.WALLPAPER_LIST_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.WALLPAPER_VIEWPAGER_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.RINGTONE_LIST_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.CALL_SCREEN_LIST_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.CALL_SCREEN_VIEWPAGER_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.UNIT_CONVERTER_LIST_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.STICKER_LIST_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.CLASSICAL_MUSIC_LIST_NATIVE
                || baseNativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.BIRD_SOUNDS_LIST_NATIVE
            ) {
                listOfNativeAdToDelete.add(baseNativeAd)
            }
        }
        for (baseNativeAd in listOfNativeAdToDelete) {
            if (this.listOfNativeAds.contains(baseNativeAd)) {
                this.removeNativeAd(baseNativeAd)
            }
        }
    }

    fun isNativeAdLoaded(nativeAd: BaseNativeAd): Boolean {
        // The double negation reduces to nativeAdCurrentState == LOADED. Unlike checkAndReload,
        // this check ignores expiry.
        return !(nativeAd.nativeAdCurrentState != BaseNativeAd.NativeAdState.LOADED)
    }

    /*
    * Return all ads of the given screen type, can be one or multiple
    * */
    fun ReturnAllAdsFromType(adScreenType: BaseNativeAd.NativeAdScreenType): List<BaseNativeAd> {
        // Builds a new list in registration order, so callers can change it without touching the
        // registry. It is empty when no ad has the type.
        val listOfAdsForReturn = mutableListOf<BaseNativeAd>()
        for (ad in this.listOfNativeAds) {
            if (ad.nativeAdScreenType == adScreenType) {
                listOfAdsForReturn.add(ad)
            }
        }
        return listOfAdsForReturn

    }

    /*
    * Can return null
    * */
    fun returnFullScreenNative(fullScreenNativeAdAdSubType: BaseNativeAd.OverlayNativeAdSubType): NativeFullScreenAd? {
        var returnAd: NativeFullScreenAd? = null
        // Returns the first registered full-screen ad whose overlay subtype matches, or null when
        // none matches.
        for (ad in this.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.FULLSCREEN_NATIVE)) {
            if (ad is BaseNativeAd.OverlayScreenInterface) {
                if (ad.overlayNativeAdSubType == fullScreenNativeAdAdSubType) {
                    returnAd = (ad as NativeFullScreenAd)
                    break
                }
            }
        }
        return returnAd
    }

    fun returnBottomSetAsNative(): NativeSetAsBottomAd? {
        var returnAd: NativeSetAsBottomAd? = null
        // The loop exits on its first pass, so the result is the first SET_AS_BOTTOM ad in
        // registration order, or null if there is none.
        for (ad in this.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.SET_AS_BOTTOM)) {
            returnAd = (ad as NativeSetAsBottomAd)
            break
        }
        return returnAd
    }

    /**
     * Closes at most one overlay per call, the first visible one in registration order, and
     * returns true only if it closed one.
     */
    fun HideOverlayNativeIfNeeded(): Boolean {
        var returnResult: Boolean = false;
        for (ad in this.listOfNativeAds) {
            if (ad is BaseNativeAd.OverlayScreenInterface) {
                if (ad.isVisible) {
                    ad.ForceCloseAd()
                    returnResult = true;
                    break
                }
            }
        }
        return returnResult
    }

    fun returnNativeBannerIfLoaded(): BaseNativeAd? {
        val nBanner = returnNativeBannerAd()
        // Null covers two cases: no fixed bottom ad is registered, or one is registered but not in
        // the LOADED state.
        if (nBanner != null && isNativeAdLoaded(nBanner)) {
            return nBanner
        }
        return null
    }

    /*
      * Can return null
      * */
    private fun returnNativeBannerAd(): BaseNativeAd? {
        // Takes the first FIXED_BOTTOM_AD in registration order; any later ones of that type are
        // not returned.
        return this.ReturnAllAdsFromType(
            BaseNativeAd.NativeAdScreenType.FIXED_BOTTOM_AD
        ).firstOrNull()
    }

}
