/*
 * Schedules, cancels and reads the app's local notifications through AlarmManager broadcasts to
 * NotificationReceiver, keyed by NotificationType ids. The host calls onPause, which arms the
 * re-engagement and premium-category alarms, and onResume, which cancels them. Every notification
 * alarm goes through scheduleLocalNotification, which uses the type id as the request code, so
 * each type keeps one pending alarm. Flags in a private SharedPreferences file mean the Friday,
 * twenty-four-hour and LTV alarms are armed once. processIntentForMainActivity turns launch-intent
 * extras into analytics events or a go-pro signal.
 */
package com.landetor.classes.notifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.landetor.classes.notifications.receivers.NotificationReceiver
import com.landetor.classes.notifications.receivers.UserOverAllReceiver
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationsManager @Inject constructor(@ApplicationContext val context: Context) {

    companion object {
        const val NOTIF_BUNDLE_PREMIUM_CAT_ID = "NOTIF_BUNDLE_PREMIUM_CAT_ID"
        const val NOTIF_BUNDLE_NOTIF_ID = "NOTIF_BUNDLE_NOTIF_ID"
        const val GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID = "GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID"
        const val FRIDAY_NOTIF_SCHEDULED_PREFS_KEY = "FRIDAY_NOTIF_SCHEDULED_PREFS_KEY"
        const val FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY =
            "FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY"
        const val TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY =
            "TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY"
    }

    /**
     * Field-injected after the constructor runs, so init must not use it; only the premium
     * category coroutine reads it.
     */
    @Inject
    lateinit var ringtonesRepository: RingtonesRepository

    @Inject
    lateinit var userSettings: UserSettings

    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * The observer is not removed here, so every later true value schedules the grace-period
     * notification. observeForever must be called on the main thread, so this class has to be
     * constructed there.
     */
    init {
        UtilsSubscriptions.scheduleGracePeriodNotification.observeForever { schedule ->
            if (schedule) {
                scheduleGracePeriodNotification()
            }
        }

        // create notification channel:
        createNotificationChanel()
    }

    /**
     * On API 26 and later this creates a high-importance channel whose name string is also its id.
     * Calling it again with the same id does not add a duplicate channel.
     */
    private fun createNotificationChanel() {
        val noObjectName = "CAR_RINGTONES_CHANNEL"
        val noObjectDescription = "Notification channel for Car ringtones"

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val noObjectChannel = NotificationChannel(
                noObjectName,
                noObjectName,
                NotificationManager.IMPORTANCE_HIGH
            )
            noObjectChannel.description = noObjectDescription
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(noObjectChannel)
        }
    }

    /**
     * Schedules the subscription grace period notification for the current time.
     * */
    private fun scheduleGracePeriodNotification() {
        // A time that is now or already past makes AlarmManager deliver the broadcast at once.
        val date = Calendar.getInstance()
        scheduleLocalNotification(date, NotificationType.SUBS_GRACE_PERIOD.id)
    }

    /**
     * Arms one broadcast to UserOverAllReceiver timeForSendingEvent minutes from now, so 30 fires
     * half an hour later. The flag is written first, so every later call returns early, even after
     * a restart.
     */
    fun scheduleSendingFirebaseLTVEventReceiver(timeForSendingEvent: Int) {

        if (isHighLTVUserScheduled()) return
        setHighValueUserSentScheduled()

        val intent = Intent(context, UserOverAllReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            NotificationType.FIREBASE_LTV_EVENT.id,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
        )
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, timeForSendingEvent)
        val timeInMillis = calendar.timeInMillis

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
    }

    /**
     * Setting DAY_OF_WEEK moves the calendar to the Friday of the current week, and the minute is
     * random from 0 to 58. A target less than a day ahead, or already past, is pushed back one
     * week. For example, on a Friday at 10:00 the 19:xx target is about nine hours away, so the
     * alarm moves to next Friday.
     */
    fun scheduleFridayNotif() {
        if (sharedPreferences.getBoolean(FRIDAY_NOTIF_SCHEDULED_PREFS_KEY, false)) return
        try {
            unScheduleLocalNotification(NotificationType.FRIDAY.id)
        } catch (e: Exception) {
        }
        // This is set before the alarm is armed, so the method schedules at most once until the
        // preference is cleared.
        sharedPreferences.edit().putBoolean(FRIDAY_NOTIF_SCHEDULED_PREFS_KEY, true).apply()
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
        val hour: Int = Random().nextInt(1) + 19
        val minutes: Int = Random().nextInt(59)
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minutes
        calendar[Calendar.SECOND] = 0
        if (calendar.timeInMillis - Calendar.getInstance().timeInMillis < 1000L * 60 * 60 * 24) {
            calendar.timeInMillis = calendar.timeInMillis + 1000L * 60 * 60 * 24 * 7
        }
        scheduleLocalNotification(calendar, NotificationType.FRIDAY.id)
    }

    /**
     * Uses the same week arithmetic as Friday, but with no flag and a 30-minute threshold, so
     * every pause re-arms it. On a Saturday at 19:00, a 19:45 target is kept.
     */
    fun scheduleSaturdayNotif(context: Context) {
        try {
            unScheduleLocalNotification(NotificationType.SATURDAY.id)
        } catch (e: Exception) {
        }
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
        val hour: Int = Random().nextInt(1) + 19
        val minutes: Int = Random().nextInt(59)
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minutes
        calendar[Calendar.SECOND] = 0
        if (calendar.timeInMillis - Calendar.getInstance().timeInMillis < 1000L * 60 * 30) {
            calendar.timeInMillis = calendar.timeInMillis + 1000L * 60 * 60 * 24 * 7
        }
        scheduleLocalNotification(calendar, NotificationType.SATURDAY.id)
    }

    /**
     * Marks itself done before the weekday check, then arms an alarm 24 hours ahead. The range
     * from THURSDAY up to, but not including, FRIDAY holds only Thursday.
     */
    private fun scheduleTwentyFourHourNotification() {
        if (sharedPreferences.getBoolean(TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY, false)) return
        sharedPreferences.edit().putBoolean(TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY, true)
            .apply()
        val calendar = Calendar.getInstance()
        if (calendar[Calendar.DAY_OF_WEEK] >= Calendar.THURSDAY && calendar[Calendar.DAY_OF_WEEK] < Calendar.FRIDAY) return
        calendar.add(Calendar.HOUR, 24)
        scheduleLocalNotification(calendar, NotificationType.TWENTY_FOUR_HOUR.id)
    }

    /**
     * The 48-hour target is fixed before the coroutine starts, so a slow query does not shift it.
     * The lookup runs on IO in GlobalScope, and a null or empty id schedules nothing.
     */
    private fun schedulePremiumCatNotif() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, 48)
        GlobalScope.launch(Dispatchers.IO) {
            val catID = ringtonesRepository.getFirstCatIDForUnlockingOnVideo()
            if (!catID.isNullOrEmpty()) {
                scheduleLocalNotification(
                    calendar,
                    NotificationType.PREMIUM_CATEGORY.id,
                    catID
                )
            }
        }
    }

    /**
     * The type id is both the extra the receiver reads and the request code. FLAG_CANCEL_CURRENT
     * drops the existing pending intent for that code, so scheduling the same type again replaces
     * its alarm and extras.
     */
    private fun scheduleLocalNotification(
        date: Calendar,
        notificationID: Int,
        premiumCatID: String? = null,
    ) {
        val intent = Intent(
            context,
            NotificationReceiver::class.java
        ) // put data into the receiver
        intent.putExtra(NOTIF_BUNDLE_NOTIF_ID, notificationID)
        if (premiumCatID != null)
            intent.putExtra(NOTIF_BUNDLE_PREMIUM_CAT_ID, premiumCatID)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationID,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, date.timeInMillis, pendingIntent)
    }

    /**
     * Intent extras play no part in PendingIntent matching, so the component and request code
     * alone pick the alarm to cancel. Exceptions are caught here.
     */
    fun unScheduleLocalNotification(notificationID: Int) {
        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(
                context,
                NotificationReceiver::class.java
            )
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    context,
                    notificationID,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * When notifications are off, nothing new is armed, and alarms that are already set stay until
     * onResume cancels them.
     */
    fun onPause() {
        if (!userSettings.notificationsON)
            return

        scheduleTwentyFourHourNotification()
        schedulePremiumCatNotif()
        scheduleFridayNotif()
        scheduleSaturdayNotif(context)
    }

    /**
     * Only the four alarms armed on pause are cancelled; the grace-period and LTV alarms are left
     * alone.
     */
    fun onResume() {
        unScheduleLocalNotification(NotificationType.TWENTY_FOUR_HOUR.id)
        unScheduleLocalNotification(NotificationType.PREMIUM_CATEGORY.id)
        unScheduleLocalNotification(NotificationType.SATURDAY.id)
        unScheduleLocalNotification(NotificationType.FRIDAY.id)
    }

    /**
     * Removes notifications already shown under the two music promo ids; pending alarms are not
     * touched.
     */
    fun cancelAllNonPremiumMusicUserNotification() {
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(NotificationType.GO_PRO_WITH_MUSIC_SERVICE_CLASSICAL.id)
        manager.cancel(NotificationType.GO_PRO_WITH_MUSIC_SERVICE_BIRD_SOUNDS.id)
    }

    private fun isHighLTVUserScheduled(): Boolean {
        return sharedPreferences.getBoolean(FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY, false)
    }

    private fun setHighValueUserSentScheduled() {
        sharedPreferences.edit().putBoolean(FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY, true).apply()
    }

    /**
     * Each extra defaults to -1, and a null intent yields null for all of them. The branches run
     * in order and only the first positive one acts. A music promo id signals go-pro to
     * non-premium users; otherwise a click event is logged. An intent with both the Friday and
     * Saturday extras logs a single event.
     */
    fun processIntentForMainActivity(intent: Intent?, fromNewIntent: Boolean = false) {
        val notifFromFridayID = intent?.getIntExtra(NotificationType.FRIDAY.id.toString(), -1)
        val notifFromSaturdayID = intent?.getIntExtra(NotificationType.SATURDAY.id.toString(), -1)
        val notifFromTwentyHoursID = intent?.getIntExtra(NotificationType.TWENTY_FOUR_HOUR.id.toString(), -1)
        val notifFromPremiumCatID = intent?.getIntExtra(NotificationType.PREMIUM_CATEGORY.id.toString(), -1)
        val notifFromGoProClassicMusicService = intent?.getIntExtra(GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID, -1)

        if (notifFromGoProClassicMusicService != null && notifFromGoProClassicMusicService > 0) {
            if (notifFromGoProClassicMusicService == NotificationType.GO_PRO_WITH_MUSIC_SERVICE_CLASSICAL.id) {
                if (!Utils.isUserPremium(context)) {
                    InterFragmentCommunicationModel.goProFromPromoNotification.postValue(
                        PremiumUserEvents.GoProPromoNotification
                    )
                }
            } else if (notifFromGoProClassicMusicService == NotificationType.GO_PRO_WITH_MUSIC_SERVICE_BIRD_SOUNDS.id) {
                if (!Utils.isUserPremium(context)) {
                    InterFragmentCommunicationModel.goProFromPromoNotification.postValue(
                        PremiumUserEvents.GoProPromoNotification
                    )
                }
            }
        } else if (notifFromTwentyHoursID != null && notifFromTwentyHoursID > 0) {
            AppEventsHelper.logNotifEvent(context, "re_engage_notif_1_clicked")
        } else if (notifFromFridayID != null && notifFromFridayID > 0) {
            AppEventsHelper.logNotifEvent(context, "re_engage_notif_1_clicked")
        } else if (notifFromSaturdayID != null && notifFromSaturdayID > 0) {
            AppEventsHelper.logNotifEvent(context, "re_engage_notif_1_clicked")
        } else if (notifFromPremiumCatID != null && notifFromPremiumCatID > 0) {
            AppEventsHelper.logNotifEvent(context, "unlock_for_free_notif_clicked")
        } else {
            val premiumCatID = intent?.getStringExtra(NOTIF_BUNDLE_PREMIUM_CAT_ID)
            if (premiumCatID?.isNotEmpty() == true) {
                // Nothing is done for an intent carrying only a premium category id.
            }
        }
    }
}
