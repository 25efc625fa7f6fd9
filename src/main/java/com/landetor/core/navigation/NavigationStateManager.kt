/*
 * Holds two process-wide MutableLiveData holders, for navigation and user-interaction state; both
 * stay null until something sets them.
 */
package com.landetor.core.navigation

import androidx.lifecycle.MutableLiveData

class NavigationStateManager {

    companion object {
        val navigationState: MutableLiveData<NavigationState> = MutableLiveData()
        val userInteractionState: MutableLiveData<UserInteractionEnabledState> = MutableLiveData()
    }
}
