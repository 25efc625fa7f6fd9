/*
 * Tracks whether the write-settings, external-storage and contacts permissions are granted, and
 * exposes each one as LiveData for a permissions screen. initDependencies must run before any
 * other call, because it sets the lateinit manager, the events helper and the two "don't show"
 * LiveData. Each Allow*Clicked method logs analytics events, records its request code and passes
 * the request on to PermissionsManager. onPermissionResult or onActivityResult then reads that
 * stored code to log an allow or X event, and refreshes every LiveData through SetupFragmentState.
 */
package com.landetor.ringtones.ui.viewmodels

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager

class PermissionsViewModel : ViewModel() {

    private lateinit var permissionsManager: PermissionsManager
    private lateinit var appEventsHelper: AppEventsHelper

    /**
     * Starts as false until SetupFragmentState posts the real grant state. The getter returns the
     * MutableLiveData itself, so observers can also write to it.
     */
    private val writeSettingsAllowed = MutableLiveData(false)
    fun getWriteSettingsAllowed(): MutableLiveData<Boolean> {
        return writeSettingsAllowed
    }

    private val externalStorageAllowed = MutableLiveData(false)
    fun getExternalStorageAllowed(): MutableLiveData<Boolean> {
        return externalStorageAllowed
    }

    private val contactsAllowed = MutableLiveData(false)
    fun getContactsAllowed(): MutableLiveData<Boolean> {
        return contactsAllowed
    }

    // Request codes: 2000 external storage, 2001 contacts, 2002 write settings
    private var lastRequestedPermissionConst = -1

    /**
     * Reading this before initDependencies throws UninitializedPropertyAccessException. It holds
     * the result of shouldGoToSettingsBeFired for request code 2000, the same code
     * SetupFragmentState uses to refresh it.
     */
    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>
    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>

    /**
     * The activity is used only here, to read the starting "go to settings" flags for codes 2000
     * and 2001. No such flag is kept for write settings (2002).
     */
    fun initDependencies(pM: PermissionsManager, aEH: AppEventsHelper, activity: Activity) {
        permissionsManager = pM
        appEventsHelper = aEH

        externalStorageDontShowPermission = MutableLiveData(
            permissionsManager.shouldGoToSettingsBeFired(2000, activity)
        )
        contactsDontShowPermission = MutableLiveData(
            permissionsManager.shouldGoToSettingsBeFired(2001, activity)
        )
    }


    // section - permission requests

    fun AllowStoragePermissionClicked(activity: Activity, fragment: Fragment?) {
        // Every Allow*Clicked method logs its own click event and then the same two shared events,
        // "permissions_all_click" and "please_allow_screen_imp", before sending the request.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "permissions_storage_allow_click"

        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "permissions_all_click"
        )

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "please_allow_screen_imp"
        )
        // Routes through requestPermission so that code 2000 is stored before the manager shows
        // any prompt.
        requestPermission(activity, 2000, fragment)
    }

    fun AllowContactsPermissionClicked(activity: Activity, fragment: Fragment?) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "permissions_contacts_allow_click"
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "permissions_all_click"
        )

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "please_allow_screen_imp"
        )
        requestPermission(activity, 2001, fragment)
    }

    fun AllowWriteSettingsClicked(activity: Activity, fragment: Fragment?) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "permissions_change_settings_allow_click"
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "permissions_all_click"
        )

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "please_allow_screen_imp"
        )
        requestPermission(activity, 2002, fragment)
    }

    /**
     * Covers codes 2000 and 2001 only. When the last request was 2002, or nothing has been
     * requested yet (-1), no event is logged, but the LiveData are still refreshed. Example: the
     * user asks for storage and then denies it, so code 2000 with a false grant check logs
     * "please_allow_screen_X_click".
     */
    fun onPermissionResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> if (isExternalStoragePermissionGranted(
                    activity
                )
            ) appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_allow_click"
            ) else appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_X_click"
            )
            2001 -> if (isContactsPersmissionGranted(
                    activity
                )
            ) appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_allow_click"
            ) else appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_X_click"
            )
        }
        SetupFragmentState(activity)
    }

    private fun requestPermission(
        activity: Activity,
        permissionRequestCode: Int,
        fragment: Fragment? = null
    ) {
        // The code must be stored before the request goes out, because the result callbacks read
        // it afterwards to decide which grant check to run.
        lastRequestedPermissionConst = permissionRequestCode
        permissionsManager.requestPermission(activity, permissionRequestCode, fragment)
    }

    private fun isExternalStoragePermissionGranted(activity: Activity): Boolean {
        return permissionsManager.isExternalStoragePermissionGranted(activity)
    }

    private fun isContactsPersmissionGranted(activity: Activity): Boolean {
        return permissionsManager.isReadWriteContactsGranted(activity)
    }

    private fun isWriteSettingsPermissionGranted(activity: Activity): Boolean {
        return permissionsManager.isWriteSettingsGranted(activity)
    }

    /**
     * Passes straight through to the manager. The request code given here need not match
     * lastRequestedPermissionConst.
     */
    fun markSettingsDialogRequired(requestCode: Int) {
        permissionsManager.markSettingsDialogRequired(requestCode)
    }

    /**
     * Has the same branches as onPermissionResult plus one for 2002, so a write-settings request
     * gets its allow or X event only on this path.
     */
    fun onActivityResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> if (isExternalStoragePermissionGranted(
                    activity
                )
            ) appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_allow_click"
            ) else appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_X_click"
            )
            2001 -> if (isContactsPersmissionGranted(
                    activity
                )
            ) appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_allow_click"
            ) else appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_X_click"
            )
            2002 -> if (isWriteSettingsPermissionGranted(
                    activity
                )
            ) appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_allow_click"
            ) else appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "please_allow_screen_X_click"
            )
        }
        SetupFragmentState(activity)
    }

    //endsection


    fun SetupFragmentState(activity: Activity) {
        writeSettingsAllowed.postValue(permissionsManager.isWriteSettingsGranted(activity))

        externalStorageAllowed.postValue(
            permissionsManager.isExternalStoragePermissionGranted(activity)
        )
        externalStorageDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(
                2000,
                activity
            )
        )

        contactsAllowed.postValue(
            permissionsManager.isReadWriteContactsGranted(activity)
        )
        contactsDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(
                2001,
                activity
            )
        )
    }

    /**
     * Checks the manager directly instead of the LiveData, so the answer stays correct even before
     * SetupFragmentState has run. Example: CONTACT needs both contacts and storage, and returns
     * false if storage is granted but contacts is not. DOWNLOAD needs storage only.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean {
        return when (setAsType) {
            SetAsType.RINGTONE -> permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                activity
            )
            SetAsType.NOTIFICATION -> permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                activity
            )
            SetAsType.CONTACT -> permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                activity
            )
            SetAsType.ALARM -> permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                activity
            )
            SetAsType.DOWNLOAD -> permissionsManager.isExternalStoragePermissionGranted(activity)
            else -> {
                // Any SetAsType value that is not listed above counts as not allowed.
                false
            }
        }
    }
}
