/*
 * Checks that AppEventsHelper sends a one-time event to Firebase Analytics once and an ordinary
 * event on every call. It counts the events from the verbose "FA" log lines that Robolectric's
 * ShadowLog captures.
 */
package com.landetor.core.events

import android.util.Log
import com.landetor.core.sharedprefs.SharedPrefsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppEventsHelperTest {
    /** The events Firebase Analytics took in so far, by name (it logs each at verbose level). */
    private fun loggedToFirebase(name: String) =
        ShadowLog.getLogsForTag("FA").count { it.msg.startsWith("Logging event: origin=app,name=$name,") }

    @Test
    fun aOneTimeEventReachesFirebaseOnceOthersEachTime() {
        // This makes Log.isLoggable report verbose for the FA tag, and the "Logging event" lines
        // that loggedToFirebase counts depend on it.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        val context = RuntimeEnvironment.getApplication()
        val events = AppEventsHelper(SharedPrefsManager(context), context)
        events.initializeAnalytics()
        repeat(2) {
            events.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "ftu_once")
            events.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.AppsFlyer),
                false, "every_time", AppEventsHelper.ParameterObject("section", "ringtones"))
        }
        // The analytics library logs from its own threads. The main looper is idled in 100 ms
        // steps for at most 20 s, until both every_time calls have shown up.
        val deadline = System.currentTimeMillis() + 20_000
        while (loggedToFirebase("every_time") < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        assertEquals(2, loggedToFirebase("every_time"))
        // Two calls with the flag true give one logged event, because the flag makes the second
        // call skip Firebase.
        assertEquals(1, loggedToFirebase("ftu_once"))
    }
}
