/*
 * Events a ringtone list sends its screen: toggle playback for an item at a list position, show a
 * no-internet dialog, or open one ringtone.
 */
package com.landetor.ringtones.ui.viewevent

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

sealed class RingtoneListViewEvent {
    data class PlayStopSound(
        val ringtone: RingtoneItem, val position: Int

    ) : RingtoneListViewEvent()

    object FireNoInternetDialog : RingtoneListViewEvent()

    data class OpenSingleRingtone(
        val ringtoneItem: RingtoneItem
    ) : RingtoneListViewEvent()
}
