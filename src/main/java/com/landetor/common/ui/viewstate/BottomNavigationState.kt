/*
 * Two stateless singletons. isWithBottomNavigation() gives a layout a boolean to bind, and it is
 * false for NoBottomNavigation.
 */
package com.landetor.common.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

/** Whether a section's bottom navigation shows. */
sealed class BottomNavigationState : BaseViewState {
    object WithBottomNavigation : BottomNavigationState()
    object NoBottomNavigation : BottomNavigationState()

    fun isWithBottomNavigation() = this is WithBottomNavigation
}
