/*
 * Checks the dialogs MainActivity shows at start for a stored subscription state. A push message
 * handled by FirebaseCloudMessagingService, or a preference written directly, sets the state.
 * dialogsOfAStart then launches once and returns only the titles of the dialogs that launch
 * showed. Each state's dialog appears on the first start and none on the second.
 */
package com.landetor.classes

import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.landetor.core.firebase.messaging.FirebaseCloudMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The subscription state that a push message left (FirebaseCloudMessagingService stores it) is told once, when
 * MainActivity starts: each state with its own dialog, none again at the next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SubscriptionStatesTest {
    /**
     * The package-named private preferences, which hold the leave time and the stored state.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }

    /** The titles of the dialogs shown by a start of MainActivity. */
    private fun dialogsOfAStart(): List<String> {
        // Shown dialogs build up over the whole test, so the count before the launch marks where
        // this start's dialogs begin.
        val before = ShadowDialog.getShownDialogs().size
        AppStart.launch()
        shadowOf(Looper.getMainLooper()).idle()
        // Dialogs without an appcompat alertTitle drop out, so only titled alert dialogs are
        // compared.
        return ShadowDialog.getShownDialogs().drop(before)
            .mapNotNull { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() }
    }

    @After
    fun finish() = AppStart.finishAll()

    @Test
    fun eachStateHasItsDialogShownOnce() {
        // state values of UtilsSubscriptions.SubscriptionState: canceled 3, recovered 1, grace period 6, on hold 5
        for ((state, title) in listOf("3" to "Restore your subscription", "6" to "Payment declined", "5" to "Subscription on hold", "1" to "Subscription restored")) {
            // A fresh service instance for each state receives a message whose data holds
            // subs_state.
            Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("subs_state" to state)).build())
            // the recovered dialog is for a user back within 24 hours
            prefs.edit().putLong("TIME_WHEN_USER_LEAVE_THE_APP", System.currentTimeMillis()).commit()
            // Exactly this state's dialog on the first start and none on the second; activities
            // from earlier rounds stay open until finish.
            assertEquals(listOf(title), dialogsOfAStart())
            assertEquals(emptyList<String>(), dialogsOfAStart())
        }
    }

    @Test
    fun recoveredIsNotToldToAUserAwayForADayOrMore() {
        // 25 * 3600_000 ms is 90,000,000 ms, which puts the leave time 25 hours before now, past
        // the 24 hours within which the recovered dialog is shown.
        prefs.edit().putString("CURRENT_SUBS_STATE_PREFS_KEY", "1")
            .putLong("TIME_WHEN_USER_LEAVE_THE_APP", System.currentTimeMillis() - 25 * 3600_000L).commit()
        assertEquals(emptyList<String>(), dialogsOfAStart())
    }
}
