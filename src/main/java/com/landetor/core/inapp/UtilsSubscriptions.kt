/*
 * Persists subscription flags and timestamps in shared preferences and turns the stored purchase
 * time into a readable renewal date. Instance methods go through the injected SharedPrefsManager's
 * preferences. The companion holds the key names, a process-wide LiveData flag and a static writer
 * that opens the package-named preferences file from a Context. Each dialog flag is a setter that
 * stores true and a getter that returns false until then. The recovered-dialog time check needs
 * setTimeWhenUserLeaveTheApp to have run first.
 */
package com.landetor.core.inapp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.landetor.core.sharedprefs.SharedPrefsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UtilsSubscriptions @Inject constructor(
    val sharedPrefsManager: SharedPrefsManager
) {

    companion object {
        const val CURRENT_SUBS_ID_PREFS_KEY = "CURRENT_SUBS_ID_PREFS_KEY"
        const val CURRENT_EVENT_TIME_MILLIS_PREFS_KEY = "CURRENT_EVENT_TIME_MILLIS_PREFS_KEY"
        const val CURRENT_SUBS_STATE_PREFS_KEY = "CURRENT_SUBS_STATE_PREFS_KEY"
        /**
         * The stored key is "PURCHASE_TIME_PREFS_KEY", not the constant's own name, so other code
         * must use the constant.
         */
        const val CURRENT_PURCHASE_TIME_PREFS_KEY = "PURCHASE_TIME_PREFS_KEY"
        private const val SUBSCRIPTION_RECOVERED_OR_RENEWED = "SUBSCRIPTION_RECOVERED_OR_RENEWED"
        private const val SUBSCRIPTION_CANCEL_SHOWN = "SUBSCRIPTION_CANCEL_SHOWN"
        private const val SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN = "SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN"
        private const val SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN = "SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN"
        private const val SUBSCRIPTION_RECOVERED_SHOWN = "SUBSCRIPTION_RECOVERED_SHOWN"
        private const val TIME_WHEN_USER_LEAVE_THE_APP = "TIME_WHEN_USER_LEAVE_THE_APP"
        /**
         * Held in the companion, so there is one instance per process shared by all callers.
         */
        val scheduleGracePeriodNotification = MutableLiveData<Boolean>()
        /**
         * Needs only a Context: it writes to the preferences file named after the package, not
         * through sharedPrefsManager, and a null sku_id removes the key.
         */
        fun setSubscriptionRecoveredOrRenewedSKU(sku_id: String?, context: Context) {
            val sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            sharedPreferences.edit().putString(SUBSCRIPTION_RECOVERED_OR_RENEWED, sku_id).apply()
        }
        private const val min_time_for_show_subscription_recovered_dialog = 24*60*60*1000
    }


    fun setTimeWhenUserLeaveTheApp() {
        val currentTimeMillis = System.currentTimeMillis()
        sharedPrefsManager.sharedPreferences.edit().putLong(
            TIME_WHEN_USER_LEAVE_THE_APP,
            currentTimeMillis
        )
            .apply()
    }

    /**
     * True only when less than 86,400,000 ms (one day) has passed since the saved leave time; e.g.
     * 3 hours gives 10,800,000, so true. With nothing saved, the default 0 makes the difference
     * the full epoch time, so false.
     */
    fun isTimeForShowingSubscriptionRecoveredDialog():Boolean{
        val timeSaved = sharedPrefsManager.sharedPreferences.getLong(
            TIME_WHEN_USER_LEAVE_THE_APP,
            0
        )
        val timeDiff = System.currentTimeMillis() -timeSaved
        return timeDiff < min_time_for_show_subscription_recovered_dialog

    }

    fun setSubscriptionRecoveredDialogShown() {
        sharedPrefsManager.sharedPreferences.edit().putBoolean(
            SUBSCRIPTION_RECOVERED_SHOWN,
            true
        )
            .apply()
    }

    fun isSubscriptionRecoveresShown(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean(SUBSCRIPTION_RECOVERED_SHOWN, false)
    }

    fun setSubscriptionCancelDialogShown() {
        sharedPrefsManager.sharedPreferences.edit().putBoolean(SUBSCRIPTION_CANCEL_SHOWN, true)
            .apply()
    }

    fun isSubscriptionCancelShown(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean(SUBSCRIPTION_CANCEL_SHOWN, false)
    }

    fun setSubscriptionGracePeriodDialogShown() {
        sharedPrefsManager.sharedPreferences.edit()
            .putBoolean(SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN, true).apply()
    }

    fun isSubscriptionGracePeriodShown(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean(
            SUBSCRIPTION_GRACE_PERIOD_DIALOG_SHOWN,
            false
        )
    }

    fun setSubscriptionOnHoldDialogShown() {
        sharedPrefsManager.sharedPreferences.edit().putBoolean(SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN, true)
            .apply()
    }

    fun isSubscriptionOnHoldShown(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean(
            SUBSCRIPTION_ON_HOLD_DIALOG_SHOWN,
            false
        )
    }


    /**
     * The purchase time is read as a string; a missing key gives 0 and a non-numeric value makes
     * toLong throw. Yearly price ids add 364 days and monthly price ids 30 days, e.g. 1,000,000 ms
     * plus 2,592,000,000 for a monthly id; any other id returns null.
     */
    fun getSubscriptionRenewingDate(subId: String): String? {
        val purchaseTime: Long =
            sharedPrefsManager.sharedPreferences.getString(CURRENT_PURCHASE_TIME_PREFS_KEY, "0")
                .toString().toLong()
        val yearlySubscriptions = listOf(
            InAppIds.YEARLY_SUBSCRIPTION_MIDDLE_PRICE_ID,
            InAppIds.YEARLY_SUBSCRIPTION_LOW_PRICE_ID,
            InAppIds.YEARLY_SUBSCRIPTION_HIGH_PRICE_ID
        )
        val monthlySubscriptions = listOf(
            InAppIds.MONTHLY_SUBSCRIPTION_LOW_PRICE_ID,
            InAppIds.MONTHLY_SUBSCRIPTION_MIDDLE_PRICE_ID,
            InAppIds.MONTHLY_SUBSCRIPTION_HIGH_PRICE_ID
        )

        return if (yearlySubscriptions.contains(subId)) {
            val yearPeriod: Long = 31449600//364 days, in seconds
            val milliSeconds = purchaseTime + yearPeriod * 1000
            getDate(milliSeconds)
        } else if (monthlySubscriptions.contains(subId)) {
            val monthPeriod: Long = 2592000//30 days, in seconds
            val milliSeconds = purchaseTime + monthPeriod * 1000
            getDate(milliSeconds)
        } else null

    }

    /**
     * Uses the default locale and time zone and a 12-hour clock with an AM/PM marker; a new
     * formatter is built on each call.
     */
    private fun getDate(milliSeconds: Long): String {
        val formatter =
            SimpleDateFormat("dd/MM/yyyy 'at' hh:mm:ss a")
        val calendar =
            Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }


    enum class SubscriptionState(val value: Int) {
        SUBSCRIPTION_CANCELED(3),
        SUBSCRIPTION_RECOVERED(1),
        SUBSCRIPTION_ON_HOLD(5),
        SUBSCRIPTION_IN_GRACE_PERIOD(6),
        SUBSCRIPTION_REFUND(12),
        SUBSCRIPTION_EXPIRED(13),
        SUBSCRIPTION_RENEWED(2);

        companion object {
            /**
             * An Int overload beside the generated valueOf(String); a code with no entry, such as
             * 4, makes first throw NoSuchElementException.
             */
            fun valueOf(value: Int): SubscriptionState {
                return values().first { it.value == value }
            }
        }
    }


}
