/*
 * Checks and requests Android runtime permissions, write-settings and overlay access, the
 * call-screening role and two raw app-op permissions. requestPermission picks a path from the
 * request code. Special-access codes open a settings or role screen through the given fragment and
 * fall back to the app details page if that fails. Runtime codes go to the system dialog, unless a
 * stored per-code flag sends the user to app settings instead. SharedPreferences hold that flag,
 * which markSettingsDialogRequired sets, and per-code counters that cap how often the notification
 * pre-permission prompt is posted. Results come back through the fragment's or activity's
 * callbacks under the same request code, so callers recheck with the matching is, can or check
 * method.
 */
package com.landetor.core.permissions

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.lang.reflect.Method

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt provides a single instance from its singleton scope, so every caller builds the same
 * preference keys from the prefixes below.
 */
@Singleton
class PermissionsManager @Inject constructor(@ApplicationContext val context: Context,
                                             val sharedPrefsManager: SharedPrefsManager,
                                             val appEventsHelper: AppEventsHelper) {

    /**
     * Prefix for a per-code Boolean flag, with the request code appended: code 2001 gives
     * "permission_settings_dialog_required_prefsKey2001". markSettingsDialogRequired writes it and
     * shouldGoToSettingsBeFired reads it.
     */
    private var permmision_prefix_key = "permission_settings_dialog_required_prefsKey"
    /**
     * Prefix for a per-code Int counter, e.g. "permission_req_num_prefix_key2006" for
     * notifications; only maxNumberForPermissionRequestsReached reads and increments it.
     */
    private val permission_req_num_prefix_key = "permission_req_num_prefix_key"

    companion object {
        //permission request codes
        const val sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST = 2000
        /**
         * Each value also serves as a preference-key suffix, so renumbering a code loses the flags
         * and counters already stored under the old number.
         */
        const val sPERMISSIONS_READ_WRITE_CONTACTS_CONST = 2001
        const val sPERMISSIONS_WRITE_SETTINGS_CONST = 2002
        const val sPERMISSIONS_DRAW_OVER_APPS_CONST = 2003
        const val sPERMISSIONS_READ_PHONE_STATE_CONST = 2004
        const val sPERMISSIONS_CALL_DETECTION_CONST = 2005
        /**
         * Used only by the notification flow, for its counter key and the activity-level runtime
         * request; requestPermission has no branch for it.
         */
        const val sPERMISSIONS_POST_NOTIFICATIONS_CONST = 2006

        //MIUI permission Op codes
        const val sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE = 10020
        /**
         * These op numbers are passed raw to checkMIUIPermission and also select the
         * permission-editor branch in requestPermission.
         */
        const val sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE = 10021
    }

    /**
     * From API 29 on this returns true without any check; below that only WRITE_EXTERNAL_STORAGE
     * is checked, not the read permission requested alongside it.
     */
    fun isExternalStoragePermissionGranted(activity: Activity): Boolean = if (Build.VERSION.SDK_INT >= 29) {
        true
    } else {
        (ActivityCompat.checkSelfPermission(
            activity,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Only WRITE_CONTACTS is checked; READ_CONTACTS, which requestPermission asks for in the same
     * request, is not.
     */
    fun isReadWriteContactsGranted(activity: Activity): Boolean = ActivityCompat.checkSelfPermission(
        activity,
        "android.permission.WRITE_CONTACTS"
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Only READ_PHONE_STATE is checked, though the matching request also asks for
     * ANSWER_PHONE_CALLS and CALL_PHONE.
     */
    fun isReadPhoneStateGranted(activity: Activity): Boolean = ActivityCompat.checkSelfPermission(
        activity,
        "android.permission.READ_PHONE_STATE"
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Every path needs a non-null fragment, because each start or request call goes through
     * fragment?. and is skipped when it is null. Codes with no branch do nothing:
     * sPERMISSIONS_POST_NOTIFICATIONS_CONST always, and sPERMISSIONS_CALL_DETECTION_CONST below
     * API 29.
     */
    fun requestPermission(activity: Activity, permissionRequestCode: Int, fragment: Fragment? = null) {

        // The two op codes open an explicit permission-editor activity for this package instead of
        // a runtime dialog.
        if (permissionRequestCode == sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE || permissionRequestCode == sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE) {
            try {
                val miuiSettingsIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
                // setClassName pins one exact component, so where it does not exist startActivity
                // throws and the catch below takes over.
                miuiSettingsIntent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                miuiSettingsIntent.putExtra("extra_pkgname", activity.packageName)
                // A plain startActivity returns no result, so the op state can only be learned by
                // calling checkMIUIPermission again.
                fragment?.startActivity(miuiSettingsIntent)
            } catch (e: Exception) {
                // Any exception, such as ActivityNotFoundException, falls back to this app's
                // details screen under the same code.
                GoToPermmissionSettings(permissionRequestCode,fragment)
            }
        } else if (permissionRequestCode == sPERMISSIONS_WRITE_SETTINGS_CONST) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                // The outcome reaches the fragment's onActivityResult with code 2002, where
                // isWriteSettingsGranted can recheck it.
                fragment?.startActivityForResult(intent, permissionRequestCode)
            } catch (e: Exception) {
                GoToPermmissionSettings(permissionRequestCode,fragment)
            }
        } else if (permissionRequestCode == sPERMISSIONS_DRAW_OVER_APPS_CONST) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                // The outcome reaches the fragment's onActivityResult with code 2003, where
                // isDrawOverAppsSettingsGranted can recheck it.
                fragment?.startActivityForResult(intent, permissionRequestCode)
            } catch (e: Exception) {
                GoToPermmissionSettings(permissionRequestCode,fragment)
            }
        } else if (permissionRequestCode == sPERMISSIONS_CALL_DETECTION_CONST && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val roleManager =
                    activity.getSystemService(Context.ROLE_SERVICE) as RoleManager
                // Asks the user to make this app the call-screening role holder; RoleManager
                // exists only from API 29, which is why the branch has a version guard.
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                fragment?.startActivityForResult(intent, permissionRequestCode)
            } catch (e: Exception) {
                GoToPermmissionSettings(permissionRequestCode,fragment)
            }
        } else {

            // Collects the runtime permissions for the code; the first entry is the only one used
            // for the rationale check.
            val userPermission = ArrayList<String>()

            if (permissionRequestCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) {
                userPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                userPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE)

                // Once markSettingsDialogRequired has flagged this code and the permission is
                // still not granted, the system dialog is skipped and the user goes to app
                // settings instead.
                if (shouldGoToSettingsBeFired(permissionRequestCode, activity)) {
                    GoToPermmissionSettings(permissionRequestCode,fragment)
                } else {
                    // The == true check turns a null fragment into false; the request call in the
                    // else branch is then skipped as well.
                    if (fragment?.shouldShowRequestPermissionRationale(userPermission[0])==true) {
                        // The rationale path issues the same requestPermissions call as the else
                        // branch, so both end at the system dialog.
                        showSystemRationaleForPermission(activity, userPermission.toTypedArray(), permissionRequestCode, fragment)
                    } else {
                        if (userPermission.isNotEmpty()) {
                            fragment?.requestPermissions(userPermission.toTypedArray(), permissionRequestCode)
                        }
                    }
                }
            } else if (permissionRequestCode == sPERMISSIONS_READ_WRITE_CONTACTS_CONST) {
                userPermission.add(Manifest.permission.WRITE_CONTACTS)
                userPermission.add(Manifest.permission.READ_CONTACTS)

                if (shouldGoToSettingsBeFired(permissionRequestCode, activity)) {
                    GoToPermmissionSettings(permissionRequestCode,fragment)
                } else {
                    if (fragment?.shouldShowRequestPermissionRationale(userPermission[0])==true) {
                        showSystemRationaleForPermission(activity, userPermission.toTypedArray(), permissionRequestCode, fragment)
                    } else {
                        if (userPermission.isNotEmpty()) {
                            fragment?.requestPermissions(userPermission.toTypedArray(), permissionRequestCode)
                        }
                    }
                }
            } else if (permissionRequestCode == sPERMISSIONS_READ_PHONE_STATE_CONST) {
                userPermission.add(Manifest.permission.READ_PHONE_STATE)
                userPermission.add(Manifest.permission.ANSWER_PHONE_CALLS)
                userPermission.add(Manifest.permission.CALL_PHONE)

                if (shouldGoToSettingsBeFired(permissionRequestCode, activity)) {
                    GoToPermmissionSettings(permissionRequestCode,fragment)
                }else {
                    if (fragment?.shouldShowRequestPermissionRationale(userPermission[0])==true) {
                        showSystemRationaleForPermission(activity, userPermission.toTypedArray(), permissionRequestCode, fragment)
                    } else {
                        if (userPermission.isNotEmpty()) {
                            fragment?.requestPermissions(userPermission.toTypedArray(), permissionRequestCode)
                        }
                    }
                }

            }
        }
    }

    /**
     * True only when the stored flag for this code is set (it defaults to false when absent) and
     * the permission is not currently granted. For any code outside the three runtime ones, the
     * grant check yields true, so this returns false.
     */
    fun shouldGoToSettingsBeFired(permissionRequestCode: Int, activity: Activity): Boolean {
        return sharedPrefsManager.getSharedPreferences().getBoolean(permmision_prefix_key + permissionRequestCode, false) &&
                checkIfPermissionIsAlreadyAllowed(permissionRequestCode, activity)!=true
    }

    /**
     * Maps a code to its grant check. Every other code counts as already allowed, including the
     * special-access and op codes.
     */
    private fun checkIfPermissionIsAlreadyAllowed(permissionRequestCode: Int, activity: Activity): Boolean {
        when (permissionRequestCode) {
            sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST -> {
                return isExternalStoragePermissionGranted(activity)
            }
            sPERMISSIONS_READ_PHONE_STATE_CONST -> {
                return isReadPhoneStateGranted(activity)
            }
            sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> {
                return isReadWriteContactsGranted(activity)
            }
        }

        // Example: code 2002 reaches this line and returns true, so
        // shouldGoToSettingsBeFired(2002, …) is always false.
        return true
    }

    /**
     * Stores true under the flag key with apply(), which updates memory at once and writes to disk
     * in the background. Nothing here clears the flag again.
     */
    fun markSettingsDialogRequired(permissionRequestCode: Int) {
        sharedPrefsManager.getSharedPreferences().edit()
            .putBoolean(permmision_prefix_key + permissionRequestCode, true).apply()
    }

    /**
     * Shows no custom UI; it issues the same runtime request, with requestQode as the request
     * code.
     */
    private fun showSystemRationaleForPermission(
        activity: Activity,
        userPermission: Array<String>,
        requestQode: Int,
        fragment: Fragment? = null
    ) {
        fragment?.requestPermissions(userPermission, requestQode)
    }

    fun isWriteSettingsGranted(activity: Activity): Boolean {
        // Settings.System.canWrite reports whether this app holds the WRITE_SETTINGS special
        // access.
        if (Settings.System.canWrite(activity)) {
            return true
        }
        return false
    }

    fun isDrawOverAppsSettingsGranted(activity: Activity): Boolean {
        return Settings.canDrawOverlays(activity)
    }

    /**
     * Checks the role through the injected application context, not the activity argument. Below
     * API 29, or if the lookup throws, it returns true, so the role never blocks older devices.
     */
    fun isCallDetectionPermissionGranted(activity: Activity): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager =
                    context.getSystemService(Context.ROLE_SERVICE) as RoleManager
                return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Opens this app's details page in system settings through a package: URI, and the result
     * returns to the fragment under requestCode. Every exception is swallowed, so nothing happens
     * when no activity handles the intent, and a null fragment also does nothing.
     */
    fun GoToPermmissionSettings(requestCode: Int, fragment: Fragment?) {
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            fragment?.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {

        }
    }

    // general permissions
    // --------------------------------------------------------------------------------------------------
    fun isDefaultCallScreeningApp(context: Context): Boolean {
        // Same role check as isCallDetectionPermissionGranted but on the passed context; it is
        // true below API 29 or on any exception.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager =
                    context.getSystemService(Context.ROLE_SERVICE) as RoleManager
                return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    fun canDrawOverlays(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }



    /**
     * Calls AppOpsManager.checkOpNoThrow(op, uid, packageName) by reflection, so raw op numbers
     * can be passed, using this process's uid and the context's package.
     */
    fun checkMIUIPermission(context: Context, permissionCode: Int): SpecialPermissionResult {

        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val method: Method

        // Every failure inside, whether from the method lookup, the invocation or the cast, ends
        // at the fallback result below.
        try {
            method = ops.javaClass.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            // invoke returns a boxed Integer, cast to Int. Any mode other than MODE_ALLOWED, such
            // as MODE_IGNORED or MODE_DEFAULT, counts as not allowed.
            val result: Int = method.invoke(
                ops,
                permissionCode,
                android.os.Process.myUid(),
                context.getPackageName()
            ) as Int
            // permissionRequired is true whenever the call succeeds, whether or not the op is
            // allowed.
            return SpecialPermissionResult(
                permissionRequired = true,
                permissionAllowed = result == AppOpsManager.MODE_ALLOWED
            )
        } catch (e: Exception) {
        }
        return SpecialPermissionResult(permissionRequired = false, permissionAllowed = true) // if error, then no need to ask for this permission as mobile does not support
    }


    /**
     * permissionRequired tells whether the device answered the op check at all; permissionAllowed
     * tells whether the op is allowed. The fallback pair (false, true) never blocks a caller.
     */
    data class SpecialPermissionResult(val permissionRequired:Boolean, val permissionAllowed: Boolean)

    /**
     * The && chain runs left to right and stops at the first failing check, so the reflective op
     * checks run only after the runtime, role and overlay checks pass. On devices without the
     * reflected method the op checks count as passed.
     */
    fun areAllSetAsCallScreenPermissionsGranted(activity: Activity): Boolean {
        return isReadPhoneStateGranted(activity) &&
                isReadWriteContactsGranted(activity) &&
                isDefaultCallScreeningApp(activity) &&
                canDrawOverlays(activity) &&
                checkMIUIPermission(activity, sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE).permissionAllowed &&
                checkMIUIPermission(activity, sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE).permissionAllowed
    }

    /**
     * Runs the same six checks in the same order as areAllSetAsCallScreenPermissionsGranted, so
     * for the same device state both return the same value.
     */
    fun areAllSetAsContactCallScreenPermissionsGranted(activity: Activity): Boolean {
        return isReadPhoneStateGranted(activity) &&
                isReadWriteContactsGranted(activity) &&
                isDefaultCallScreeningApp(activity) &&
                canDrawOverlays(activity) &&
                checkMIUIPermission(activity, sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE).permissionAllowed &&
                checkMIUIPermission(activity, sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE).permissionAllowed
    }

    /**
     * Does nothing when notifications are already allowed, which includes every device below API
     * 33. Otherwise it posts the prompt at most twice over the stored history, because each post
     * uses up one count.
     */
    fun requestNotificationPermissionIfRequired(activity: Activity) {

        if (isPostNotificationAllowed(activity)) return

        // Example: counter 0 posts and stores 1, counter 1 posts and stores 2, and counter 2
        // returns without posting or writing. The check itself increments the counter, whether or
        // not anything shows a dialog.
        if (maxNumberForPermissionRequestsReached(sPERMISSIONS_POST_NOTIFICATIONS_CONST,2)==false) {
            // postValue hands the value to the main thread, so this may be called from any thread.
            InterFragmentCommunicationModel.fireStandardPrePermissionNotifDialog.postValue(true)
        }
    }

    fun requestSystemPermissionForNotif(activity: Activity) {
        // The event is logged before the version check, so it is recorded even below API 33, where
        // no request follows.
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false,"notif_permission",AppEventsHelper.ParameterObject("steps","system_permission"))
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val userPermission = arrayListOf(Manifest.permission.POST_NOTIFICATIONS)
        // The request is made on the activity, not a fragment, so the result arrives in the
        // activity's onRequestPermissionsResult with code 2006.
        activity.requestPermissions(userPermission.toTypedArray(), sPERMISSIONS_POST_NOTIFICATIONS_CONST)
    }

    /**
     * Below API 33 POST_NOTIFICATIONS is not a runtime permission, so it counts as granted.
     */
    fun isPostNotificationAllowed(activity: Activity): Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true else {
        (
            ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            )
    }

    /**
     * Returns true once the stored count has reached maxNumberOfRequests. Otherwise it increments
     * the count and returns false, so every check that returns false also uses up one request.
     */
    private fun maxNumberForPermissionRequestsReached(permissionRequestCode: Int,maxNumberOfRequests:Int):Boolean{
        // A missing key reads as 0, so the first call for any code returns false and stores 1.
        val number = sharedPrefsManager.getSharedPreferences().getInt(permission_req_num_prefix_key + permissionRequestCode, 0)
        if ((number>=maxNumberOfRequests))
            return true

        sharedPrefsManager.getSharedPreferences().edit()
            .putInt(permission_req_num_prefix_key + permissionRequestCode, number+1).apply()
        return false
    }
}
