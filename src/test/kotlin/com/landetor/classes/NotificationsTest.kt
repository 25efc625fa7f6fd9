/*
 * Tests local notifications through the shadow AlarmManager and NotificationManager. Pausing and
 * resuming a launched MainActivity arms and cancels the reminder alarms, NotificationReceiver is
 * called directly to post one, and a flag set on UtilsSubscriptions arms the grace-period alarm.
 * armed reads back the notification ids still scheduled, and finish resets the static grace-period
 * flag along with ending the activities.
 */
package com.landetor.classes

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.landetor.classes.notifications.NotificationType
import com.landetor.classes.notifications.receivers.NotificationReceiver
import com.landetor.classes.notifications.receivers.UserOverAllReceiver
import com.landetor.core.inapp.UtilsSubscriptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Local notifications: scheduled when the app is left, cancelled when it comes back, posted by the receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NotificationsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /** The notification ids of the alarms still armed for NotificationReceiver. */
    private fun armed(): List<Int> = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { !shadowOf(it.operation).isCanceled }
        .map { shadowOf(it.operation).savedIntent }
        .filter { it.component?.className == NotificationReceiver::class.java.name }
        .map { it.getIntExtra("NOTIF_BUNDLE_NOTIF_ID", -1) }
        .sorted()

    /**
     * Runs the tasks due now without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun finish() {
        AppStart.finishAll()
        // Set with value rather than postValue, so the reset holds at once for the next test.
        UtilsSubscriptions.scheduleGracePeriodNotification.value = false
    }

    @Test
    fun leavingTheAppArmsTheReminderAlarmsAndComingBackCancelsThem() {
        val start = AppStart.launch()
        // Pausing arms the 24-hour, Friday and Saturday reminders, compared in id order; resuming
        // cancels all three.
        start.pause()
        assertEquals(listOf(NotificationType.TWENTY_FOUR_HOUR.id, NotificationType.FRIDAY.id, NotificationType.SATURDAY.id), armed())
        start.resume()
        assertEquals(emptyList<Int>(), armed())

        // With notifications turned off, a pause arms nothing.
        prefs.edit().putBoolean("NOTIFICATIONS_ON_PREFS_KEY", false).commit()
        start.pause()
        assertEquals(emptyList<Int>(), armed())
    }

    @Test
    fun theFridayReminderIsPostedOpensTheAppAndArmsTheNextFriday() {
        // armed before, when the app was left: the flag keeps a second pause from arming it again
        prefs.edit().putBoolean("FRIDAY_NOTIF_SCHEDULED_PREFS_KEY", true).commit()
        // The receiver is called directly with the Friday id in the same extra that armed returns.
        NotificationReceiver().onReceive(app, Intent(app, NotificationReceiver::class.java)
            .putExtra("NOTIF_BUNDLE_NOTIF_ID", NotificationType.FRIDAY.id))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(NotificationType.FRIDAY.id)
        assertEquals("New ringtones and wallpapers are waiting for you.", shadowOf(posted).contentText)
        // The tap opens MainActivity with an extra keyed by the id's string and holding the id.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals(NotificationType.FRIDAY.id, tap.getIntExtra(NotificationType.FRIDAY.id.toString(), -1))
        // After posting, the Friday alarm is armed again, next to Saturday.
        assertEquals(listOf(NotificationType.FRIDAY.id, NotificationType.SATURDAY.id), armed())
    }

    @Test
    fun gracePeriodPushPostsAtOnceAndTheLtvEventIsArmedOnceAfterTheConfigFetch() {
        AppStart.launch()
        idle()
        // idle delivers the posted value to its observer.
        UtilsSubscriptions.scheduleGracePeriodNotification.postValue(true)
        idle()
        assertTrue(NotificationType.SUBS_GRACE_PERIOD.id in armed())

        // Counts every scheduled UserOverAllReceiver alarm, cancelled or not.
        val ltv = { shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .count { shadowOf(it.operation).savedIntent.component?.className == UserOverAllReceiver::class.java.name } }
        assertEquals(1, ltv())
        // A second launch leaves the count at one, so the LTV alarm is not armed a second time.
        AppStart.launch()
        idle()
        assertEquals(1, ltv())
    }
}
