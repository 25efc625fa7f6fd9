/*
 * Logs an overall-revenue event through AppEventsHelper for every broadcast received, ignoring the
 * intent, and does nothing without a context.
 */
package com.landetor.classes.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landetor.core.events.AppEventsHelper

class UserOverAllReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            AppEventsHelper.logEventOverallRevenueOnAppsFlyer(context)
        }
    }
}
