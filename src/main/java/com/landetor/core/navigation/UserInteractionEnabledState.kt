/*
 * Two singleton states, so a when over them is exhaustive without an else branch.
 */
package com.landetor.core.navigation

/** Whether the screen takes touches (it does not while a full-screen ad or dialog is on its way). */
sealed class UserInteractionEnabledState {
    object EnabledUserInteraction : UserInteractionEnabledState()
    object DisabledUserInteraction : UserInteractionEnabledState()
}
