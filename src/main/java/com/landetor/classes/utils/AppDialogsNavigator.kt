/*
 * Turns UI events into dialogs, confetti and store intents on MainActivity. Events arrive from the
 * shared activity-scoped view model and from LiveData streams on the model's companion.
 * initializeModule registers every observer, and each handler then builds and shows its own
 * dialog. Only the no-internet flow keeps state: FireNoInternetDialog stores the dialog and its
 * callback, and the connectivity observer reads them to close the dialog and run the callback once
 * the device is online. The rate and force-update dialogs both use rateApp, which tries the store
 * app first and falls back to a web page.
 */
package com.landetor.classes.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.ui.dialog.DialogNotifStandardPrePermission
import com.landetor.classes.ui.dialog.DialogStillListening
import com.landetor.classes.ui.dialog.DialogUserSubscribed
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Needs a MainActivity as its Context, and construction throws for any other context. Every
 * dialog, fragment manager and lifecycle owner used below comes from that activity.
 */
class AppDialogsNavigator @Inject constructor(context: Context) {

    /**
     * Field-injected, so it is usable only after injection has run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Used only by fireRateDialog, to log analytics events.
     */
    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    private val mainActivityInstance: MainActivity = context as? MainActivity
        ?: throw  Exception("provided context was not desired activity ")

    /**
     * The viewModels delegate resolves lazily from the activity's ViewModelStore, so this is the
     * same instance that other code asking the activity for this model receives.
     */
    private val communicationModel: InterFragmentCommunicationModel
            by mainActivityInstance.viewModels()

    /**
     * Non-null while a no-internet dialog is tracked. The connectivity observer treats a non-null
     * value as a dialog waiting for a connection.
     */
    private var noInternetDialog: AlertDialog? = null
    private var clearCacheDialog: AlertDialog? = null

    /**
     * Assigned in FireNoInternetDialog before noInternetDialog is set, so the connectivity
     * observer, which checks that dialog first, never reads it uninitialized.
     */
    private lateinit var onConnected: () -> Unit

    /**
     * All observers are bound to the activity's lifecycle. LiveData hands each observer its latest
     * value once the activity is started, so an event posted before this call can still show its
     * dialog.
     */
    fun initializeModule() {

        //live data observations
        ConnectionLiveData(mainActivityInstance).observe(mainActivityInstance) { isConnectedResult ->
            if (isConnectedResult != null && noInternetDialog != null && isConnectedResult) {
                // Acts only on a true emission while a no-internet dialog is tracked; null, false
                // or no dialog does nothing. It then closes the dialog and runs the callback
                // stored by the latest FireNoInternetDialog call.
                noInternetDialog?.dismiss()
                onConnected()
            }
        }

        InterFragmentCommunicationModel.Companion.fireStandardPrePermissionNotifDialog.observe(
            mainActivityInstance
        ) {
            // The emitted value is ignored, and every emission shows a new pre-permission dialog.
            fireStandardPrePermissionNotifDialog()
        }

        // Dispatches on the event's subclass; an event matching no branch shows nothing.
        communicationModel.moduleNavigation.observe(mainActivityInstance) { uiEvent ->
            if (uiEvent is NavigationUserEvents.NoInternetConnection)
                // The event's cancelable flag passes straight through to the dialog.
                FireNoInternetDialog(
                    uiEvent.openWifi,
                    uiEvent.cancelAction, uiEvent.onInternetConnectedAction, uiEvent.cancelable
                )
            else if (uiEvent is NavigationUserEvents.ErrorGettingDataEvent)
                FireErrorDialog(uiEvent.retryAction, uiEvent.cancelAction, uiEvent.cancelable)
            else if (uiEvent is NavigationUserEvents.CategoryUnlockedKonfetti)
                fireCategoryUnlockKonfetti()
            else if (uiEvent is NavigationUserEvents.CreditsDialogEvent)
                fireCreditsDialog(uiEvent.creditsText)
            else if (uiEvent is NavigationUserEvents.RateAppDialog)
                fireRateDialog()
            else if (uiEvent is NavigationUserEvents.ClearCacheDialog)
                fireClearCacheDialog()
            else if (uiEvent is NavigationUserEvents.UserSubscribed)
                fireUserSubscribedDialog()
            else if (uiEvent is NavigationUserEvents.ForceUpdate)
                fireForceUpdateDialog()
            // Runs after every event, matched or not, so interaction is re-enabled even when
            // nothing was shown. postValue delivers the change later on the main thread.
            NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
        }

        InterFragmentCommunicationModel.Companion.fireWikipediaExternalDialog.observe(
            mainActivityInstance
        ) {
            // The link is forwarded unchanged, null included.
            FireWikipediaExternalDataDialog(it)
        }

        InterFragmentCommunicationModel.fireStillListeningDialog.observe(mainActivityInstance) {
            // Shows a new instance on every emission, under its tag in the activity's fragment
            // manager.
            DialogStillListening().show(mainActivityInstance.supportFragmentManager, BaseDialogClass.Companion.DialogTags.StillListening.toString())
        }
    }

    /**
     * cancelAction runs both for the negative button and for a back press or outside tap, and the
     * latter only happens when cancelable is true. Retry does not reopen this dialog; what happens
     * next is up to retryAction.
     */
    private fun FireErrorDialog(retryAction: () -> Unit, cancelAction: () -> Unit, cancelable: Boolean) {
        MaterialAlertDialogBuilder(mainActivityInstance)
            .setTitle(R.string.dialog_error_getting_data_title)
            .setMessage(R.string.dialog_error_getting_data_massage)
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                cancelAction()
            }
            .setPositiveButton(R.string.dialog_retry) { _, _ ->
                retryAction()
            }.setOnCancelListener {
                cancelAction.invoke()
            }.setCancelable(cancelable)
            .show()

    }

    private fun fireStandardPrePermissionNotifDialog() {
        // Cancelable dialog fragment shown under its tag.
        DialogNotifStandardPrePermission().apply {
            isCancelable = true
            Bundle()
        }.show(
            mainActivityInstance.supportFragmentManager,
            BaseDialogClass.Companion.DialogTags.NotifStandardPrePermission.toString()
        )
    }

    /**
     * The Spanned text is set as the dialog message, and the message view only exists after
     * show(). So the link movement method is applied to the shown view, which makes links inside
     * the span clickable; the safe call skips this if the view is not found.
     */
    private fun fireCreditsDialog(creditsText: Spanned) {
        val messageText = TextView(mainActivityInstance).apply {
            text = creditsText
            autoLinkMask = -1
            movementMethod = LinkMovementMethod.getInstance()
        }

        MaterialAlertDialogBuilder(mainActivityInstance)
            .setTitle(R.string.dialog_credits_title)
            .setMessage(creditsText)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->

            }.setCancelable(true)
            .show().findViewById<TextView>(android.R.id.message)?.movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Logs the shown event on every call because oneTimeLogEvent is false. The dialog cannot be
     * cancelled, so the user must answer yes or no, and only yes opens the store.
     */
    private fun fireRateDialog() {
        appEventsHelper.logEvent(
            analyticsTypeList = listOf(AppEventsHelper.AnalyticsType.Firebase),
            oneTimeLogEvent = false,
            eventName = "rate_do_you_like_dialog_prikazan"
        )
        MaterialAlertDialogBuilder(mainActivityInstance)
            .setTitle(R.string.rate_dialog_message)
            .setNegativeButton(R.string.rate_dialog_no) { dialog, which ->
                appEventsHelper.logEvent(
                    analyticsTypeList = listOf(AppEventsHelper.AnalyticsType.Firebase),
                    oneTimeLogEvent = false,
                    eventName = "rate_do_you_like_dialog_no"
                )

            }.setPositiveButton(R.string.rate_dialog_yes) { dialog, which ->
                appEventsHelper.logEvent(
                    analyticsTypeList = listOf(AppEventsHelper.AnalyticsType.Firebase),
                    oneTimeLogEvent = false,
                    eventName = "rate_do_you_like_dialog_yes"
                )

                rateApp()
            }.setCancelable(false).show()
    }

    /**
     * Cannot be dismissed. Install opens the store and then finishes the activity, so the user
     * leaves the app whether or not the store opened, since rateApp swallows its failures.
     */
    private fun fireForceUpdateDialog() {
        MaterialAlertDialogBuilder(mainActivityInstance)
            .setTitle(R.string.force_update_title)
            .setMessage(R.string.force_update_subtitle)
            .setPositiveButton(R.string.install_txt) { _, _ ->
                rateApp()
                mainActivityInstance.finish()
            }.setCancelable(false).show()
    }

    /**
     * First tries a market intent limited to the store app's package; if nothing can handle it,
     * startActivity throws and the catch retries with a plain VIEW intent for a web page. If that
     * fails too, nothing happens.
     */
    private fun rateApp() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {

                `package` = "com.android.vending"
                val uri = Uri.parse(
                    "market://details?id=com.example.app"
                )
                data = uri
            }
            mainActivityInstance.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id=com.example.app"
                    )
                )
                mainActivityInstance.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    private fun FireNoInternetDialog(
        goToWifi: () -> Unit,
        cancelAction: () -> Unit,
        onInternetConnectedAction: () -> Unit,
        cancelable: Boolean
    ) {
        // Replaced on each call, so a later connection runs only the newest caller's callback.
        onConnected = onInternetConnectedAction
        // Closes any dialog already showing so only one is open at a time. Its dismiss listener
        // then sees that noInternetDialog already points to the new dialog and leaves it alone.
        noInternetDialog?.dismiss()
        noInternetDialog = MaterialAlertDialogBuilder(mainActivityInstance)
            .setTitle(R.string.dialog_no_internet_title)
            .setMessage(R.string.dialog_no_internet_message)
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                cancelAction()
            }
            .setPositiveButton(R.string.dialog_no_internet_turn_on, null)
            .setOnCancelListener {
                cancelAction()
            }.setCancelable(cancelable).create()

        // the positive button gets its own click listener so the dialog stays open after the tap
        noInternetDialog?.setOnShowListener { dialogInterface ->
            (noInternetDialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Runs goToWifi on every tap without closing the dialog; it closes through cancel
                // or when the connection returns.
                goToWifi()
            }
        }
        // The identity check lets only the currently tracked dialog clear the field. A replaced
        // dialog dismissed later cannot null out its successor.
        noInternetDialog?.setOnDismissListener { dismissedDialog ->
            if (noInternetDialog === dismissedDialog) noInternetDialog = null
        }
        noInternetDialog?.show()
    }

    private fun fireClearCacheDialog() {
        // The positive button clears the cache through Utils, and both buttons then close the
        // dialog.
        clearCacheDialog = MaterialAlertDialogBuilder(mainActivityInstance)
            .setTitle(R.string.settings_clear_cache)
            .setMessage(R.string.dialog_clear_cache_message)
            .setNegativeButton(R.string.dialog_cancel) { dialogInterface, which ->
            }
            .setPositiveButton(R.string.dialog_clear_btn) { dialogInterface, which ->
                Utils.clearCache(mainActivityInstance)
            }
            .setOnDismissListener {
                clearCacheDialog?.dismiss()
            }
            .show()

    }

    private fun fireUserSubscribedDialog() {
        // Shown under its tag with no arguments.
        DialogUserSubscribed()
            .show(
                mainActivityInstance.supportFragmentManager,
                BaseDialogClass.Companion.DialogTags.UserSubscribedDialog.toString()
            )
    }

    private fun FireWikipediaExternalDataDialog(wikipediaLink: String?) {
        DialogWikipediaExternalData().apply {
            isCancelable = true
            // The link goes into the fragment's arguments under the key wikipediaLink, which keeps
            // it across fragment recreation; a null link is stored as null.
            this.arguments = Bundle().apply {
                putString("wikipediaLink", wikipediaLink)
            }
        }.show(
            mainActivityInstance.supportFragmentManager,
            BaseDialogClass.Companion.DialogTags.WikipediaExternalData.toString()
        )
    }

    /**
     * The emitter is a line at y = -50 stretching from 50 px left of the view to 50 px past its
     * right edge, so particles come in from above. The width is read at call time: an unlaid-out
     * view with width 0 gives a range of -50 to 50. streamFor(300, 750L) emits about 300 × 0.75 =
     * 225 particles, and each lives 750 ms.
     */
    private fun fireCategoryUnlockKonfetti() {
        mainActivityInstance.binding.viewKonfetti.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(750L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(
                -50f,
                mainActivityInstance.binding.viewKonfetti.width + 50f,
                -50f,
                -50f
            )
            .streamFor(300, 750L)
    }
}
