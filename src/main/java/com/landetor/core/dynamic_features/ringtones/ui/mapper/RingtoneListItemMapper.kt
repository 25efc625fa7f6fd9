/*
 * Converts ringtone rows with their joined favorites data into RingtoneItem objects for the UI,
 * one per input row and in the same order. Every field is copied straight from the ringtone row
 * except favorite, which comes from the optional favorites row.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import com.landetor.core.dynamic_features.ringtones.database.relations.RingtoneFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.mapper.Mapper

class RingtoneListItemMapper : Mapper<List<RingtoneFullData>, List<RingtoneItem>> {
    override suspend fun map(from: List<RingtoneFullData>): List<RingtoneItem> {
        // When ringtoneFavorites is absent, favorite becomes null rather than false, and
        // RingtoneItem's parcel format keeps null apart from false.
        return from.map { ringtoneFullData ->
            RingtoneItem(
                id = ringtoneFullData.ringtone.id,
                categoryID = ringtoneFullData.ringtone.categoryID,
                name = ringtoneFullData.ringtone.name,
                ringtone_url = ringtoneFullData.ringtone.ringtone_url,
                image_url = ringtoneFullData.ringtone.image_url,
                licence = ringtoneFullData.ringtone.licence,
                licence_url = ringtoneFullData.ringtone.licence_url,
                author = ringtoneFullData.ringtone.author,
                author_url = ringtoneFullData.ringtone.author_url,
                sorting_order = ringtoneFullData.ringtone.sorting_order,
                duration = ringtoneFullData.ringtone.duration,
                favorite = ringtoneFullData.ringtoneFavorites?.favorite,
                listNumberIndicator = ringtoneFullData.ringtone.listNumberIndicator
            )
        }
    }
}
