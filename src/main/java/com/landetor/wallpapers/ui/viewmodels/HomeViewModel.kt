/*
 * Drives the home shell's controls from navigation. The credits button, back button and bottom
 * navigation visibility are all mapped from the shared NavigationStateManager state. A destination
 * listener on the NavController flags the go-pro screen and posts BackButton for screens outside
 * the wallpaper set. initDependencies must run before isUserPremium is read.
 */
package com.landetor.wallpapers.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.NavController
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.ads.AdsManager
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.wallpapers.R

class HomeViewModel : ViewModel() {

    private lateinit var inAppHelper: InAppHelper
    private lateinit var adsManager: AdsManager

    lateinit var isUserPremium: LiveData<Boolean>

    /**
     * True only while the current destination is the go-pro screen, as set by the listener from
     * navigationControllerChanged.
     */
    val blockingBottomAdActive = MutableLiveData(false)

    /**
     * The credits button shows only in BackWithCredits, the state of a wallpaper page, whose
     * wallpaper the credits name.
     */
    val creditsBtnVisible: LiveData<Boolean> = NavigationStateManager.navigationState.map {
        it is NavigationState.BackWithCredits
    }
    val backBtnVisible: LiveData<Boolean> = NavigationStateManager.navigationState.map {
        it is NavigationState.BackButton
    }

    /**
     * Only the state's isNoBottomNavigation flag decides this, so any state type can hide the
     * bottom bar.
     */
    val stateOfBottomNav = NavigationStateManager.navigationState.map {
        if (it.isNoBottomNavigation) BottomNavigationState.NoBottomNavigation
        else BottomNavigationState.WithBottomNavigation
    }

    fun initDependencies(iAH: InAppHelper, aM: AdsManager) {
        inAppHelper = iAH
        adsManager = aM
        isUserPremium = iAH.isUserPremium
    }

    fun navigationControllerChanged(navController: NavController) =
        navController.addOnDestinationChangedListener { _, destination, _ ->

            blockingBottomAdActive.postValue(destination.id == R.id.goProFragmentWallpapers)

            // Nothing is posted here for the seven listed destinations, so whatever state other
            // code set stays in place. Any other destination id switches the shell to BackButton,
            // which makes backBtnVisible true and creditsBtnVisible false.
            if (destination.id != R.id.wallpaperCategoriesFragment
                &&
                destination.id != R.id.favoritesFragmentWallpapers
                &&
                destination.id != R.id.wallpapersFragment
                &&
                destination.id != R.id.singleFragment
                &&
                destination.id != R.id.singleFragment2
                &&
                destination.id != R.id.searchFragmentWllp
                &&
                destination.id != R.id.goProFragmentWallpapers
            ) {
                NavigationStateManager.navigationState.postValue(NavigationState.BackButton)
            }
        }
}
