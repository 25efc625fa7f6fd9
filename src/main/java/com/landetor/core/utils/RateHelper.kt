/*
 * Keeps a count for each location in preferences, under a key built from the location's name, and
 * reports when it reaches TIMES_BEFORE_ASKING. Renaming a location resets its count.
 */
package com.landetor.core.utils

import android.content.Context
import com.landetor.core.sharedprefs.SharedPrefsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides when the "do you like the app" dialog is due: once per install, at the
 * [TIMES_BEFORE_ASKING]th time the user reaches a location (a successful set-as, say).
 */
@Singleton
class RateHelper @Inject constructor(
    private val sharedPrefsManager: SharedPrefsManager,
    @ApplicationContext private val context: Context
) {
    enum class RateLocation { SET_AS }

    /** Counts this visit; true when the dialog is due now, and then never again. */
    fun checkRateCondition(context: Context, rateLocation: RateLocation): Boolean {
        // Disallowed calls are not counted.
        if (!Utils.isRateAllowed(context)) return false
        val key = "RATE_COUNT_${rateLocation.name}_PREFS_KEY"
        val count = sharedPrefsManager.sharedPreferences.getInt(key, 0) + 1
        sharedPrefsManager.sharedPreferences.edit().putInt(key, count).apply()
        // Example at SET_AS: the first counted call stores 1 and returns false. The second stores
        // 2, calls Utils.markRateFired and returns true.
        if (count < TIMES_BEFORE_ASKING) return false
        Utils.markRateFired(context)
        return true
    }

    companion object {
        const val TIMES_BEFORE_ASKING = 2
    }
}
