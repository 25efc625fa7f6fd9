/*
 * Holds no state beyond the interaction flag; the header button is changed directly on
 * MainActivity's binding. Both observers are bound to the activity's lifecycle, so they only
 * receive updates while it is started and are removed when it is destroyed. initializeModule
 * should run once, after MainActivity's binding is set because the header observer reads it; each
 * extra call adds two more observers.
 */
package com.landetor.classes.utils

import android.content.Context
import android.view.View
import com.landetor.classes.MainActivity
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState

/**
 * Follows the app-wide navigation states for MainActivity: whether touches reach the screen
 * (userInteractionState, read by MainActivity's dispatchTouchEvent and onBackPressed) and whether the header
 * shows the section chooser's button (hidden in the NoButtonInHeader state). Built only with MainActivity.
 */
class HeaderAndNavigationStateController(context: Context) {

    /**
     * With as?, a wrong context type becomes this exception at construction instead of a
     * ClassCastException at first use.
     */
    private val mainActivityInstance: MainActivity = context as? MainActivity
        ?: throw Exception("provided context was not desired activity ")

    /**
     * Touches pass until a DisabledUserInteraction state arrives.
     */
    var userInteractionEnabled = true

    fun initializeModule() {
        NavigationStateManager.userInteractionState.observe(mainActivityInstance) { state ->
            userInteractionEnabled = state is UserInteractionEnabledState.EnabledUserInteraction
        }

        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
        // when the button hides.
        NavigationStateManager.navigationState.observe(mainActivityInstance) { state ->
            mainActivityInstance.binding.includeNavDynamicFeature.featureOptionsMenu.visibility =
                if (state is NavigationState.NoButtonInHeader) View.INVISIBLE else View.VISIBLE
        }
    }
}
