/*
 * Accumulates ad revenue reported in micro-units, converts it to US dollars and reports it to
 * analytics through AppEventsHelper. setTotalRevenueForUser adds each amount to a lifetime total
 * kept in shared preferences and fires threshold events as that total passes fixed dollar levels.
 * Both it and setAdsRevenue also add to in-memory per-session sums. Each amount is also logged
 * under an event named for the module returned by Utils.returnLastActiveModule. When the process
 * lifecycle reaches ON_PAUSE, the session sums are logged and reset to zero, so they cover only
 * revenue reported since the previous pause.
 */
package com.landetor.core.ads.ltv

import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsRevenueHelper @Inject constructor(
    val sharedPrefsManager: SharedPrefsManager,
    private val appEventsHelper: AppEventsHelper,
    private val utils: Utils
) : LifecycleObserver {

    /**
     * Dollar revenue from setAdsRevenue since the last pause. It is public and mutable, so any
     * outside write changes what the next ltv_adrevenue events report.
     */
    var adsRevenue = 0F
    /**
     * Dollar revenue from setTotalRevenueForUser since the last pause, cleared after the ltv_total
     * events are sent.
     */
    private var revenuePerSession = 0F

    init {
        // Registers with the process-wide lifecycle rather than an activity's, so onPause runs
        // when the whole app leaves the foreground, not on each screen change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Reads the stored total before adding, so the result is the old total plus this amount. For
     * example, a stored 0.04 plus 30,000 micros (0.03) gives 0.07, which is written back and then
     * checked against the thresholds.
     */
    fun setTotalRevenueForUser(newRevenue: Double) {
        val totalRevenueForUser = getTotalRevenueForUser()
        val convertMicroTotalRevenueToRealRevenue =
            convertMicroTotalRevenueToRealRevenue(newRevenue)
        logSpecificSectionRevenue(convertMicroTotalRevenueToRealRevenue)
        val revenueInRealUSDollars = convertMicroTotalRevenueToRealRevenue.toFloat()
        setRevenuePerSession(revenueInRealUSDollars)
        val newTotalRevenue = totalRevenueForUser + revenueInRealUSDollars

        // The lifetime total is stored as a Float, so a long-running sum loses precision, and the
        // edit block applies the change without waiting for the disk write.
        sharedPrefsManager.getSharedPreferences().edit {
            putFloat(TOTAL_REVENUE_FOR_USER_PREFS_KEY, newTotalRevenue)
        }
        tryToSendPaidEventOnFirebase(newTotalRevenue)
    }

    /**
     * Unlike setTotalRevenueForUser, this path touches only the session ad sum and never the
     * stored lifetime total or the threshold events.
     */
    fun setAdsRevenue(newRevenue: Double, precisionType: Int) {
        val convertMicroTotalRevenueToRealRevenue =
            convertMicroTotalRevenueToRealRevenue(newRevenue)
        val revenueInRealUSDollars = convertMicroTotalRevenueToRealRevenue.toFloat()
        setAdsRevenuePerSession(revenueInRealUSDollars)
        logSpecificSectionRevenue(convertMicroTotalRevenueToRealRevenue, fromAds = true)
        logPrecisionAdRevenue(revenueInRealUSDollars, precisionType)
    }

    private fun logPrecisionAdRevenue(newRevenue: Float, precisionType: Int) {
        // The precision code becomes a parameter key, so one event carries the revenue twice:
        // under that name and under "value". Codes outside 0 to 3 map to value_undefined.
        val precisionTypeToStringMap = when (precisionType) {
            0 -> "value_unknown"
            1 -> "value_estimated"
            2 -> "value_publisher_provided"
            3 -> "value_precise"
            else -> "value_undefined"
        }
        appEventsHelper.logEvent(
            analyticsTypeList = listOf(AnalyticsType.Firebase),
            oneTimeLogEvent = false,
            eventName = "ltv_adrevenue_precision",
            AppEventsHelper.ParameterObject(
                parameterKey = precisionTypeToStringMap,
                parameterValue = newRevenue
            ),
            AppEventsHelper.ParameterObject(
                parameterKey = "value",
                parameterValue = newRevenue
            ),
            AppEventsHelper.ParameterObject(
                parameterKey = "currency",
                parameterValue = "USD"
            )
        )
    }

    /**
     * Must stay in ascending order of value, because tryToSendPaidEventOnFirebase stops at the
     * first entry above the total.
     */
    private val ltvEvents = arrayOf(
        LtvEvent(name = "ltv_0005", value = 0.05F, appEventsHelper),
        LtvEvent(name = "ltv_0010", value = 0.1F, appEventsHelper),
        LtvEvent(name = "ltv_0050", value = 0.5F, appEventsHelper),
        LtvEvent(name = "ltv_0100", value = 1F, appEventsHelper),
        LtvEvent(name = "ltv_0500", value = 5F, appEventsHelper),
        LtvEvent(name = "ltv_1000", value = 10F, appEventsHelper),
        LtvEvent(name = "ltv_2000", value = 20F, appEventsHelper),
        LtvEvent(name = "ltv_3000", value = 30F, appEventsHelper),
        LtvEvent(name = "ltv_5000", value = 50F, appEventsHelper)
    )

    private fun logSpecificSectionRevenue(
        adValueInUsDollars: Double,
        fromAds: Boolean = false
    ) {
        // A module with no case here yields null, and then nothing is logged. fromAds picks the ad
        // or total variant of each name.
        val eventName = when (utils.returnLastActiveModule()) {
            LastActiveModule.RINGTONE_MODULE -> {
                if (fromAds) "ltv_ad_ringtones" else "ltv_total_ringtones"
            }
            LastActiveModule.WALLPAPER_MODULE -> {
                if (fromAds) "ltv_ad_wallpapers" else "ltv_total_wallpapers"
            }
            LastActiveModule.LIVE_WALLPAPER_MODULE -> {
                if (fromAds) "ltv_ad_live_wallpapers" else "ltv_total_live_wallpapers"
            }
            LastActiveModule.CALL_SCREEN_MODULE -> {
                if (fromAds) "ltv_ad_call_screens" else "ltv_total_call_screens"
            }
            LastActiveModule.BIRD_SOUNDS -> {
                if (fromAds) "ltv_ad_bird_sounds" else "ltv_total_bird"
            }
            LastActiveModule.CLASSICAL_MUSIC -> {
                if (fromAds) "ltv_ad_classical" else "ltv_total_classical"
            }
            else -> {
                null
            }
        }
        eventName?.let {
            appEventsHelper.logEvent(
                analyticsTypeList = listOf(AnalyticsType.Firebase),
                oneTimeLogEvent = false,
                eventName = it,
                AppEventsHelper.ParameterObject(
                    parameterKey = "value",
                    parameterValue = adValueInUsDollars
                ),
                AppEventsHelper.ParameterObject(
                    parameterKey = "currency",
                    parameterValue = "USD"
                )
            )
        }
    }

    /**
     * Updates the user property on every call, then walks the thresholds upward. With a total of
     * 0.07, ltv_0005 is logged, the next value 0.1 is larger, and the return ends the whole
     * method, so no later entry is checked.
     */
    private fun tryToSendPaidEventOnFirebase(currentRevenue: Float) {
        setFirebaseUserTotalRevenueProperty(currentRevenue)
        ltvEvents.indices.forEach { index ->
            if (currentRevenue >= ltvEvents[index].value) {
                ltvEvents[index].logEventIfNeeded()
            } else {
                //when currentRevenue is lower than the value in the array - stop and do nothing
                return
            }
        }
    }

    private fun setFirebaseUserTotalRevenueProperty(currentRevenue: Float) {
        val currentRevenueString = currentRevenue.toString()
        appEventsHelper.setFirebaseUserProperty(UserPropertyType.TotalRevenue, currentRevenueString)
    }

    private fun getTotalRevenueForUser(): Float {
        return sharedPrefsManager.getSharedPreferences()
            .getFloat(TOTAL_REVENUE_FOR_USER_PREFS_KEY, 0F)
    }

    /**
     * Both events carry the same session total, and the sum is reset only after both are sent.
     */
    private fun logTotalRevenuePerUser() {
        appEventsHelper.logEvent(
            analyticsTypeList = listOf(AnalyticsType.Firebase),
            oneTimeLogEvent = false,
            eventName = "ltv_total",
            AppEventsHelper.ParameterObject("value", getRevenuePerSession().toDouble()),
            AppEventsHelper.ParameterObject("currency", "USD")
        )
        appEventsHelper.logEvent(
            analyticsTypeList = listOf(AnalyticsType.Firebase),
            oneTimeLogEvent = false,
            eventName = "ltv_total_full",
            AppEventsHelper.ParameterObject("value", getRevenuePerSession().toDouble()),
            AppEventsHelper.ParameterObject("currency", "USD")
        )
        resetRevenuePerSession()
    }

    /**
     * Sends the same session ad sum to Firebase and to AppsFlyer, the latter under its af_
     * parameter names, then clears it.
     */
    private fun logAdsRevenuePerUser() {
        appEventsHelper.logEvent(
            analyticsTypeList = listOf(AnalyticsType.Firebase),
            oneTimeLogEvent = false,
            eventName = "ltv_adrevenue",
            AppEventsHelper.ParameterObject("value", getAdsRevenuePerSession().toDouble()),
            AppEventsHelper.ParameterObject("currency", "USD")
        )
        appEventsHelper.logEvent(
            analyticsTypeList = listOf(AnalyticsType.AppsFlyer),
            oneTimeLogEvent = false,
            eventName = "ltv_adrevenue",
            AppEventsHelper.ParameterObject("af_revenue", getAdsRevenuePerSession().toDouble()),
            AppEventsHelper.ParameterObject("af_currency", "USD")
        )
        resetAdsRevenue()
    }

    /**
     * Total events are flushed before ad events, and each method resets only its own sum. A
     * session with no revenue still logs zero values.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        logTotalRevenuePerUser()
        logAdsRevenuePerUser()
    }

    /**
     * Converts revenue given in micros (1/1,000,000th of a currency unit) to currency units
     * */
    private fun convertMicroTotalRevenueToRealRevenue(revenue: Double): Double {
        // Divides by the companion constant billion, which holds 1,000,000. For example, 250000
        // micros becomes 0.25 dollars, and the Int divisor is widened to Double for the division.
        return revenue / billion
    }

    private fun getAdsRevenuePerSession(): Float {
        return adsRevenue
    }

    private fun getRevenuePerSession(): Float {
        return revenuePerSession
    }

    private fun resetAdsRevenue() {
        adsRevenue = 0F
    }

    private fun resetRevenuePerSession() {
        revenuePerSession = 0F
    }

    /**
     * Adds rather than replaces, so repeated calls between pauses accumulate.
     */
    private fun setAdsRevenuePerSession(currentRevenue: Float) {
        adsRevenue += currentRevenue
    }

    private fun setRevenuePerSession(revenue: Float) {
        revenuePerSession += revenue
    }

    /**
     * Each threshold holds its own AppEventsHelper reference, so it can log without going back
     * through the outer class.
     */
    data class LtvEvent(
        val name: String,
        val value: Float,
        val appEventsHelper: AppEventsHelper
    ) {
        /**
         * Sends only the name, with no parameters and with oneTimeLogEvent set to true.
         * tryToSendPaidEventOnFirebase calls this for every threshold already reached each time
         * revenue arrives, so handling of repeats rests on that flag.
         */
        fun logEventIfNeeded() {
            appEventsHelper.logEvent(
                eventName = name,
                analyticsTypeList = listOf(AnalyticsType.Firebase),
                oneTimeLogEvent = true
            )
        }
    }

    companion object {
        /**
         * Key for the lifetime dollar total. Changing it starts every user from zero again, since
         * getTotalRevenueForUser defaults to 0.
         */
        const val TOTAL_REVENUE_FOR_USER_PREFS_KEY = "TOTAL_REVENUE_FOR_USER_PREFS_KEY"
        const val billion = 1000000
    }
}
