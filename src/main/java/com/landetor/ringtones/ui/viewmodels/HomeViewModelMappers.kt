/*
 * Three pure functions from NavigationState to what the home screen shows. Each answers from the
 * state's type or flag alone, so the same state always gives the same result.
 */
package com.landetor.ringtones.ui.viewmodels

import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.navigation.NavigationState

/**
 * The home screen's header buttons and bottom navigation from the app-wide navigation state (HomeViewModel
 * maps it with these). The back button shows in the states named for it, the credits button only in
 * BackWithCredits (the single ringtone screen, whose ringtone the credits name).
 */
val backBtnVisibleMapper: (NavigationState) -> Boolean = {
    it is NavigationState.BackButton || it is NavigationState.BackButtonNoSettings ||
            it is NavigationState.BackWithCredits || it is NavigationState.BackWithOutCredits
}

/**
 * BackWithOutCredits shows the back button but, unlike BackWithCredits, no credits button.
 */
val creditsBtnVisibleMapper: (NavigationState) -> Boolean = { it is NavigationState.BackWithCredits }

/** The bottom navigation shows unless a screen asks for none. */
val stateOfBottomNavMapper: (NavigationState) -> BottomNavigationState = {
    if (it.isNoBottomNavigation) BottomNavigationState.NoBottomNavigation
    else BottomNavigationState.WithBottomNavigation
}
