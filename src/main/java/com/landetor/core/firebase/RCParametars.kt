/*
 * Each property pairs a remote config key with a default typed as Any. Switches are Boolean,
 * numbers are Int, and lists and ad setups are JSON text, so the reader has to take each value by
 * its type. The JSON defaults have the shapes of the data classes in the json package; for
 * example, ads_CategoryList has the shape of AdsListConfiguration. The installed version code is
 * read from the package manager once, when the instance is built.
 */
package com.landetor.core.firebase

import android.content.Context

/**
 * The remote config parameters: each key and the value the app uses before and without a fetch. Ads
 * are on with their caps (impressions per hour) and spacing (seconds), category lists are empty, the
 * force-update version is the installed one and the paywall offers subscriptions.
 */
class RCParametars(context: Context) {
    /**
     * A key and its fallback value, both fixed at construction.
     */
    class RemoteParametar(val parametarKey: String, val defaultValue: Any)

    /**
     * versionCode is deprecated but gives an Int, the same type as the other numeric defaults.
     */
    @Suppress("DEPRECATION")
    private val installedVersionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /**
     * With this default, an app that fetched nothing is never below the force-update version.
     */
    val force_update_ver_number_RParametar = RemoteParametar("force_update_ver_number", installedVersionCode)
    val show_white_screen_on_start_RParametar = RemoteParametar("show_white_screen_on_start", false)
    val refresh_ads_on_activity_start_RParametar = RemoteParametar("refresh_ads_on_activity_start", true)
    val revoke_consent_settings_required_RParametar = RemoteParametar("revoke_consent_settings_required", false)
    val purchase_offer_dialog_RParametar = RemoteParametar("purchase_offer_dialog", false)
    val in_app_type_RParametar = RemoteParametar("in_app_type", RemoteConfigHelper.InAppType.SUBSCRIPTION.value)
    val unlock_cat_with_choice_RParametar = RemoteParametar("unlock_cat_with_choice", true)
    val reward_video_button_design_RParametar = RemoteParametar("reward_video_button_design", 1)
    val native_fullscreen_design_RParametar = RemoteParametar("native_fullscreen_design", 1)
    val max_cache_value_RParametar = RemoteParametar("max_cache_value", 200)
    val time_for_ltv_adrevenue_roas_event_RParametar = RemoteParametar("time_for_ltv_adrevenue_roas_event", 72)
    val section_chooser_colors_RParametar = RemoteParametar("section_chooser_colors", 0)
    /**
     * Empty JSON arrays, so the category and period lists parse to nothing before a fetch.
     */
    val premium_cats_RParametar = RemoteParametar("premium_cats", "[]")
    val featured_cats_RParametar = RemoteParametar("featured_cats", "[]")
    val promo_notif_periods_RParametar = RemoteParametar("promo_notif_periods", "[]")

    /**
     * Holds isEnabled, a native switch, and ad ids for a native and an app-open ad; it has no
     * capping or frequency.
     */
    val ads_onStart_RParametar = RemoteParametar(
        "ads_onStart",
        """{"isEnabled":true,"native":false,"adIDS":{"native":"ca-app-pub-0000000000000000/1000000001","appOpen":"ca-app-pub-0000000000000000/1000000002"}}"""
    )
    /**
     * With the AdsOnSetAsConfiguration fields: six per hour, sixty seconds apart, and the
     * interstitial first because nativeFirst is false.
     */
    val ads_onSetAs_RParametar = RemoteParametar(
        "ads_onSetAs",
        """{"isEnabled":true,"capping":6,"frequency":60,"nativeFirst":false,"adIDS":{"interstitial":"ca-app-pub-0000000000000000/1000000003","native":"ca-app-pub-0000000000000000/1000000004"}}"""
    )
    /**
     * With the AdsOnBottomScreenConfiguration fields, and the native preferred.
     */
    val ads_onBottomScreen_RParametar = RemoteParametar(
        "ads_onBottomScreen",
        """{"isEnabled":true,"nativeFirst":true,"adIDS":{"banner":"ca-app-pub-0000000000000000/1000000005","native":"ca-app-pub-0000000000000000/1000000006"}}"""
    )
    /**
     * With the AdsOnResumeConfiguration fields: at most four per hour, and none within thirty
     * seconds.
     */
    val ads_onResume_RParametar = RemoteParametar(
        "ads_onResume",
        """{"isEnabled":true,"capping":4,"frequency":30,"adIDS":{"appOpen":"ca-app-pub-0000000000000000/1000000007"}}"""
    )
    /**
     * Has no isEnabled key, matching AdsOnCategoryUnlockConfiguration; the unlock ad is capped at
     * ten per hour.
     */
    val ads_onCategoryUnlock_RParametar = RemoteParametar(
        "ads_onCategoryUnlock",
        """{"capping":10,"adIDS":{"rewarded_ringtones":"ca-app-pub-0000000000000000/1000000008"}}"""
    )
    /**
     * Holds a single adID instead of an adIDS object, as AdsOnScreenChangeConfiguration expects.
     */
    val ads_OnScreenChange_RParametar = RemoteParametar(
        "ads_OnScreenChange",
        """{"isEnabled":true,"capping":6,"frequency":60,"adID":"ca-app-pub-0000000000000000/1000000009"}"""
    )
    /**
     * Each adIDS entry is an AdIDSList. Here there is one native at position 3, and the ringtone,
     * wallpaper and slider lists below use positions 4, 2 and 5.
     */
    val ads_CategoryList_RParametar = RemoteParametar(
        "ads_CategoryList",
        """{"isEnabled":true,"adIDS":[{"adID":"ca-app-pub-0000000000000000/1000000010","position":3}]}"""
    )
    val ads_RingtoneList_RParametar = RemoteParametar(
        "ads_RingtoneList",
        """{"isEnabled":true,"adIDS":[{"adID":"ca-app-pub-0000000000000000/1000000011","position":4}]}"""
    )
    val ads_WallpaperList_RParametar = RemoteParametar(
        "ads_WallpaperList",
        """{"isEnabled":true,"adIDS":[{"adID":"ca-app-pub-0000000000000000/1000000012","position":2}]}"""
    )
    val ads_WallpaperViewSlider_RParametar = RemoteParametar(
        "ads_WallpaperViewSlider",
        """{"isEnabled":true,"adIDS":[{"adID":"ca-app-pub-0000000000000000/1000000013","position":5}]}"""
    )
}
