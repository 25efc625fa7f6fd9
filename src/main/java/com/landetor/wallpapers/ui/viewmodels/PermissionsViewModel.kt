/*
 * Holds a permissions manager supplied by initDependencies and turns the storage-permission button
 * click into a permission request through it.
 */
package com.landetor.wallpapers.ui.viewmodels

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.landetor.core.permissions.PermissionsManager

class PermissionsViewModel : ViewModel(){
    lateinit var permissionsManager: PermissionsManager
    fun initDependencies(pM: PermissionsManager) {
        permissionsManager = pM
    }

    fun allowStoragePermissionClicked(activity: Activity, fragment: Fragment?) {
        // The fixed request code 2000 and the possibly null fragment are forwarded unchanged to
        // the manager.
        requestPermission(activity, 2000, fragment)
    }
    private fun requestPermission(activity: Activity, permissionRequestCode: Int, fragment: Fragment? = null) {
        permissionsManager.requestPermission(activity, permissionRequestCode, fragment)
    }
}
