/*
 * Reads a stored subscription state string from shared preferences and, when it matches one of
 * four SubscriptionState values, shows a Material dialog for that state. Each dialog method asks
 * UtilsSubscriptions whether its dialog was already shown, builds and shows it, then records it as
 * shown. Each positive button is wired after the dialog appears, so clicking it opens a Play Store
 * page while the dialog stays open. The two injected fields must be set before
 * checkSubscriptionsStates is called.
 */
package com.landetor.classes.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt creates this with the application context, but every dialog is built from the Activity
 * passed to checkSubscriptionsStates, since a dialog needs an Activity window.
 */
class SubsStateUtils @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Field-injected; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    @Inject
    lateinit var utilsSubscriptions: UtilsSubscriptions

    /**
     * Each dialog field holds the instance currently on screen so its own listeners can dismiss
     * it; its dismiss listener sets it back to null.
     */
    private var subsCancelDialog: AlertDialog? = null
    private var recoveredDialog: AlertDialog? = null
    private var gracePeriodDialog: AlertDialog? = null
    private var onHoldDialog: AlertDialog? = null
    /**
     * Holds the state read by the latest check; it is empty when nothing has been stored.
     */
    private var subsState: String = ""

    fun checkSubscriptionsStates(activity: Activity) {
        // A missing key returns the empty default, which matches no branch below, so no dialog
        // appears.
        subsState = sharedPrefsManager.sharedPreferences.getString("CURRENT_SUBS_STATE_PREFS_KEY", "").toString()
        // Compares against each enum's value as a string; a state matching none of the four shows
        // nothing.
        when {
            subsState == UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_CANCELED.value.toString() -> fireSubscriptionCancelDialog(activity)
            subsState == UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_RECOVERED.value.toString() -> fireSubscriptionRecoveredDialog(activity)
            subsState == UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_IN_GRACE_PERIOD.value.toString() -> fireSubscriptionGracePeriodDialog(activity)
            subsState == UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_ON_HOLD.value.toString() -> fireSubscriptionOnHoldDialog(activity)
        }
    }

    /**
     * Opens the given deep link with ACTION_VIEW; if both attempts throw, for example
     * ActivityNotFoundException when nothing can handle the link, the click does nothing.
     */
    private fun openSubscriptionSettingsOnGooglePlay(activity: Activity, deepLink: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(deepLink)
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Same pattern as the subscription link, but always opens the fixed payment-methods page.
     */
    private fun openPaymentSettingInGooglePlay(activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/paymentmethods")
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/paymentmethods")))
            } catch (e: Exception) {

            }
        }
    }

    private fun fireSubscriptionCancelDialog(activity: Activity) {
        // UtilsSubscriptions tracks whether this dialog was shown; once it was, later checks
        // return here.
        if (utilsSubscriptions.isSubscriptionCancelShown())
            return

        // Falls back to "default" when no id is stored; the id feeds both the link's sku parameter
        // and the renewal date lookup.
        val subsId = sharedPrefsManager.sharedPreferences.getString("CURRENT_SUBS_ID_PREFS_KEY", "default").toString()
        // Builds the account subscriptions link with sku set to the id and a fixed package
        // parameter.
        val renewingTime =
            "https://play.google.com/store/account/subscriptions" +
                    "?sku=" +
                    "${subsId}" +
                    "&package=com.bestringtonesapps.carsoundsandringtones"
        // The renewal date is wrapped in a red font tag that Html.fromHtml renders in the message.
        var messageText = "<font color='red'>${utilsSubscriptions.getSubscriptionRenewingDate(subsId)}</font>."
        // Prefixes the date with the localized expiry text and the platform line separator.
        messageText = activity.resources.getString(R.string.subscription_expire_txt) + System.getProperty("line.separator") + messageText
        // The positive button gets a null listener here so it has no click action of its own; its
        // handler is attached in the show listener below.
        subsCancelDialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.subscription_restore)
            .setMessage(Html.fromHtml(messageText))
            .setNegativeButton(R.string.subscription_not_now_txt) { dialog, _ -> subsCancelDialog?.dismiss() }
            .setPositiveButton(R.string.subscription_restore_txt, null)
            .setOnCancelListener { subsCancelDialog?.dismiss() }
            .setCancelable(true)
            .create()



        // The button only exists after show(), so it is looked up here; overriding its click
        // listener keeps the dialog open while the Play Store page launches.
        subsCancelDialog?.setOnShowListener {
            val button = (subsCancelDialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener { openSubscriptionSettingsOnGooglePlay(activity, renewingTime) }
        }
        // Clearing the field on dismiss stops the dismiss calls in the other listeners from acting
        // on a closed dialog.
        subsCancelDialog?.setOnDismissListener { subsCancelDialog = null }
        subsCancelDialog?.show()
        // Marked as shown right after display, whichever button the user later picks.
        utilsSubscriptions.setSubscriptionCancelDialogShown()
    }

    private fun fireSubscriptionRecoveredDialog(activity: Activity) {
        // Needs both a timing check and the not-yet-shown check to pass.
        if (!utilsSubscriptions.isTimeForShowingSubscriptionRecoveredDialog())
            return

        if (utilsSubscriptions.isSubscriptionRecoveresShown())
            return

        recoveredDialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.subscription_success)
            .setMessage(R.string.subscription_payment_fixed)
            .setIcon(R.drawable.ic_card_success)
            .setPositiveButton(R.string.dialog_ok, null)
            .setCancelable(true)
            .create()

        recoveredDialog?.setOnShowListener {
            val button = (recoveredDialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            // The OK button only dismisses the dialog.
            button.setOnClickListener { recoveredDialog?.dismiss() }
        }

        recoveredDialog?.setOnDismissListener { recoveredDialog = null }
        recoveredDialog?.show()
        utilsSubscriptions.setSubscriptionRecoveredDialogShown()
    }

    private fun fireSubscriptionGracePeriodDialog(activity: Activity) {
        if(utilsSubscriptions.isSubscriptionGracePeriodShown())
            return

        // Grace period: the fix button opens the payment-methods page rather than the subscription
        // link.
        gracePeriodDialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.subscription_payment_declined)
            .setMessage(R.string.subscription_update_payemnt_method)
            .setIcon(R.drawable.ic_card_warning)
            .setNegativeButton(R.string.subscription_not_now_txt) { dialog, _ -> gracePeriodDialog?.dismiss() }
            .setPositiveButton(R.string.subscription_fix_txt, null)
            .setOnCancelListener { gracePeriodDialog?.dismiss() }
            .setCancelable(true)
            .create()

        gracePeriodDialog?.setOnShowListener {
            val button = (gracePeriodDialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener { openPaymentSettingInGooglePlay(activity) }
        }

        gracePeriodDialog?.setOnDismissListener { gracePeriodDialog = null }
        gracePeriodDialog?.show()
        utilsSubscriptions.setSubscriptionGracePeriodDialogShown()
    }

    private fun fireSubscriptionOnHoldDialog(activity: Activity) {
        if(utilsSubscriptions.isSubscriptionOnHoldShown())
            return
        // On hold: like the grace period dialog, but with an error icon and its own title and
        // message.
        onHoldDialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.subscription_on_hold)
            .setMessage(R.string.subscription_regain_status)
            .setIcon(R.drawable.ic_card_error)
            .setNegativeButton(R.string.subscription_not_now_txt) { dialog, _ -> }
            .setPositiveButton(R.string.subscription_fix_txt, null)
            .setOnCancelListener { onHoldDialog?.dismiss() }
            .setCancelable(true)
            .create()

        onHoldDialog?.setOnShowListener {
            val button = (onHoldDialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener { openPaymentSettingInGooglePlay(activity) }
        }

        onHoldDialog?.setOnDismissListener { onHoldDialog = null }
        onHoldDialog?.show()
        utilsSubscriptions.setSubscriptionOnHoldDialogShown()
    }


    /**
     * Shows a short toast with fixed text on the given activity.
     */
    fun testFunction(testAct: MainActivity) {
        Toast.makeText(testAct,"testing function",Toast.LENGTH_SHORT).show()
    }

}
