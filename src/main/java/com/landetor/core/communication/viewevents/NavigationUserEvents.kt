/*
 * Navigation and dialog requests that screens post through InterFragmentCommunicationModel. Object
 * cases carry nothing and compare by identity, so a when can match them directly. Class cases
 * carry the text or callbacks the dialog needs and are new instances each time.
 */
package com.landetor.core.communication.viewevents

import android.text.Spanned

/** What a screen asks the activity for: another section, a way home, or one of the app dialogs. */
sealed class NavigationUserEvents {
    object GoToRingtones : NavigationUserEvents()
    object GoToWallpapers : NavigationUserEvents()
    object GoToCallScreen : NavigationUserEvents()
    object GoToLiveWallpapers : NavigationUserEvents()
    object GoToBirdSounds : NavigationUserEvents()
    object GoToClassicalMusic : NavigationUserEvents()

    object GoToHomeFromPremium : NavigationUserEvents()
    object GoToHomeRootFromPremium : NavigationUserEvents()
    object GoToHomeFromFavorites : NavigationUserEvents()
    object GoToHomeRootFromFavorites : NavigationUserEvents()
    object GoToHomeFromSearch : NavigationUserEvents()
    object GoToHomeRootFromSearch : NavigationUserEvents()
    object SearchFooterReClicked : NavigationUserEvents()

    /**
     * The handler receives the three actions as lambdas to run, together with the cancelable flag.
     */
    class NoInternetConnection(
        val openWifi: () -> Unit,
        val cancelAction: () -> Unit,
        val onInternetConnectedAction: () -> Unit,
        val cancelable: Boolean
    ) : NavigationUserEvents()

    class ErrorGettingDataEvent(
        val retryAction: () -> Unit,
        val cancelAction: () -> Unit,
        val cancelable: Boolean
    ) : NavigationUserEvents()

    /**
     * Carries a Spanned, so the text keeps its styling spans.
     */
    class CreditsDialogEvent(val creditsText: Spanned) : NavigationUserEvents()
    object CategoryUnlockedKonfetti : NavigationUserEvents()
    object RateAppDialog : NavigationUserEvents()
    object ClearCacheDialog : NavigationUserEvents()
    object UserSubscribed : NavigationUserEvents()
    object ForceUpdate : NavigationUserEvents()
}
