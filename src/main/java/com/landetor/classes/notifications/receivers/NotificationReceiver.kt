/*
 * Posts a local notification when a broadcast carries a notification id, and re-arms the Friday
 * and Saturday schedules when the Friday one fires. The id chooses the text from string resources.
 * It also serves as the PendingIntent request code and as the notification id, so a repeat of the
 * same type replaces the earlier notification. After posting, an analytics event is logged for the
 * re-engagement and premium-category types. The only stored state touched is the Friday-scheduled
 * flag in the package-named preferences.
 */
package com.landetor.classes.notifications.receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.notifications.NotificationType
import com.landetor.classes.notifications.NotificationsManager
import com.landetor.core.events.AppEventsHelper

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val notificationsManager = context?.let { NotificationsManager(it) }

        val preferences = context?.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        intent?.also {
            // Without this extra the broadcast is ignored entirely, so the -1 default below only
            // applies if the extra holds a non-int value.
            if (it.hasExtra("NOTIF_BUNDLE_NOTIF_ID")) {
                val notifID = it.getIntExtra("NOTIF_BUNDLE_NOTIF_ID", -1)
                if (notifID == NotificationType.FRIDAY.id) {
                    // to reset
                    preferences?.edit()?.putBoolean("FRIDAY_NOTIF_SCHEDULED_PREFS_KEY", false)?.apply()

                    // Rescheduling needs the manager built from a non-null context, and it runs
                    // after the Friday flag has already been cleared.
                    if (context != null && notificationsManager != null) {
                        notificationsManager.scheduleFridayNotif()
                    }
                    if (context != null && notificationsManager != null) {
                        notificationsManager.scheduleSaturdayNotif(context)
                    }
                }
                val notifText = if (context == null) {
                    ""
                } else {
                    // Friday, Saturday and 24-hour share one text. An id matching none of the
                    // cases still posts a notification, with empty text.
                    when (notifID) {
                        NotificationType.SUBS_GRACE_PERIOD.id -> context.resources.getString(R.string.subscription_update_payemnt_method)
                        NotificationType.FRIDAY.id -> context.resources.getString(R.string.notif_text_1)
                        NotificationType.SATURDAY.id -> context.resources.getString(R.string.notif_text_1)
                        NotificationType.TWENTY_FOUR_HOUR.id -> context.resources.getString(R.string.notif_text_1)
                        NotificationType.PREMIUM_CATEGORY.id -> context.resources.getString(R.string.premium_category_unlock_notif)
                        else -> ""
                    }
                }
                val openAppIntent = Intent(context, MainActivity::class.java).apply {
                    this.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP

                    // The extra key is the id's decimal string, e.g. id 5 becomes key "5" with
                    // value 5, so MainActivity can tell which type opened it.
                    putExtra(
                        notifID.toString(),
                        notifID
                    )

                    // The category is forwarded only when present and non-empty, so a blank value
                    // never reaches MainActivity.
                    if (it.hasExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID")) {
                        val premCatId =
                            it.getStringExtra("NOTIF_BUNDLE_PREMIUM_CAT_ID")
                        if (!premCatId.isNullOrEmpty()) {
                            putExtra(
                                "NOTIF_BUNDLE_PREMIUM_CAT_ID",
                                premCatId
                            )
                        }
                    }
                }
                // Using notifID as the request code keeps one PendingIntent per type.
                // FLAG_UPDATE_CURRENT overwrites the extras of an existing one, so the latest
                // premium category wins.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    notifID,
                    openAppIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                if (context != null) {
                    // On Android 8 and later the notification appears only if a channel with this
                    // id has been created.
                    val builder = NotificationCompat.Builder(context, "CAR_RINGTONES_CHANNEL")
                        .setAutoCancel(true)
                        .setSmallIcon(R.drawable.small_image)
                        .setColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        .setContentTitle(context.resources.getString(R.string.app_name))
                        .setContentText(notifText)
                        .setContentIntent(pendingIntent)

                    builder.setSound(
                        RingtoneManager.getDefaultUri(
                            RingtoneManager.TYPE_NOTIFICATION
                        )
                    )

                    val manager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.notify(notifID, builder.build())
                    // Grace-period notifications, and ids outside the listed cases, are posted
                    // without logging any event.
                    if (notifID != NotificationType.SUBS_GRACE_PERIOD.id) {
                        when (notifID) {
                            NotificationType.FRIDAY.id,
                            NotificationType.SATURDAY.id,
                            NotificationType.TWENTY_FOUR_HOUR.id ->
                                AppEventsHelper.logNotifEvent(
                                    context,
                                    "re_engage_notif_1_sent"
                                )
                            NotificationType.PREMIUM_CATEGORY.id ->
                                AppEventsHelper.logNotifEvent(
                                    context,
                                    "unlock_for_free_notif_sent"
                                )
                        }
                    }
                }
            }

        }
    }
}
