/*
 * Every state is a singleton object, so states compare by identity, and a when over this sealed
 * type needs no else branch. Header states and bottom-navigation states share the one type.
 */
package com.landetor.core.navigation

/** What the header and the section's bottom navigation show. */
sealed class NavigationState {
    object FeatureNavigation : NavigationState()
    object BackButton : NavigationState()
    object BackButtonNoSettings : NavigationState()
    object BackWithCredits : NavigationState()
    object BackWithOutCredits : NavigationState()
    object NoButtonInHeader : NavigationState()
    object WithBottomNavigation : NavigationState()
    object NoBottomNavigation : NavigationState()

    /**
     * False for every other state, header states included.
     */
    val isNoBottomNavigation: Boolean get() = this is NoBottomNavigation
}
