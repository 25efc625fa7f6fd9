/*
 * Sends app analytics events to Firebase Analytics and AppsFlyer, and keeps a few once-only flags
 * in shared preferences. The Hilt-provided singleton holds the injected SharedPrefsManager and
 * application context. logEvent is the central path: it can skip an event already logged once,
 * then sends it to each requested backend. The typed helpers turn an ID or enum into an event name
 * and call logEvent for Firebase only. The companion functions take their own Context and can be
 * called without an instance.
 */
package com.landetor.core.events

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.LastActiveModule
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppEventsHelper @Inject constructor(val sharedPrefsManager: SharedPrefsManager, @ApplicationContext val context: Context) {

    fun TestLog(message: String) {
    }


    /**
     * Guards initializeAnalytics so the AppsFlyer SDK is set up at most once per instance of this
     * class.
     */
    private var analyticsInitialized = false


    /**
     * Only the first call reaches initAppsFlyer, and later calls change nothing.
     */
    fun initializeAnalytics() {
        if (!analyticsInitialized) {
            initAppsFlyer()
        }
        analyticsInitialized = true
    }

    /**
     * Sets up the shared AppsFlyer instance with the application context and debug logging off,
     * then starts it.
     */
    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
        AppsFlyerLib.getInstance().setDebugLog(false)
        AppsFlyerLib.getInstance().enableTCFDataCollection(true)
        AppsFlyerLib.getInstance().start(context)
    }

    companion object {

        /**
         * Name of the boolean preference that marks the total-revenue events as already sent.
         */
        private const val OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY =
            "OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY"


        fun logNotifEvent(context: Context, eventName: String) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle().apply {
            })

        }

        // Sends the stored total revenue to AppsFlyer once, followed by a cancelling event
        fun logEventOverallRevenueOnAppsFlyer(context: Context) {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val isAdded = prefs.getBoolean(OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY, false)
            if (isAdded) return
            // The flag is written before anything is sent, so the two events go out at most once
            // per install. The prefs file named after the package is the one of sharedPrefsManager.
            prefs.edit().putBoolean(OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY, true).apply()
            // The total is stored as a Float and widened to Double for the AppsFlyer value map. It
            // is 0.0 when nothing has been stored yet.
            val revenue =
                prefs.getFloat("TOTAL_REVENUE_FOR_USER_PREFS_KEY", 0.0F).toDouble()
            var eventValues: MutableMap<String, Any> = HashMap()
            eventValues["af_revenue"] = revenue
            eventValues["af_currency"] = "USD"
            AppsFlyerLib.getInstance().logEvent(context, "ltv_adrevenue_roas", eventValues)


            // The cancel event carries the same amount with its sign flipped, so 12.5 is sent as
            // -12.5, and the two values sum to zero.
            eventValues = HashMap()
            eventValues["af_revenue"] = revenue * -1
            eventValues["af_currency"] = "USD"
            AppsFlyerLib.getInstance().logEvent(context, "ltv_adrevenue_roas_cancel", eventValues)
        }


    }


    /**
     * logCategoryOpened reads this to pick its event name. It starts as RINGTONES_SECTION.
     */
    var currentlyActiveSection: CurrentlyActiveSection = CurrentlyActiveSection.RINGTONES_SECTION
    var listOfExternalRingtonesIDs: ArrayList<String> = ArrayList()


    //region Multi Analytics
    fun logEvent(analyticsTypeList: List<AnalyticsType>, oneTimeLogEvent: Boolean, eventName: String, vararg parameters: ParameterObject) {
        // For one-time events the flag is written before any backend is called. A later call with
        // the same name returns early even if this send reaches no backend, for example with an
        // empty type list.
        if (oneTimeLogEvent) {
            // The key is the event name followed by a fixed suffix with no separator, so
            // "app_open" becomes "app_openlogged_prefs_key".
            val key =  "${eventName}logged_prefs_key"
            val isLogged =  sharedPrefsManager.sharedPreferences.getBoolean(key, false)
            if (isLogged) {
                return
            } else {
                sharedPrefsManager.sharedPreferences.edit().putBoolean(key, true).apply()
            }
        }

        // Each entry in the list triggers one send, so a type listed twice logs the event twice.
        analyticsTypeList.forEach {
            when (it) {
                AnalyticsType.Firebase -> {
                    logFirebaseEvent(eventName, *parameters)
                }
                AnalyticsType.Flurry -> {
                    logFlurryEvent(eventName, *parameters)
                }
                AnalyticsType.Facebook -> logFacebookEvent(eventName, *parameters)
                AnalyticsType.AppsFlyer -> {
                    logAppsFlyerEvent(eventName, *parameters)
                }
            }
        }
    }

    /**
     * Every value goes into the bundle as a String, including the micros amount. The adapter class
     * name is stored under the key "network".
     */
    fun logeEventWithParametersForFirebaseNeededForCompains(valuemicros: String,currency: String,precision: String,adunitid: String,adapterClassName:String) {
         var bundle = Bundle().apply {
            putString("valuemicros", valuemicros)
            putString("currency", currency)
            putString("precision", precision)
            putString("adunitid", adunitid)
            putString("network", adapterClassName)
        }
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", bundle)
    }

    /**
     * Only Int, Double, Float and String values reach the bundle. Values of any other type, such
     * as Long or Boolean, leave the bundle unchanged, so that parameter is dropped without notice.
     */
    private fun addParamToFireBaseBundle(bundle: Bundle, parameterObject: ParameterObject) = bundle.apply {
        when (parameterObject.parameterValue) {
            is Int -> putInt(parameterObject.parameterKey, parameterObject.parameterValue as Int)
            is Double -> putDouble(parameterObject.parameterKey, parameterObject.parameterValue as Double)
            is Float -> putFloat(parameterObject.parameterKey, parameterObject.parameterValue as Float)
            is String -> putString(parameterObject.parameterKey, parameterObject.parameterValue.toString())
        }
    }

    /**
     * Builds one bundle from all parameters in order. A repeated key keeps the last value.
     */
    private fun logFirebaseEvent( eventName: String, vararg parameters: ParameterObject) {
        val bundle = Bundle().apply { parameters.forEach { addParamToFireBaseBundle(this, it) } }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }


    private fun logFlurryEvent(eventTitle: String, vararg parameter: ParameterObject) {
    }

    private fun logFacebookEvent(eventTitle: String, vararg parameter: ParameterObject) {
    }

    /**
     * With no parameters, null is passed instead of an empty map. Otherwise every parameter value
     * goes in as is, with no type filtering, unlike the Firebase path.
     */
    private fun logAppsFlyerEvent(eventName: String, vararg parameter: ParameterObject) {
        var parms: HashMap<String, Any>? = null
        if (parameter.isNotEmpty()) {
            parms = hashMapOf()
            parameter.forEach {
                parms[it.parameterKey] = it.parameterValue
            }
        }
        AppsFlyerLib.getInstance().logEvent(context, eventName, parms)
    }
    //endregion


    fun setFirebaseUserProperty(userPropertyType: UserPropertyType, propertyValue: String) {
        // UserPropertyType has a single entry, so every call sets the total_rev_property user
        // property to the given string.
        when (userPropertyType) {
            UserPropertyType.TotalRevenue -> {
                FirebaseAnalytics.getInstance(context).setUserProperty(UserPropertyType.TotalRevenue.propertyName, propertyValue)
            }
        }
    }


    fun logBirdSoundsOnSetAsClick(soundID: String){
        logEvent(listOf(AnalyticsType.Firebase), false, "used_bird_sounds_sound", ParameterObject("sound_id", soundID))
    }

    fun logBirdSoundPlayedPlayed(soundID: String){
        logEvent(listOf(AnalyticsType.Firebase), false, "bird_sounds_played", ParameterObject("sound_id", soundID))
    }



    /**
     * Each mapped module logs two events: its own impression event, then the generic
     * "section_impression". Any other module falls to null and logs nothing.
     */
    fun logSectionImpression(sectionEnum: LastActiveModule) {
        val eventName = when (sectionEnum) {
            LastActiveModule.RINGTONE_MODULE -> "section_ringtones_impression"
            LastActiveModule.WALLPAPER_MODULE -> "section_wallpapers_impression"
            LastActiveModule.CALL_SCREEN_MODULE -> "section_call_screens_impression"
            LastActiveModule.LIVE_WALLPAPER_MODULE -> "section_live_wallpapers_impression"
            LastActiveModule.CLASSICAL_MUSIC -> "section_classical_music_impression"
            LastActiveModule.BIRD_SOUNDS -> "section_bird_sounds_impression"
            else -> {
                null
            }
        }?.let {
            logEvent(listOf(AnalyticsType.Firebase), false, it)
            logEvent(listOf(AnalyticsType.Firebase), false, "section_impression")
        }
    }

    fun logClassicalMusicOnSetAsClick(songID: String){
        logEvent(listOf(AnalyticsType.Firebase), false, "used_classical_music", ParameterObject("song_id", songID))
    }

    fun logClassicalMusicSongPlayed(songID: String){
        logEvent(listOf(AnalyticsType.Firebase), false, "classical_music_song_played", ParameterObject("song_id", songID))
    }

    /**
     * BIRD_SOUNDS has no branch here, so while that section is active no category event is logged.
     */
    fun logCategoryOpened(catID: String) {
        val param = ParameterObject("category_id", catID)
        val eventName = when (currentlyActiveSection) {
            CurrentlyActiveSection.RINGTONES_SECTION -> "opened_category_ringtone"
            CurrentlyActiveSection.WALLPAPERS_SECTION -> "opened_category_wallpapers"
            CurrentlyActiveSection.LIVEWALLPAPER_SECTION -> "opened_category_livewallpapers"
            CurrentlyActiveSection.CALLSCREEN_SECTION -> "opened_category_callscreens"
            CurrentlyActiveSection.CLASSICAL_MUSIC -> "opened_category_classical_music"
            else -> null
        }
        eventName?.let {
            logEvent(listOf(AnalyticsType.Firebase), false, it, param)
        }
    }


    /**
     * The value is untyped, and each backend decides which types it accepts.
     */
    data class ParameterObject(val parameterKey: String, val parameterValue: Any)

    enum class AnalyticsType {
        Firebase,
        Flurry,
        AppsFlyer,
        Facebook
    }


    /**
     * The type codes skip 4, 5 and 7, so they are not positions in the enum.
     */
    enum class CurrentlyActiveSection(val type: Int, val span: Int) {
        RINGTONES_SECTION(0, 1),
        WALLPAPERS_SECTION(1, 2),
        CALLSCREEN_SECTION(2, 3),
        LIVEWALLPAPER_SECTION(3, 4),
        CLASSICAL_MUSIC(6, 7),

        BIRD_SOUNDS(8, 9);


        companion object {
            /**
             * Returns the entry whose type matches. first throws NoSuchElementException when none
             * does, for example for 5.
             */
            fun valueOf(type: Int) = values().first { it.type == type }
        }
    }


    enum class UserPropertyType(val propertyName: String) {
        TotalRevenue("total_rev_property");

        companion object {
            /**
             * Looks up an entry by its property name, so "total_rev_property" gives TotalRevenue.
             * Any other string makes first throw NoSuchElementException.
             */
            fun valueOf(type: String) = values().first { it.propertyName == type }
        }
    }
}
