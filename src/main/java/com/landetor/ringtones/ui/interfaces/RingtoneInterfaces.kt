package com.landetor.ringtones.ui.interfaces

import androidx.lifecycle.LiveData

import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

/**
 * Callback interfaces for ringtone and category list items
 * */
class RingtoneInterfaces {

    /**
     * Implemented by CategoryViewModel, which hands out the premium state it was given.
     */
    interface CategoryListItem {
        fun openCategory(category: CategoryRTItem)
        /**
         * Returned as LiveData so list items can observe premium changes rather than read a single
         * snapshot.
         */
        fun isUserPremium(): LiveData<Boolean>
    }

    interface RingtoneListItem {
        /*
        * Simple click to ringtone call
        * */
        fun RingtoneClickToSinglePage(ringtone: RingtoneItem)

        /*
        * Play stop for ringtone
        * */
        fun playStopSoundsClicked(
            ringtone: RingtoneItem, pos: Int
        )

        /*
        * Update favorite button state for item
        * */
        fun updateFavoriteStateRingtone(ringtone: RingtoneItem)

        /**
         * Both this and getSongProgress may return null, which callers must handle.
         */
        fun getCurrentSongId(): String?
        fun resetCurrentSongId()
        /**
         * Progress is passed as a String, not a number.
         */
        fun getSongProgress(): String?
        fun setSongProgress(progress: String)
        fun isSoundPlaying(): Boolean
        fun isSoundLoading(): Boolean
    }
}
