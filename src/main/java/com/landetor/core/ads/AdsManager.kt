/*
 * Decides when ads are loaded, shown or destroyed, and hands the actual work to injected helpers
 * for the interstitial, app-open, native, banner and rewarded formats. At construction it
 * initializes the Mobile Ads SDK, registers itself for activity lifecycle callbacks, and starts
 * forever-observers that relay native and banner state and react to premium status. The entry,
 * screen-change and set-as placements each pass a chain of gates before anything is shown: premium
 * status, remote-config enablement, persisted impression caps and time-based frequency windows.
 * The impression timestamps are held in memory and shared across placements, so showing one format
 * can suppress another for the configured window. Lifecycle callbacks, filtered to a single main
 * activity, drive the app-open ad shown on resume.
 */
package com.landetor.core.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ads.appopen.AppOpenAdManager
import com.landetor.core.ads.appopen.AppOpenAdManagerOnStart
import com.landetor.core.ads.banner.BannerManager
import com.landetor.core.ads.interstitial.BaseInterstitialAd
import com.landetor.core.ads.interstitial.InterstitialHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.NativeAdManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single instance, so the lifecycle registration in init happens once and every caller shares the
 * same timestamps; the constructor casts the injected context to Application, so it relies on that
 * context being the application itself.
 */
@Singleton
class AdsManager @Inject constructor(@ApplicationContext val context: Context,
                                     private val interstitialHelper: InterstitialHelper,
                                     private val remoteConfigHelper: RemoteConfigHelper,
                                     private val appOpenAdManager: AppOpenAdManager,
                                     private val appOpenAdManagerOnStart: AppOpenAdManagerOnStart,
                                     private val nativeAdManager: NativeAdManager,
                                     private val rewordedVideoHelper: RewordedVideoHelper,
                                     private val inAppHelper: InAppHelper,
                                     private val utils: Utils,
                                     private val bannerManager: BannerManager,
                                     private val sharedPrefsManager: SharedPrefsManager,
                                     private val appEventsHelper: AppEventsHelper): Application.ActivityLifecycleCallbacks {

    /**
     * Cap for the resume app-open ad. It stays uninitialized until initializeAppOpenAd runs, and
     * both onActivityPaused and onActivityResumed check isInitialized, so resume ads are neither
     * prefetched nor shown before then.
     */
    lateinit var adsCapOnAppOpen: AdsCap

    /**
     * Set in onActivityStarted for the main activity only; showAdOnEntry reads it on the app-open
     * path, and reading a lateinit before it is set throws, so a main activity must have started
     * first.
     */
    lateinit var lastStartedActivity: Activity

    /**
     * Wall-clock millis of the last main-activity pause; starting at 0 makes the difference to now
     * huge, so the first resume is never blocked by the pause window.
     */
    private var pauseTime = 0L

    /**
     * Container handed to the entry fullscreen native; it stays null until
     * setUpViewGroupsForNativeFullscreenAds is called and is passed through as is.
     */
    private var fullscreenNativeParrent : ViewGroup? = null

    private var bottomSetAsNativeParrent : ViewGroup? = null

    /**
     * Assigned with value inside an observer callback, which LiveData delivers on the main thread,
     * so observers see each state change synchronously.
     */
    var nativeAdStateChanges = MutableLiveData<BaseNativeAd.NativeAdStateChanges>()

    /**
     * Filled with postValue, so delivery is deferred to the main thread and rapid successive
     * values may collapse into the latest one.
     */
    var bannerAdStateChanges = MutableLiveData<Boolean>()

    /**
     * The SDK is initialized first, then lifecycle callbacks are registered, then observers start;
     * observeForever registrations are never removed and live as long as this singleton.
     */
    init {
        MobileAds.initialize(context) {}
        (context as Application).registerActivityLifecycleCallbacks(this)
        setUpObserversForNativeAds()
        observeUserPremiumState()
    }

    /**
     * The entry timestamp is one of the four inputs of blockOnScreenChangeAdFrequency, so a
     * screen-change interstitial waits one screen-change window after the entry ad.
     */
    private fun SetLastImperessionTimeOnEntry() {
        this.lastImpressionTimeOnEntry = Date().time
    }

    /**
     * Reached on every exit of showAdOnEntry, including the premium and no-ad paths, so even when
     * nothing was shown the entry timestamp is refreshed and screen-change ads still wait one
     * window.
     */
    internal fun entryAdSequenceFinished() {
        SetLastImperessionTimeOnEntry()
        InterFragmentCommunicationModel.entryAdSequenceFinished.postValue(true)
    }

    /**
     * This and the add/load methods below forward to the owning helper without checks of their
     * own.
     */
    fun addAppOpenOnStart() {
        appOpenAdManagerOnStart.fetchAd();
    }

    fun addFullScreenOnStart() {
        nativeAdManager.addFullScreenOnStart()
    }

    fun addBottomSetAs(){
        nativeAdManager.addBottomSetAs()
    }

    fun addFixBottomAd(){
        nativeAdManager.addFixBottomAd()
    }

    fun addCategoryListAds(){
        nativeAdManager.addCategoryListAds()
    }

    fun addRingtoneListAds(){
        nativeAdManager.addRingtoneListAds()
    }

    fun addWallpapersListAds(){
        nativeAdManager.addWallpapersListAds()
    }

    fun addWallpaperViewPagerAds(){
        nativeAdManager.addWallpaperViewPagerAds()
    }

    fun loadBannerAd(){
        bannerManager.loadBanner()
    }

    fun returnBannerViewIfLoaded(): AdView?{
        return bannerManager.returnBannerViewIfLoaded()
    }

    fun returnNativeBannerIfLoaded(): BaseNativeAd?{
        return nativeAdManager.returnNativeBannerIfLoaded()
    }

    /**
     * Replaces any previous resume cap; the limit lookup is passed as a function reference rather
     * than a fixed number, and sharedPrefsManager backs the stored impression count.
     */
    fun initializeAppOpenAd(){
        adsCapOnAppOpen = AdsCap(AdsCap.AdCapType.ON_RESUME, ::getMaxNumOfImpressions, sharedPrefsManager)
    }

    fun loadRewardedAd(){
        rewordedVideoHelper.loadRewordedVideo()
    }

    private fun observeUserPremiumState(){
        // The observer runs for the app's lifetime: a true value destroys every ad format first,
        // and then every value, including false or null, is forwarded to utils.
        inAppHelper.isUserPremium.observeForever{
            if (it == true){
                destroyAdsWhenUserIsSubscribed()
            }
            utils.setUserIsPremium(it)
        }
    }

    fun loadSetAsInterstitialIfNeeded(){
        interstitialHelper.loadInterstitialAd(BaseInterstitialAd.InterstitialAdType.ON_SET_AS)
    }

    fun loadScreenChangeInterstitialIfNeeded(){
        interstitialHelper.loadInterstitialAd(BaseInterstitialAd.InterstitialAdType.ON_SCREEN_CHANGE)
    }

    /**
     * Bridges the helpers' LiveData into this class's own LiveData, so UI code observes only
     * AdsManager.
     */
    private fun setUpObserversForNativeAds(){
        nativeAdManager.nativeAdStateChanges.observeForever {
            nativeAdStateChanges.value = it
        }
        bannerManager.bannerLoadedState.observeForever {
            bannerAdStateChanges.postValue(it)
        }
    }

    fun isNativeAdLoaded(nativeAd: BaseNativeAd): Boolean{
        return nativeAdManager.isNativeAdLoaded(nativeAd)
    }

    fun hideOverlayNativeIfNeeded(): Boolean{
        return nativeAdManager.HideOverlayNativeIfNeeded()
    }

    /**
     * The remote-config native flag picks the native fullscreen or the app-open on start, with no
     * fallback between them. If the chosen format is not ready, the sequence finishes at once
     * without an ad. Every path ends in entryAdSequenceFinished, either directly or through the
     * ad's callback.
     */
    fun showAdOnEntry(){
        if (Utils.isUserPremium(context)){
            entryAdSequenceFinished()
            return
        }
        val ad = nativeAdManager.returnFullScreenNative(BaseNativeAd.OverlayNativeAdSubType.FULLSCREEN_ON_START)
        if (remoteConfigHelper.adsOnStartConfiguration.native){
            //native is loaded
            if (ad != null && isNativeAdLoaded(ad)){
                // The first-entry analytics event fires only when the stored entry counter is
                // exactly 1.
                if (Utils.getAppEntryNum(context) == 1L) {
                    appEventsHelper.logEvent(listOf(
                        AppEventsHelper.AnalyticsType.Firebase), true, "ftu2_6_int_imp")
                }
                // The timestamp is set before showing, so the frequency window starts even before
                // the close callback arrives.
                SetLastImperessionTimeOnEntry()
                ad.showFullScreenAdWithCallback(fullscreenNativeParrent, ::entryAdSequenceFinished)
            }
            //no ad, not ready yet
            else{
                entryAdSequenceFinished()
            }
        }
        else{
            //appopen is loaded
            if (appOpenAdManagerOnStart.isLoaded()){
                if (Utils.getAppEntryNum(context) == 1L) {
                    appEventsHelper.logEvent(listOf(
                        AppEventsHelper.AnalyticsType.Firebase), true, "ftu2_6_int_imp")
                }
                SetLastImperessionTimeOnEntry()
                appOpenAdManagerOnStart.showWithCallback(lastStartedActivity, ::entryAdSequenceFinished)
            }
            //no ad, not ready yet
            else{
                entryAdSequenceFinished()
            }
        }
    }


    /**
     * The when is used as an expression over AdCapType, so it must cover every enum value; adding
     * a cap type without a branch here fails to compile.
     */
    internal fun getMaxNumOfImpressions(adsCapType: AdsCap.AdCapType): Int{
        return when (adsCapType) {
            AdsCap.AdCapType.SET_AS -> {
                remoteConfigHelper.getAdsOnSetAsConfiguration().capping
            }
            AdsCap.AdCapType.ON_RESUME -> {
                remoteConfigHelper.getAdsOnResumeConfiguration().capping
            }
            AdsCap.AdCapType.CATEGORY_UNLOCK -> {
                remoteConfigHelper.getAdsOnCategoryUnlockConfiguration().capping
            }
            AdsCap.AdCapType.SCREEN_CHANGE -> {
                remoteConfigHelper.getAdsOnScreenChangeConfiguration().capping
            }
        }

    }

    /**
     * Only SetLastImperessionTimeOnSetAs writes this; both frequency getters read it, so a set-as
     * impression also delays screen-change ads.
     */
    private var lastImpressionTimeOnSetAs : Long = 0

    internal fun SetLastImperessionTimeOnSetAs() {
        this.lastImpressionTimeOnSetAs = Date().time
    }

    var blockOnSetAsAdFrequency = false
        get() {
            // The frequency from config is in seconds, hence the factor of 1000. For example, with
            // frequency 60 and the last set-as impression at T, a read at T+45000 gives 45000 <
            // 60000, so set-as is blocked. With the initial 0 timestamp it is never blocked.
            return Date().time - this.lastImpressionTimeOnSetAs < remoteConfigHelper.getAdsOnSetAsConfiguration().frequency*1000
        }

    private var lastImpressionTimeOnScreenChange : Long = 0

    internal fun SetLastImperessionTimeOnScreenChange(){
        this.lastImpressionTimeOnScreenChange = Date().time
    }

    private var lastImpressionTimeOnEntry : Long = 0

    var blockOnScreenChangeAdFrequency = false
        get() {
            // Blocks if any of four timestamps (screen change, set-as, entry, rewarded video) is
            // within the screen-change frequency, and all four use the screen-change config. For
            // example, with frequency 30, a rewarded video shown 10 s ago gives 10000 < 30000, so
            // the ad is blocked.
            return (Date().time - this.lastImpressionTimeOnScreenChange < remoteConfigHelper.getAdsOnScreenChangeConfiguration().frequency*1000
                    || Date().time - this.lastImpressionTimeOnSetAs < remoteConfigHelper.getAdsOnScreenChangeConfiguration().frequency*1000
                    || Date().time - this.lastImpressionTimeOnEntry < remoteConfigHelper.getAdsOnScreenChangeConfiguration().frequency*1000
                    || Date().time - this.rewordedVideoHelper.getLastRVImpressionTime() < remoteConfigHelper.getAdsOnScreenChangeConfiguration().frequency*1000)
        }

    fun showAdOnScreenChange(){
        // A fresh cap object is built on each call; its count lives in sharedPrefsManager, so it
        // persists across calls.
        val adsCapForScreenChange = AdsCap(AdsCap.AdCapType.SCREEN_CHANGE, ::getMaxNumOfImpressions, sharedPrefsManager)
        //no ads enabled for premium user
        if (Utils.isUserPremium(context)){
            return
        }
        //ad not enabled
        else if(!remoteConfigHelper.getAdsOnScreenChangeConfiguration().isEnabled){
            //no ad was shown
            return
        }
        //ad max num of impressions reached
        else if (!adsCapForScreenChange.checkIfImpressionIsAllowed()){
            //no ad was shown
            return
        }
        else if (blockOnScreenChangeAdFrequency){
            return
        }
        else if (interstitialHelper.isInterstitialLoaded(BaseInterstitialAd.InterstitialAdType.ON_SCREEN_CHANGE)){
            // The impression is counted, the blocking screen is raised and the timestamp is set
            // before the interstitial shows; the callback stamps the time again when it is
            // invoked.
            adsCapForScreenChange.incrementNumberOfImpressions()
            InterFragmentCommunicationModel.activateBlackInterstitialBlockingScreen.postValue(true)
            SetLastImperessionTimeOnScreenChange()
            interstitialHelper.showInterstitialWithCallback(BaseInterstitialAd.InterstitialAdType.ON_SCREEN_CHANGE ,AdModuleType.SCREEN_CHANGE, ::SetLastImperessionTimeOnScreenChange)
        }
        //load interstitial for next time
        else{
            // Nothing is shown on this call; the load only prepares an interstitial for a later
            // screen change.
            interstitialHelper.loadInterstitialAd(BaseInterstitialAd.InterstitialAdType.ON_SCREEN_CHANGE)
        }
    }

    fun showAdOnSetAs(adModuleType: AdModuleType){
        // Uses the same gate chain as showAdOnScreenChange, but the frequency gate here checks
        // only the set-as timestamp.
        val adsCapForSetAs = AdsCap(AdsCap.AdCapType.SET_AS, ::getMaxNumOfImpressions, sharedPrefsManager)
        //no ads enabled for premium user
        if (Utils.isUserPremium(context)){
            return
        }
        //ad not enabled
        else if(!remoteConfigHelper.getAdsOnSetAsConfiguration().isEnabled){
            //no ad was shown
            return
        }
        //ad max num of impressions reached
        else if (!adsCapForSetAs.checkIfImpressionIsAllowed()){
            //no ad was shown
            return
        }
        else if (blockOnSetAsAdFrequency)  {
            return
        }
        else{
            // A null native, or one already visible, takes the outer else branch, which tries only
            // the interstitial.
            val ad = nativeAdManager.returnBottomSetAsNative()
            //native is initialized and is not visible
            if (ad != null && !ad.isVisible){
                //priority for native
                if (remoteConfigHelper.getAdsOnSetAsConfiguration().nativeFirst){
                    //ad is loaded
                    if (isNativeAdLoaded(ad) && adModuleType == AdModuleType.RINGTONE_TYPE){
                        adsCapForSetAs.incrementNumberOfImpressions()
                        SetLastImperessionTimeOnSetAs()
                        // The native goes into bottomSetAsNativeParrent, and an interstitial load
                        // is requested right after, so the next set-as can use either format.
                        ad.showFullScreenAd(bottomSetAsNativeParrent)
                        //load interstitial for next time
                        interstitialHelper.loadInterstitialAd(BaseInterstitialAd.InterstitialAdType.ON_SET_AS)
                    }
                    else if (interstitialHelper.isInterstitialLoaded(BaseInterstitialAd.InterstitialAdType.ON_SET_AS)){
                        adsCapForSetAs.incrementNumberOfImpressions()
                        SetLastImperessionTimeOnSetAs()
                        interstitialHelper.showInterstitialWithCallback(BaseInterstitialAd.InterstitialAdType.ON_SET_AS, adModuleType) {
                            SetLastImperessionTimeOnSetAs()
                        }
                    }
                    //load interstitial for next time
                    else{
                        interstitialHelper.loadInterstitialAd(BaseInterstitialAd.InterstitialAdType.ON_SET_AS)
                    }
                }
                //interstitial has priority
                else{
                    //interstitial is loaded
                    if (interstitialHelper.isInterstitialLoaded(BaseInterstitialAd.InterstitialAdType.ON_SET_AS)){
                        adsCapForSetAs.incrementNumberOfImpressions()
                        SetLastImperessionTimeOnSetAs()
                        interstitialHelper.showInterstitialWithCallback(BaseInterstitialAd.InterstitialAdType.ON_SET_AS, adModuleType) {
                            SetLastImperessionTimeOnSetAs()
                        }
                    }
                    //load interstitial for next time
                    else{
                        // With interstitial priority and none loaded, a load is requested and the
                        // native may still show in the same call. For example, a ringtone with
                        // only the native ready shows the native, while a wallpaper type shows
                        // nothing.
                        interstitialHelper.loadInterstitialAd(BaseInterstitialAd.InterstitialAdType.ON_SET_AS)
                        if (isNativeAdLoaded(ad) && adModuleType == AdModuleType.RINGTONE_TYPE){
                            adsCapForSetAs.incrementNumberOfImpressions()
                            SetLastImperessionTimeOnSetAs()
                            ad.showFullScreenAd(bottomSetAsNativeParrent)
                        }
                    }
                }
            }
            //native is missing or already visible, so fire dismiss ad
            else{
                // The safe call does nothing when the native is null; a visible native is
                // force-closed before the interstitial is tried.
                ad?.fireForcedAdClosing()
                //normal flow to check if interstitial can be displayed
                if (interstitialHelper.isInterstitialLoaded(BaseInterstitialAd.InterstitialAdType.ON_SET_AS)){
                    adsCapForSetAs.incrementNumberOfImpressions()
                    SetLastImperessionTimeOnSetAs()
                    interstitialHelper.showInterstitialWithCallback(BaseInterstitialAd.InterstitialAdType.ON_SET_AS, adModuleType) {
                        SetLastImperessionTimeOnSetAs()
                    }
                }
                //load interstitial for next time
                else{
                    interstitialHelper.loadInterstitialAd(BaseInterstitialAd.InterstitialAdType.ON_SET_AS)
                }
            }
        }
    }


    fun ReturnAllAdsFromType(adScreenType: BaseNativeAd.NativeAdScreenType): List<BaseNativeAd>{
        return nativeAdManager.ReturnAllAdsFromType(adScreenType)
    }

    /**
     * Called automatically by the premium observer on true; it runs the same six destroy calls as
     * invalidateAllAds.
     */
    fun destroyAdsWhenUserIsSubscribed(){
        nativeAdManager.destroyAd()
        interstitialHelper.destroyAd()
        appOpenAdManager.destroyAd()
        appOpenAdManagerOnStart.destroyAd()
        rewordedVideoHelper.destroyAd()
        bannerManager.destroyAd()
    }

    fun invalidateAllAds() {
        nativeAdManager.destroyAd()
        interstitialHelper.destroyAd()
        appOpenAdManager.destroyAd()
        appOpenAdManagerOnStart.destroyAd()
        rewordedVideoHelper.destroyAd()
        bannerManager.destroyAd()
    }

    fun destroyNativeAdsOnSectionChange() {
        nativeAdManager.destroyNativeAdsOnSectionChange()
    }

    /**
     * Resume frequency in seconds times 1000. For example, frequency 10 and a pause lasting 4000
     * ms gives 4000 < 10000, so onActivityResumed shows no ad.
     */
    private fun wasAppInPauseLessThenMinTime(): Boolean {
        return Date().time - pauseTime < remoteConfigHelper.getAdsOnResumeConfiguration().frequency*1000
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the activity with this exact canonical name counts; pauses of other activities
        // neither restart the pause timer nor prefetch.
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity") return
        pauseTime = Date().time
        /**prefetching ad, because onResume will immediately want to show it*/
        if (::adsCapOnAppOpen.isInitialized){
            // Prefetching happens only once the resume cap exists, matching the isInitialized
            // check in onActivityResumed.
            appOpenAdManager.fetchAd()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity") return
        // The first start only records the activity; a later start of a different main-activity
        // instance, such as a recreated one, repopulates the native ads.
        if (this::lastStartedActivity.isInitialized) {
            if (lastStartedActivity != activity) {
                nativeAdManager.repopulateAdsIfNeeded()
            }
        }
        lastStartedActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity") return
        //no ads enabled for premium user
        if (Utils.isUserPremium(context)){
            return
        }
        // The checks run in this order: pause window, enablement, cap, then loaded state. The
        // impression is counted just before showing, and an unloaded ad is simply skipped here
        // because the fetch happens on pause.
        if (::adsCapOnAppOpen.isInitialized) {
            //app was paused for less than the configured time
            if (wasAppInPauseLessThenMinTime()) {
                return
            }
            //ad not enabled
            if (!remoteConfigHelper.getAdsOnResumeConfiguration().isEnabled) {
                return
            }
            //ad max num of impressions reached
            if (!adsCapOnAppOpen.checkIfImpressionIsAllowed()) {
                return
            }
            if (appOpenAdManager.isLoaded) {
                adsCapOnAppOpen.incrementNumberOfImpressions()
                appOpenAdManager.showAd(activity)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Pass null for either argument to clear a container; the stored values are read when
     * showAdOnEntry and showAdOnSetAs show natives.
     */
    fun setUpViewGroupsForNativeFullscreenAds(fullscreenNativeViewGroup: ViewGroup?, bottomSetAsNativeViewGroup: ViewGroup?){
        this.fullscreenNativeParrent = fullscreenNativeViewGroup
        this.bottomSetAsNativeParrent = bottomSetAsNativeViewGroup
    }

    /**
     * In every entry, span equals type plus one. The type codes have gaps (3 to 5 and 8 are
     * unused), and valueOf(Int) fails for them.
     */
    enum class AdModuleType(val type: Int, val span: Int){
        RINGTONE_TYPE(0, 1),
        WALLPAPER_TYPE_SET_AS_WLLP(1, 2),
        WALLPAPER_TYPE_SAVE(2, 3),
        CALLSCREEN_TYPE_SET_AS_CALLSCREEN(6, 7),
        LIVEWALLPAPER_TYPE_SET_AS(7, 8),
        CLASSICAL_MUSIC_SET_AS(9, 10),
        BIRD_SOUNDS_SET_AS(10, 11),
        SCREEN_CHANGE(11, 12);

        companion object {
            /**
             * This overload sits beside the enum's generated valueOf(String). first throws
             * NoSuchElementException when no entry matches; for example, valueOf(4) throws, while
             * valueOf(11) returns SCREEN_CHANGE.
             */
            fun valueOf(type: Int): AdModuleType = values().first { it.type == type }
        }
    }
}
