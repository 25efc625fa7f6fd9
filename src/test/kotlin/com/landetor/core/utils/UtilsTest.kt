/*
 * Tests Utils and RateHelper over a SharedPrefsManager on Robolectric's application. A premium
 * flag written through an instance is read by the static check. The last section round-trips by
 * enum name. The rate dialog is due on one SET_AS only. Player progress formatting does not depend
 * on the time zone.
 */
package com.landetor.core.utils

import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefsManager(context)
    private val utils = Utils(prefs, context, AppEventsHelper(prefs, context))

    @Test
    fun premiumWrittenThroughThePreferencesManagerIsWhatTheAdGateReads() {
        assertFalse(Utils.isUserPremium(context))
        utils.setUserIsPremium(true)
        assertTrue(Utils.isUserPremium(context))
    }

    @Test
    fun lastSectionIsRestoredAndAnUnknownOneFallsBackToRingtones() {
        utils.storeLastActiveModule(LastActiveModule.BIRD_SOUNDS)
        assertEquals(LastActiveModule.BIRD_SOUNDS, utils.returnLastActiveModule())
        // The value is written straight under the key, with a name that is not a LastActiveModule
        // value.
        prefs.sharedPreferences.edit().putString("LAST_ACTIVE_MODULE", "UNIT_CONVERTER").apply()
        // An unknown stored name falls back to RINGTONE_MODULE instead of failing.
        assertEquals(LastActiveModule.RINGTONE_MODULE, utils.returnLastActiveModule())
    }

    @Test
    fun rateDialogIsDueOnceAtTheSecondSetAs() {
        val rateHelper = RateHelper(prefs, context)
        // Four SET_AS checks in a row: only the second answers true.
        val answers = List(4) { rateHelper.checkRateCondition(context, RateHelper.RateLocation.SET_AS) }
        assertEquals(listOf(false, true, false, false), answers)
    }

    @Test
    fun playerProgressIsTheSameInAZoneOfHalfHours() {
        val zone = TimeZone.getDefault()
        // Asia/Kolkata is offset by a half hour. 125000 ms is 2 min 5 s, and any zone shift would
        // change the minutes, so 02:05 shows the duration is formatted free of the zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertEquals("02:05", Utils.formatPlayerProgress(125000))
        } finally {
            // The default zone is restored even if the assert fails, so later tests keep it.
            TimeZone.setDefault(zone)
        }
    }
}
