/*
 * Receives Firebase Cloud Messaging data messages about subscription changes, stores their fields
 * in the app's private shared preferences and reacts by state. Cancellations log analytics events
 * chosen by product id. A grace period posts a flag for UtilsSubscriptions. Recovery or renewal
 * hands the product id to UtilsSubscriptions.
 */
package com.landetor.core.firebase.messaging

import android.content.Context
import android.os.Bundle
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseCloudMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages carrying only a notification payload are ignored here.
        if(remoteMessage.data.isNotEmpty())
            handleDataFromPubSub(remoteMessage.data)
    }

    private fun sendRegistrationToServer(token: String) {}

    private fun handleDataFromPubSub(data : Map<String,String>) {
        val subscriptionStateReceivedFromPubSub = data["subs_state"]
        val eventTimeMillisReceivedFromPubSub = data["eventTimeMillis"]
        val subscriptionZodiasReceivedFromPubSub = data["subsId"]
        val subscriptionPurchaseTimeReceivedFromPubSub = data["purchase_time"]

        // Any missing field comes back null, and putString with null removes that key, so older
        // values from earlier messages do not survive.
        val sp = getSharedPreferences(packageName,Context.MODE_PRIVATE)
        sp.edit().putString("CURRENT_SUBS_STATE_PREFS_KEY", subscriptionStateReceivedFromPubSub).apply()
        sp.edit().putString("CURRENT_EVENT_TIME_MILLIS_PREFS_KEY", eventTimeMillisReceivedFromPubSub).apply()
        sp.edit().putString("CURRENT_SUBS_ID_PREFS_KEY",subscriptionZodiasReceivedFromPubSub).apply()
        sp.edit().putString("PURCHASE_TIME_PREFS_KEY",subscriptionPurchaseTimeReceivedFromPubSub).apply()

        // The state arrives as text, so it is compared with each enum's numeric value converted to
        // a string.
        if(subscriptionStateReceivedFromPubSub == UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_CANCELED.value.toString()) {
            // Product ids not listed here log nothing. Each id is routed to the monthly or yearly
            // event by its prefix.
            when(subscriptionZodiasReceivedFromPubSub) {
                "yearly_subscription_new" -> logEventYearlyToFirebase()
                "monthly_subscription_new" -> logEventMonthlyToFirebase()
                "monthly_subscription_lower_price" -> logEventMonthlyToFirebase()
                "yearly_subscription_lower_price" -> logEventYearlyToFirebase()
                "monthly_subscription_higher_price" -> logEventMonthlyToFirebase()
                "yearly_subscription_higher_price" -> logEventYearlyToFirebase()
            }
        } else if(subscriptionStateReceivedFromPubSub == UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_IN_GRACE_PERIOD.value.toString()){
            // postValue lets this background callback hand the flag to observers on the main
            // thread.
            UtilsSubscriptions.scheduleGracePeriodNotification.postValue(true)
        } else if(subscriptionStateReceivedFromPubSub == UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_RECOVERED.value.toString() ||
            subscriptionStateReceivedFromPubSub == UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_RENEWED.value.toString()) {
            UtilsSubscriptions.setSubscriptionRecoveredOrRenewedSKU(subscriptionZodiasReceivedFromPubSub,this)
        }
    }

    private fun logEventMonthlyToFirebase() {
        // Integer division truncates, so 125 seconds logs 2 minutes.
        val minutesSpentInApp = Utils.getTotalTimeSpentInAppInSeconds() / 60

        val daysFromSubsEventOccurredToCancel = Utils.getTimeInDaysFromSubsPurchasedToSubsCancel(this)

        logEventToFirebaseWithParameter("min_from_monthly_sub_to_cancel",minutesSpentInApp)
        logEventToFirebaseWithParameter("days_from_monthly_sub_to_cancel",daysFromSubsEventOccurredToCancel)
    }

    private fun logEventYearlyToFirebase() {
        val minutesSpentInApp = Utils.getTotalTimeSpentInAppInSeconds() / 60

        val daysFromSubsEventOccurredToCancel = Utils.getTimeInDaysFromSubsPurchasedToSubsCancel(this)

        logEventToFirebaseWithParameter("min_from_yearly_sub_to_cancel",minutesSpentInApp)
        logEventToFirebaseWithParameter("days_from_yearly_sub_to_cancel",daysFromSubsEventOccurredToCancel)
    }

    /**
     * Each event carries its number under the single "value" key.
     */
    private fun logEventToFirebaseWithParameter(eventName : String, paramValue : Long) {
        try {
            val bundle = Bundle()
            bundle.putLong(
                "value",
                paramValue
            )
            // Any exception while building or logging the event is swallowed, so analytics
            // failures never interrupt message handling.
            FirebaseAnalytics.getInstance(this).logEvent(
                eventName,
                bundle
            )
        } catch (e : Exception) { }
    }
}
