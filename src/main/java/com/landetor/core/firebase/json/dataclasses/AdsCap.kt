/*
 * Caps ad impressions per placement type within a rolling hour, persisting the counter and the
 * window start in shared preferences. Callers ask checkIfImpressionIsAllowed before showing an ad
 * and call incrementNumberOfImpressions after one is shown, because the check never increments.
 * The allowed maximum comes from the injected getMaxNumOfImpressions lambda, looked up on every
 * check.
 */
package com.landetor.core.firebase.json.dataclasses

import com.landetor.core.sharedprefs.SharedPrefsManager
import java.util.Date

class AdsCap(private val adCapType: AdCapType,private val getMaxNumOfImpressions : (AdCapType) -> Int,private val sharedPrefsManager: SharedPrefsManager) {

    /**
     * Keys are prefixed with the enum name, so each cap type keeps separate counters, e.g.
     * "SET_AScap_num_of_impressions".
     */
    private val prefsKeyForNumOfImpressions = adCapType.name + "cap_num_of_impressions"
    private val prefsKeyForReferentTime = adCapType.name + "cap_referent_time"

    private fun returnNumOfImpressions(): Int {
        return sharedPrefsManager.getSharedPreferences().getInt(prefsKeyForNumOfImpressions,0)
    }

    private fun resetNumOfImpressions() {
        sharedPrefsManager.getSharedPreferences().edit()
            .putInt(prefsKeyForNumOfImpressions,0).apply()
    }

    fun incrementNumberOfImpressions() {
        sharedPrefsManager.getSharedPreferences().edit()
            .putInt(prefsKeyForNumOfImpressions,returnNumOfImpressions() + 1).apply()
    }

    private fun returnReferentTime() : Long {
        return sharedPrefsManager.getSharedPreferences().getLong(prefsKeyForReferentTime,0L)
    }

    private fun resetReferentTime() {
        sharedPrefsManager.getSharedPreferences().edit()
            .putLong(prefsKeyForReferentTime,Date().time).apply()
    }

    /**
     * The window start defaults to 0, so the first call always opens a new window and returns
     * true.
     */
    fun checkIfImpressionIsAllowed() : Boolean {
        // 3600000 ms is one hour; once it passes, the window restarts now and the counter returns
        // to zero.
        return if((Date().time - returnReferentTime()) > 3600000) {
            resetReferentTime()
            resetNumOfImpressions()
            true
        } else {
            // For example, with a maximum of 2 and 2 impressions already this hour, 2 < 2 fails
            // and the ad is refused.
            returnNumOfImpressions() < getMaxNumOfImpressions(adCapType)
        }
    }

    enum class AdCapType(val type  : Int, val span : Int) {
        SET_AS(0,1),
        ON_RESUME(1,2),
        CATEGORY_UNLOCK(2,2),
        SCREEN_CHANGE(3,4);

        companion object {
            /**
             * This throws NoSuchElementException for a number that matches no constant.
             */
            fun valueOf(type: Int): AdCapType = values().first { it.type == type }
        }
    }
}
