/*
 * Adds nothing to DialogFragment except the nested DialogTags enum. Every dialog shares it, so
 * each kind of dialog has one fixed constant to be tagged by.
 */
package com.landetor.common.ui.base

import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs; each is shown under its tag, so that one of a kind is found again. */
abstract class BaseDialogClass : DialogFragment() {
    companion object {
        enum class DialogTags {
            GoPremium,
            CategoryUnlockedDialog,
            SystemThemeDialog,
            NotifStandardPrePermission,
            UserSubscribedDialog,
            WikipediaExternalData,
            StillListening
        }
    }
}
