/*
 * Connects a purchase screen to InAppHelper and Utils. initDependencies stores both and exposes
 * the helper's premium LiveData. Each buy method launches the billing flow for one product's
 * subsId and then logs the click. Price getters and link openers pass straight through to the
 * helpers.
 */
package com.landetor.common.ui.universal.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils

class GoProViewModelUniversal : ViewModel() {
    lateinit var inAppHelper: InAppHelper
    lateinit var utils: Utils
    lateinit var isUserPremium:LiveData<Boolean>

    /**
     * Must be called before any other member; every lateinit field stays unset until then, and
     * reading one throws.
     */
    fun initDependencies(iAH:InAppHelper,u:Utils)
    {
        this.inAppHelper = iAH
        this.utils = u
        isUserPremium = inAppHelper.isUserPremium
    }
    /**
     * The click is logged only after launchBillingFlow returns, so an exception from the launch
     * skips the log.
     */
    fun fireMonthlyBuyFlow(activity: Activity){
        inAppHelper.launchBillingFlow(activity,inAppHelper.returnMonthlyDetailClicked().subsId)
        inAppHelper.logMonthlyClicked()
    }

    fun fireYearlyBuyFlow(activity: Activity){
        inAppHelper.launchBillingFlow(activity,inAppHelper.returnYearlyDetailClicked().subsId)
        inAppHelper.logYearlyClicked()
    }

    fun fireDurrableInapp(activity: Activity){
        inAppHelper.launchBillingFlow(activity,inAppHelper.returnDurableDetailClicked().subsId)
        inAppHelper.logInAppClicked()
    }

    fun openPrivacyPolicy(act: Activity){
        utils.openPrivacyPolicyLink(act)
    }

    fun openTermsOfUse(act: Activity){
        utils.openTermsOfUseLink(act)
    }

    /**
     * Returns the helper's current string as is, with no formatting or fallback here.
     */
    fun getMonthlySubsPrice() : String{
        return inAppHelper.monthlySubsPrice
    }

    fun getYearlySubsPrice() : String{
        return inAppHelper.yearlySubsPrice
    }

    fun getDurrablePrice() : String{
        return inAppHelper.durrablePrice
    }

}
