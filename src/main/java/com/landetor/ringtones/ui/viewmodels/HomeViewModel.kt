/*
 * Derives toolbar and bottom-navigation visibility for the home screen from the shared
 * NavigationStateManager state, and watches navigation destinations to update that state and the
 * bottom-ad flag. navigationControllerChanged registers the destination listener. initDependencies
 * must run before isUserPremium is read, because that field is lateinit and taken from the billing
 * helper.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.NavController

import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.ringtones.R

class HomeViewModel : ViewModel() {

    lateinit var isUserPremium : LiveData<Boolean>
    private lateinit var inAppHelper : InAppHelper

    val backBtnVisible: LiveData<Boolean> = NavigationStateManager.navigationState.map(
    backBtnVisibleMapper
    )

    val creditsBtnVisible: LiveData<Boolean> = NavigationStateManager.navigationState.map(
        creditsBtnVisibleMapper
    )

    /**
     * True only while the current destination is goProFragment; the destination listener sets it
     * on each change.
     */
    val blockingBottomAdActive = MutableLiveData(false)

    val stateOfBottomNav: LiveData<BottomNavigationState> = NavigationStateManager.navigationState.map(
    stateOfBottomNavMapper
    )

    fun navigationControllerChanged(navController: NavController){
        navController.addOnDestinationChangedListener { _, destination, _ ->
            blockingBottomAdActive.postValue(destination.id == R.id.goProFragment)
            // Any destination outside these six resets the shared state to BackButton; for the
            // listed ones this listener leaves the state unchanged.
            if (destination.id != R.id.categoryFragment2 &&
                destination.id != R.id.favoritesFragment &&
                destination.id != R.id.singleRingtoneFragment &&
                destination.id != R.id.singleRingtoneFragment2 &&
                destination.id != R.id.searchFragment &&
                destination.id != R.id.goProFragment
                ) {
                NavigationStateManager.navigationState.postValue(NavigationState.BackButton)
            }
        }
    }

    fun initDependencies(iH: InAppHelper){
        inAppHelper = iH
        isUserPremium = inAppHelper.isUserPremium
    }
}
