/*
 * Holds the billing helper and utils and exposes the helper's premium-status LiveData, which stays
 * uninitialized until initDependencies runs, so observers must wait for that call.
 */
package com.landetor.classes.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils

class EntryFragmentViewModel : ViewModel() {

    lateinit var inAppHelper: InAppHelper
    lateinit var utils: Utils

    lateinit var isUserPremium: LiveData<Boolean>

    fun initDependencies(iH: InAppHelper, u: Utils) {
        inAppHelper = iH
        utils = u

        isUserPremium = inAppHelper.isUserPremium
    }
}
