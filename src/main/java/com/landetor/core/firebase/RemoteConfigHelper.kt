/*
 * Reads app settings from Firebase Remote Config and keeps each one in memory after its first
 * read: ad unit configurations, the in-app purchase mode, category lists, notification periods and
 * several flags. initRemoteConfig must run first. It clears every cached value, sets a one-hour
 * minimum fetch interval, registers a typed defaults map built from rcParameters, and only then
 * starts fetchAndActivate, posting true to fetchFinished when that task completes. Accessors read
 * the active value from the default Remote Config instance, and the JSON-backed ones replace a
 * malformed or incomplete payload with the parameter's default. Most accessors keep the value in a
 * cache field until the next initRemoteConfig, so a value read before the fetch completes stays in
 * use for the rest of that run.
 */
package com.landetor.core.firebase

import android.content.Context
import com.landetor.core.firebase.json.dataclasses.AdsListConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnBottomScreenConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnCategoryUnlockConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnResumeConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnScreenChangeConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnSetAsConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnStartConfiguration
import com.landetor.core.firebase.json.dataclasses.FeaturedCats
import com.landetor.core.firebase.json.dataclasses.PremiumCats
import com.landetor.core.firebase.json.dataclasses.PromoNotifPeriodsConfiguration
import com.landetor.core.firebase.json.dataclasses.PromoPeriod
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.livedata.SingleLiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt singleton, so every injection point shares the same cache fields. The context is used only
 * to build rcParameters.
 */
@Singleton
class RemoteConfigHelper @Inject constructor(@ApplicationContext context: Context, val activityHolder: MainActivityHolder) {
    /**
     * Supplies every key and fallback used below. defaultValue is always read through toString()
     * and then converted, so each default must parse as the type its accessor expects.
     */
    private var rcParameters = RCParametars(context)
    /**
     * Assigned only in initRemoteConfig and read only by startFRCFetchTask. The accessors go
     * through FirebaseRemoteConfig.getInstance() instead, so they do not depend on this field
     * being initialised.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Receives true when fetchAndActivate completes. A completion listener fires on success and on
     * failure alike, so true means the fetch has finished, not that new values arrived.
     */
    val fetchFinished = SingleLiveData<Boolean>()

    /**
     * Cache fields: null means "not read since the last reset". Each accessor fills its own field
     * on first use, and resetAllFetchedValuesForRemote clears them. A new field added here also
     * needs a line there, or it will survive re-initialisation.
     */
    private var fetchedForceUpdateVerNumber: Int? = null
    private var fetchedRefreshAdsOnStart: Boolean? = null
    private var fetchedPurchaseOfferDialog: Boolean? = null
    private var fetchedInAppType: InAppType? = null
    private var fetchedManageConsent: Boolean? = null
    private var fetchedRewardedVideoDesignBtn: Int? = null
    private var fetchedAdsOnStartConfiguration: AdsOnStartConfiguration? = null
    private var fetchedAdsOnSetAsConfiguration: AdsOnSetAsConfiguration? = null
    private var fetchedAdsOnBottomScreenConfiguration: AdsOnBottomScreenConfiguration? = null
    private var fetchedAdsOnResumeConfiguration: AdsOnResumeConfiguration? = null
    private var fetchedAdsOnCategoryUnlockConfiguration: AdsOnCategoryUnlockConfiguration? = null
    private var fetchedAdsCategoryListConfiguration: AdsListConfiguration? = null
    private var fetchedAdsRingtonesListConfiguration: AdsListConfiguration? = null
    private var fetchedAdsWallpaperListListConfiguration: AdsListConfiguration? = null
    private var fetchedAdsWallpaperViewSliderListConfiguration: AdsListConfiguration? = null
    private var fetchedPremiumCats: PremiumCats? = null
    private var fetchedFeaturedCats: FeaturedCats? = null
    private var fetchedPromoNotifPeriodsConfiguration: PromoNotifPeriodsConfiguration? = null
    private var fetchedUnlockWithChoice: Boolean? = null
    private var fetchedTimeForSendingLtvOverallEvent: Int? = null
    private var fetchedMaxCacheValue: Int? = null
    private var fetchedShowWhiteScreenOnStart: Boolean? = null
    private var fetchedFullScreenNativeDesignValue: Int? = null
    private var fetchedAdsOnScreenChangeConfiguration: AdsOnScreenChangeConfiguration? = null

    /**
     * Order matters: caches are cleared first, then settings are applied, then defaults are
     * registered, and only then does the fetch start. Each later step runs in the previous step's
     * completion listener, so the defaults are in place before fetched values are activated.
     */
    fun initRemoteConfig() {
        resetAllFetchedValuesForRemote()
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // With a 3600-second interval, a fetch made within an hour of the last successful one
            // is served from Remote Config's local cache instead of contacting the backend.
            minimumFetchIntervalInSeconds = 3600
        }
        // addOnCompleteListener runs whether or not the settings task succeeded, so a failure here
        // does not stop defaults registration or the fetch.
        remoteConfig.setConfigSettingsAsync(configSettings).addOnCompleteListener {
            // Values are typed to match the getter used later: Boolean for flags, Long for numeric
            // parameters (read back with getLong), and raw String for JSON payloads. A numeric
            // default that is not a valid number makes toLong() throw inside this listener, so
            // setDefaultsAsync and the fetch never run.
            val remoteConfigMapDefaults = HashMap<String, Any>()
            // String.toBoolean() returns true only for "true" in any letter case. "TRUE" gives
            // true, while "1" or "yes" give false.
            remoteConfigMapDefaults[rcParameters.revoke_consent_settings_required_RParametar.parametarKey] =
                rcParameters.revoke_consent_settings_required_RParametar.defaultValue.toString().toBoolean()
            remoteConfigMapDefaults[rcParameters.ads_OnScreenChange_RParametar.parametarKey] =
                rcParameters.ads_OnScreenChange_RParametar.defaultValue.toString().toString()
            remoteConfigMapDefaults[rcParameters.native_fullscreen_design_RParametar.parametarKey] =
                rcParameters.native_fullscreen_design_RParametar.defaultValue.toString().toLong()
            remoteConfigMapDefaults[rcParameters.show_white_screen_on_start_RParametar.parametarKey] =
                rcParameters.show_white_screen_on_start_RParametar.defaultValue.toString().toBoolean()
            remoteConfigMapDefaults[rcParameters.refresh_ads_on_activity_start_RParametar.parametarKey] =
                rcParameters.refresh_ads_on_activity_start_RParametar.defaultValue.toString().toBoolean()
            remoteConfigMapDefaults[rcParameters.max_cache_value_RParametar.parametarKey] =
                rcParameters.max_cache_value_RParametar.defaultValue.toString().toLong()
            remoteConfigMapDefaults[rcParameters.force_update_ver_number_RParametar.parametarKey] =
                rcParameters.force_update_ver_number_RParametar.defaultValue.toString().toLong()
            remoteConfigMapDefaults[rcParameters.promo_notif_periods_RParametar.parametarKey] =
                rcParameters.promo_notif_periods_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.purchase_offer_dialog_RParametar.parametarKey] =
                rcParameters.purchase_offer_dialog_RParametar.defaultValue.toString().toBoolean()
            remoteConfigMapDefaults[rcParameters.reward_video_button_design_RParametar.parametarKey] =
                rcParameters.reward_video_button_design_RParametar.defaultValue.toString().toLong()
            remoteConfigMapDefaults[rcParameters.ads_onStart_RParametar.parametarKey] =
                rcParameters.ads_onStart_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.ads_onSetAs_RParametar.parametarKey] =
                rcParameters.ads_onSetAs_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.ads_onBottomScreen_RParametar.parametarKey] =
                rcParameters.ads_onBottomScreen_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.ads_onResume_RParametar.parametarKey] =
                rcParameters.ads_onResume_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.ads_onCategoryUnlock_RParametar.parametarKey] =
                rcParameters.ads_onCategoryUnlock_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.ads_CategoryList_RParametar.parametarKey] =
                rcParameters.ads_CategoryList_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.ads_RingtoneList_RParametar.parametarKey] =
                rcParameters.ads_RingtoneList_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.ads_WallpaperList_RParametar.parametarKey] =
                rcParameters.ads_WallpaperList_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.ads_WallpaperViewSlider_RParametar.parametarKey] =
                rcParameters.ads_WallpaperViewSlider_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.premium_cats_RParametar.parametarKey] =
                rcParameters.premium_cats_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.featured_cats_RParametar.parametarKey] =
                rcParameters.featured_cats_RParametar.defaultValue.toString()
            remoteConfigMapDefaults[rcParameters.in_app_type_RParametar.parametarKey] =
                rcParameters.in_app_type_RParametar.defaultValue.toString().toLong()
            remoteConfigMapDefaults[rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.parametarKey] =
                rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.defaultValue.toString().toLong()
            remoteConfigMapDefaults[rcParameters.section_chooser_colors_RParametar.parametarKey] =
                rcParameters.section_chooser_colors_RParametar.defaultValue.toString()
                    .toLong()
            // The fetch is started only after the defaults are stored, regardless of whether
            // storing them succeeded.
            remoteConfig.setDefaultsAsync(remoteConfigMapDefaults).addOnCompleteListener {
                startFRCFetchTask()
            }
        }
    }

    /**
     * Both listeners are bound to activityHolder.mainActivity. The Task API drops activity-scoped
     * listeners when that activity stops, so if it stops before the fetch ends, fetchFinished is
     * not posted from this call.
     */
    private fun startFRCFetchTask() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activityHolder.mainActivity) {
                fetchFinished.postValue(true)
            }.addOnFailureListener(activityHolder.mainActivity) {
            }
    }

    /**
     * Remote Config stores whole numbers as Long, and toInt() keeps only the low 32 bits. A stored
     * 4294967297 therefore yields 1. A key with no fetched or default value reads as 0.
     */
    val forceUpdateVerNumber: Int get() {
        fetchedForceUpdateVerNumber?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val forceUpdateVersionNumber =
                firebaseRemoteConfig.getLong(rcParameters.force_update_ver_number_RParametar.parametarKey)
                    .toInt()
            fetchedForceUpdateVerNumber = forceUpdateVersionNumber
            return forceUpdateVersionNumber
        }
    }

    /**
     * Parses a JSON array of PromoPeriod objects. Any parse exception is swallowed, and a null
     * result is handled the same way, by parsing the parameter's default instead.
     */
    fun getPromoNotifPeriodsConfiguration(): PromoNotifPeriodsConfiguration {
        fetchedPromoNotifPeriodsConfiguration?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            var promoNotifPeriodsList: MutableList<PromoPeriod>? = null
            val json = firebaseRemoteConfig.getString(rcParameters.promo_notif_periods_RParametar.parametarKey)
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds PromoPeriod objects rather than generic maps. Elements are declared nullable,
            // so a JSON null inside the array becomes a null entry.
            val listType = object : TypeToken<List<PromoPeriod?>?>() {}.type
            try {
                promoNotifPeriodsList =
                    Gson().fromJson(json, listType)
            } catch (e: Exception) {
            }
            // The default is parsed outside the try, so a malformed default string throws out of
            // this accessor instead of being caught.
            if (promoNotifPeriodsList == null) {
                promoNotifPeriodsList = Gson().fromJson(
                    rcParameters.promo_notif_periods_RParametar.defaultValue.toString(),
                    listType
                )
            }
            // Throws NullPointerException if both the remote value and the default parse to null.
            val promoNotifPeriodsConfiguration = PromoNotifPeriodsConfiguration(promoNotifPeriodsList!!)
            fetchedPromoNotifPeriodsConfiguration = promoNotifPeriodsConfiguration
            return promoNotifPeriodsConfiguration
        }
    }

    /**
     * Plain Boolean flag read with getBoolean, cached on first access like the numeric accessors.
     */
    val purchaseOfferDialog: Boolean get() {
        fetchedPurchaseOfferDialog?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val purchaseOfferDialog =
                firebaseRemoteConfig.getBoolean(rcParameters.purchase_offer_dialog_RParametar.parametarKey)
            fetchedPurchaseOfferDialog = purchaseOfferDialog
            return purchaseOfferDialog
        }
    }

    /**
     * Maps the stored integer to InAppType. For example, 2 gives SUBSCRIPTION. A value such as 7
     * makes intValue throw NoSuchElementException, which is caught, leaving null and triggering
     * the default below.
     */
    fun getInAppType(): InAppType {
        fetchedInAppType?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val inAppTypeInt = firebaseRemoteConfig.getLong(rcParameters.in_app_type_RParametar.parametarKey).toInt()
            fetchedInAppType = try {
                InAppType.intValue(inAppTypeInt)
            } catch (e: Exception) {
                null
            }
            if (fetchedInAppType == null) {
                // Converted outside the try, so the default itself must be 0, 1 or 2, or this call
                // throws.
                fetchedInAppType = InAppType.intValue(rcParameters.in_app_type_RParametar.defaultValue.toString().toInt())
            }
            return fetchedInAppType!!
        }
    }
    /**
     * Same Long-to-Int narrowing as forceUpdateVerNumber, cached on first read.
     */
    fun getMaxCacheValue(): Int {
        fetchedMaxCacheValue?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val maxCacheValue = firebaseRemoteConfig.getLong(rcParameters.max_cache_value_RParametar.parametarKey).toInt()
            fetchedMaxCacheValue = maxCacheValue
            return maxCacheValue
        }
    }

    fun getRewardedVideoDesignBtn(): Int {
        fetchedRewardedVideoDesignBtn?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val rewardedVideoDesignBtn =
                firebaseRemoteConfig.getLong(rcParameters.reward_video_button_design_RParametar.parametarKey)
                    .toInt()
            fetchedRewardedVideoDesignBtn = rewardedVideoDesignBtn
            return rewardedVideoDesignBtn
        }
    }

    /**
     * getBoolean yields false when the key has neither a fetched value nor a registered default.
     */
    fun getUnlockWithChoice(): Boolean {
        fetchedUnlockWithChoice?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val unlockWithChoice = firebaseRemoteConfig.getBoolean(rcParameters.unlock_cat_with_choice_RParametar.parametarKey)
            fetchedUnlockWithChoice = unlockWithChoice
            return unlockWithChoice
        }
    }

    /**
     * Numeric parameter narrowed with toInt() like the others, so it has the same 32-bit
     * wraparound for out-of-range values.
     */
    val timeForSendingLtvOverallEvent: Int get() {
        fetchedTimeForSendingLtvOverallEvent?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val timeForSendingOverallLtvEvent = firebaseRemoteConfig.getLong(rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.parametarKey).toInt()
            fetchedTimeForSendingLtvOverallEvent = timeForSendingOverallLtvEvent
            return timeForSendingOverallLtvEvent
        }
    }

    /**
     * Gson fills fields by reflection and can leave Kotlin non-null properties null, so the
     * required IDs are checked explicitly. For example, a payload whose adIDS has native but no
     * appOpen fails the check and the default is used.
     */
    val adsOnStartConfiguration: AdsOnStartConfiguration get() {
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val json = firebaseRemoteConfig.getString(rcParameters.ads_onStart_RParametar.parametarKey)
            var adsOnStartConfiguration: AdsOnStartConfiguration? = null
            try {
                adsOnStartConfiguration = Gson().fromJson(
                    json,
                    AdsOnStartConfiguration::class.java
                )
                // If adIDS itself is missing, or Gson returned null for an empty payload, this
                // dereference throws NullPointerException. That lands in the same catch as JSON
                // syntax errors and the explicit throw below, so every invalid case takes one
                // fallback path.
                if (adsOnStartConfiguration.adIDS.native == null
                    || adsOnStartConfiguration.adIDS.appOpen == null
                ) {
                    throw Exception("Ad ids must not be null")
                }
            } catch (e: Exception) {
                adsOnStartConfiguration = null
            }
            // The fallback parse is outside the try, so a malformed default propagates to the
            // caller.
            if (adsOnStartConfiguration == null) {
                adsOnStartConfiguration = Gson().fromJson(
                    rcParameters.ads_onStart_RParametar.defaultValue.toString(),
                    AdsOnStartConfiguration::class.java
                )
            }
            fetchedAdsOnStartConfiguration = adsOnStartConfiguration
            return adsOnStartConfiguration!!
        }
    }

    /**
     * Same validate-or-default pattern, requiring both interstitial and native IDs before the
     * remote payload is accepted.
     */
    fun getAdsOnSetAsConfiguration(): AdsOnSetAsConfiguration {
        fetchedAdsOnSetAsConfiguration?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val json = firebaseRemoteConfig.getString(rcParameters.ads_onSetAs_RParametar.parametarKey)
            var adsOnSetAsConfiguration: AdsOnSetAsConfiguration? = null
            try {
                adsOnSetAsConfiguration = Gson().fromJson(
                    json,
                    AdsOnSetAsConfiguration::class.java
                )
                if (adsOnSetAsConfiguration.adIDS.interstitial == null
                    || adsOnSetAsConfiguration.adIDS.native == null
                ) {
                    throw Exception("Ad ids must not be null")
                }
            } catch (e: Exception) {
                adsOnSetAsConfiguration = null
            }
            if (adsOnSetAsConfiguration == null) {
                adsOnSetAsConfiguration = Gson().fromJson(
                    rcParameters.ads_onSetAs_RParametar.defaultValue.toString(),
                    AdsOnSetAsConfiguration::class.java
                )
            }
            fetchedAdsOnSetAsConfiguration = adsOnSetAsConfiguration
            return adsOnSetAsConfiguration!!
        }
    }

    /**
     * Requires banner and native IDs. If either is null, the whole remote object is replaced by
     * the default, not just the missing field.
     */
    val adsOnBottomScreenConfiguration: AdsOnBottomScreenConfiguration get() {
        fetchedAdsOnBottomScreenConfiguration?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val json = firebaseRemoteConfig.getString(rcParameters.ads_onBottomScreen_RParametar.parametarKey)
            var adsOnBottomScreenConfiguration: AdsOnBottomScreenConfiguration? = null
            try {
                adsOnBottomScreenConfiguration = Gson().fromJson(
                    json,
                    AdsOnBottomScreenConfiguration::class.java
                )
                if (adsOnBottomScreenConfiguration.adIDS.banner == null
                    || adsOnBottomScreenConfiguration.adIDS.native == null
                ) {
                    throw Exception("Ad ids must not be null")
                }
            } catch (e: Exception) {
                adsOnBottomScreenConfiguration = null
            }
            if (adsOnBottomScreenConfiguration == null) {
                adsOnBottomScreenConfiguration = Gson().fromJson(
                    rcParameters.ads_onBottomScreen_RParametar.defaultValue.toString(),
                    AdsOnBottomScreenConfiguration::class.java
                )
            }
            fetchedAdsOnBottomScreenConfiguration = adsOnBottomScreenConfiguration
            return adsOnBottomScreenConfiguration!!
        }
    }

    /**
     * Only the appOpen ID is required here. Other fields in the payload are accepted as Gson
     * parsed them.
     */
    fun getAdsOnResumeConfiguration(): AdsOnResumeConfiguration {
        fetchedAdsOnResumeConfiguration?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val json = firebaseRemoteConfig.getString(rcParameters.ads_onResume_RParametar.parametarKey)
            var adsOnResumeConfiguration: AdsOnResumeConfiguration? = null
            try {
                adsOnResumeConfiguration = Gson().fromJson(
                    json,
                    AdsOnResumeConfiguration::class.java
                )
                if (adsOnResumeConfiguration.adIDS.appOpen == null) {
                    throw Exception("Ad ids must not be null")
                }
            } catch (e: Exception) {
                adsOnResumeConfiguration = null
            }
            if (adsOnResumeConfiguration == null) {
                adsOnResumeConfiguration = Gson().fromJson(
                    rcParameters.ads_onResume_RParametar.defaultValue.toString(),
                    AdsOnResumeConfiguration::class.java
                )
            }
            fetchedAdsOnResumeConfiguration = adsOnResumeConfiguration
            return adsOnResumeConfiguration!!
        }
    }

    /**
     * Accepts the remote payload only if rewarded_ringtones is present.
     */
    fun getAdsOnCategoryUnlockConfiguration(): AdsOnCategoryUnlockConfiguration {
        fetchedAdsOnCategoryUnlockConfiguration?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val json = firebaseRemoteConfig.getString(rcParameters.ads_onCategoryUnlock_RParametar.parametarKey)
            var adsOnCategoryUnlockConfiguration: AdsOnCategoryUnlockConfiguration? = null
            try {
                adsOnCategoryUnlockConfiguration = Gson().fromJson(
                    json,
                    AdsOnCategoryUnlockConfiguration::class.java
                )
                if (adsOnCategoryUnlockConfiguration.adIDS.rewarded_ringtones == null) {
                    throw Exception("Ad ids must not be null")
                }
            } catch (e: Exception) {
                adsOnCategoryUnlockConfiguration = null
            }
            if (adsOnCategoryUnlockConfiguration == null) {
                adsOnCategoryUnlockConfiguration = Gson().fromJson(
                    rcParameters.ads_onCategoryUnlock_RParametar.defaultValue.toString(),
                    AdsOnCategoryUnlockConfiguration::class.java
                )
            }
            fetchedAdsOnCategoryUnlockConfiguration = adsOnCategoryUnlockConfiguration
            return adsOnCategoryUnlockConfiguration!!
        }
    }

    /**
     * The four list accessors share parseAdsListConfig but each keeps its own cache field, so
     * clearing or reading one never affects the others.
     */
    fun getAdsCategoryListConfiguration(): AdsListConfiguration {
        fetchedAdsCategoryListConfiguration?.let {
            return it
        }
        val adsListConfiguration = parseAdsListConfig(rcParameters.ads_CategoryList_RParametar)
        fetchedAdsCategoryListConfiguration = adsListConfiguration
        return adsListConfiguration
    }

    fun getAdsRingtoneListConfiguration(): AdsListConfiguration {
        fetchedAdsRingtonesListConfiguration?.let {
            return it
        }
        val adsListConfiguration = parseAdsListConfig(rcParameters.ads_RingtoneList_RParametar)
        fetchedAdsRingtonesListConfiguration = adsListConfiguration
        return adsListConfiguration
    }

    val adsWallpaperListConfiguration: AdsListConfiguration get() {
        fetchedAdsWallpaperListListConfiguration?.let {
            return it
        }
        val adsListConfiguration = parseAdsListConfig(rcParameters.ads_WallpaperList_RParametar)
        fetchedAdsWallpaperListListConfiguration = adsListConfiguration
        return adsListConfiguration
    }

    val adsWallpaperViewSliderConfiguration: AdsListConfiguration get() {
        fetchedAdsWallpaperViewSliderListConfiguration?.let {
            return it
        }
        val adsListConfiguration = parseAdsListConfig(rcParameters.ads_WallpaperViewSlider_RParametar)
        fetchedAdsWallpaperViewSliderListConfiguration = adsListConfiguration
        return adsListConfiguration
    }

    /**
     * Does no caching itself; callers store the result. Every entry in adIDS must have a non-null
     * adID. One missing ID discards the whole remote list, so a list of three entries with one
     * missing ID is replaced entirely by the default. An empty adIDS list passes, and a missing
     * adIDS list throws inside the loop and falls back.
     */
    private fun parseAdsListConfig(remoteParametar: RCParametars.RemoteParametar): AdsListConfiguration {
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val json = firebaseRemoteConfig.getString(remoteParametar.parametarKey)
            var adsListConfiguration: AdsListConfiguration? = null
            try {
                adsListConfiguration = Gson().fromJson(
                    json,
                    AdsListConfiguration::class.java
                )
                for (adIds in adsListConfiguration.adIDS) {
                    if (adIds.adID == null) {
                        throw Exception("Ad ids must not be null")
                    }
                }
            } catch (e: Exception) {
                adsListConfiguration = null
            }
            if (adsListConfiguration == null) {
                adsListConfiguration = Gson().fromJson(
                    remoteParametar.defaultValue.toString(),
                    AdsListConfiguration::class.java
                )
            }
            // Throws NullPointerException if the default JSON also parses to null.
            return adsListConfiguration!!
        }
    }


    /**
     * Parses a JSON array of strings. Parse errors are swallowed and a null result falls back to
     * the default, which is parsed outside the try.
     */
    fun getPremiumCats(): PremiumCats {
        fetchedPremiumCats?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            var premiumCats: MutableList<String>? = null
            val json = firebaseRemoteConfig.getString(rcParameters.premium_cats_RParametar.parametarKey)
            val listType = object : TypeToken<List<String?>?>() {}.type
            try {
                premiumCats =
                    Gson().fromJson(json, listType)
            } catch (e: Exception) {
            }
            if (premiumCats == null) {
                premiumCats = Gson().fromJson(
                    rcParameters.premium_cats_RParametar.defaultValue.toString(),
                    listType
                )
            }
            val premiumCatsObj = PremiumCats(premiumCats!!)
            fetchedPremiumCats = premiumCatsObj
            return premiumCatsObj
        }
    }


    /**
     * Same structure as getPremiumCats, reading the featured-categories key and wrapping the list
     * in FeaturedCats.
     */
    fun getFeaturedCats(): FeaturedCats {
        fetchedFeaturedCats?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            var featuredCats: MutableList<String>? = null
            val json = firebaseRemoteConfig.getString(rcParameters.featured_cats_RParametar.parametarKey)
            val listType = object : TypeToken<List<String?>?>() {}.type
            try {
                featuredCats =
                    Gson().fromJson(json, listType)
            } catch (e: Exception) {
            }
            if (featuredCats == null) {
                featuredCats = Gson().fromJson(
                    rcParameters.featured_cats_RParametar.defaultValue.toString(),
                    listType
                )
            }
            val featuredCatsObj = FeaturedCats(featuredCats!!)
            fetchedFeaturedCats = featuredCatsObj
            return featuredCatsObj
        }
    }

    /**
     * Boolean flag read once and then served from fetchedRefreshAdsOnStart until the next reset.
     */
    fun isRefreshAdsOnActivityStartActive(): Boolean {
        fetchedRefreshAdsOnStart?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val refreshAdsOnStart = firebaseRemoteConfig.getBoolean(rcParameters.refresh_ads_on_activity_start_RParametar.parametarKey)
            fetchedRefreshAdsOnStart = refreshAdsOnStart
            return refreshAdsOnStart
        }
    }

    /**
     * Boolean flag read once and cached in fetchedShowWhiteScreenOnStart.
     */
    fun isWhiteScreenOnStartNeedToShow(): Boolean {
        fetchedShowWhiteScreenOnStart?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val showWhiteScreenOnStart = firebaseRemoteConfig.getBoolean(rcParameters.show_white_screen_on_start_RParametar.parametarKey)
            fetchedShowWhiteScreenOnStart = showWhiteScreenOnStart
            return showWhiteScreenOnStart
        }
    }

    /**
     * Numeric design selector stored as Long and narrowed to Int on first access.
     */
    val fullScreenNativeDesignValue: Int get() {
        fetchedFullScreenNativeDesignValue?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val fullScreenNativeDesignValue = firebaseRemoteConfig.getLong(rcParameters.native_fullscreen_design_RParametar.parametarKey).toInt()
            fetchedFullScreenNativeDesignValue = fullScreenNativeDesignValue
            return fullScreenNativeDesignValue
        }
    }

    /**
     * Unlike the other ad payloads, this one validates a top-level adID rather than fields inside
     * adIDS.
     */
    fun getAdsOnScreenChangeConfiguration(): AdsOnScreenChangeConfiguration {
        fetchedAdsOnScreenChangeConfiguration?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val json = firebaseRemoteConfig.getString(rcParameters.ads_OnScreenChange_RParametar.parametarKey)
            var adsOnScreenChange: AdsOnScreenChangeConfiguration? = null
            try {
                adsOnScreenChange = Gson().fromJson(
                    json,
                    AdsOnScreenChangeConfiguration::class.java
                )
                if (adsOnScreenChange.adID == null) {
                    throw Exception("Ad ids must not be null")
                }
            } catch (e: Exception) {
                adsOnScreenChange = null
            }
            if (adsOnScreenChange == null) {
                adsOnScreenChange = Gson().fromJson(
                    rcParameters.ads_OnScreenChange_RParametar.defaultValue.toString(),
                    AdsOnScreenChangeConfiguration::class.java
                )
            }
            fetchedAdsOnScreenChangeConfiguration = adsOnScreenChange
            return adsOnScreenChange!!
        }
    }

    /**
     * Reads the revoke_consent_settings_required parameter and caches it in fetchedManageConsent.
     */
    fun isRevokeGdprSettingsBtnRequired(): Boolean {
        fetchedManageConsent?.let {
            return it
        }
        FirebaseRemoteConfig.getInstance().let { firebaseRemoteConfig ->
            val manageConsent = firebaseRemoteConfig.getBoolean(rcParameters.revoke_consent_settings_required_RParametar.parametarKey)
            fetchedManageConsent = manageConsent
            return manageConsent
        }
    }

    /**
     * Sets every cache field back to null so the next access re-reads the active Remote Config
     * value. The only caller in this class is initRemoteConfig.
     */
    private fun resetAllFetchedValuesForRemote() {
        fetchedRefreshAdsOnStart = null
        fetchedForceUpdateVerNumber = null
        fetchedPurchaseOfferDialog = null
        fetchedInAppType = null
        fetchedRewardedVideoDesignBtn = null
        fetchedAdsOnStartConfiguration = null
        fetchedAdsOnSetAsConfiguration = null
        fetchedAdsOnBottomScreenConfiguration = null
        fetchedAdsOnResumeConfiguration = null
        fetchedAdsOnCategoryUnlockConfiguration = null
        fetchedAdsCategoryListConfiguration = null
        fetchedAdsRingtonesListConfiguration = null
        fetchedAdsWallpaperListListConfiguration = null
        fetchedAdsWallpaperViewSliderListConfiguration = null
        fetchedPremiumCats = null
        fetchedFeaturedCats = null
        fetchedPromoNotifPeriodsConfiguration = null
        fetchedUnlockWithChoice = null
        fetchedTimeForSendingLtvOverallEvent = null
        fetchedMaxCacheValue = null
        fetchedShowWhiteScreenOnStart = null
        fetchedFullScreenNativeDesignValue = null
        fetchedAdsOnScreenChangeConfiguration = null
        fetchedManageConsent = null
    }

    /**
     * value is the integer stored in the in_app_type parameter. getInAppType converts it through
     * intValue.
     */
    enum class InAppType(val value: Int) {
        REMOVE_ADS(0),
        DURABLE(1),
        SUBSCRIPTION(2);

        companion object {
            /**
             * first { } throws NoSuchElementException when no constant matches. getInAppType
             * relies on that exception to switch to the default.
             */
            fun intValue(value: Int): InAppType {
                return enumValues<InAppType>().first { it.value == value }
            }
        }
    }

    /**
     * Numbered from 0 like InAppType. An unmatched number makes intValue throw
     * NoSuchElementException.
     */
    enum class InAppOfferOnStartType(val value: Int) {
        NO_OFFER(0),
        SUBSCRIPTION_YEARLY(1),
        SUBSCRIPTION_MONTHLY(2);

        companion object {
            fun intValue(value: Int): InAppOfferOnStartType {
                return enumValues<InAppOfferOnStartType>().first { it.value == value }
            }
        }
    }

    /**
     * Numbered from 1, not 0, so value(0) throws NoSuchElementException.
     */
    enum class SubscriptionTierLayerType(val value: Int) {
        DEFAULT(1),
        LAYER1(2),
        LAYER2(3);

        companion object {
            fun value(value: Int): SubscriptionTierLayerType {
                return enumValues<SubscriptionTierLayerType>().first { it.value == value }
            }
        }
    }

    /**
     * Same lookup pattern, with LOW, MIDDLE and HIGH numbered 1 to 3. Any other number throws.
     */
    enum class SubscriptionLayerType(val value: Int) {
        LOW(1),
        MIDDLE(2),
        HIGH(3);

        companion object {
            fun value(value: Int): SubscriptionLayerType {
                return enumValues<SubscriptionLayerType>().first { it.value == value }
            }
        }
    }
}
