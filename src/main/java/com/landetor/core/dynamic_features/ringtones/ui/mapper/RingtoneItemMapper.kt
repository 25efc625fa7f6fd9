/*
 * Turns observed ringtone rows, each with its optional favorite record, into UI items, repeating
 * the mapping for each new list.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.ringtones.database.relations.RingtoneFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.mapper.Mapper

class RingtoneItemMapper :
    Mapper<LiveData<List<RingtoneFullData>>, LiveData<List<RingtoneItem>>> {

    /**
     * Same field mapping as RingtoneListItemMapper, applied to every emission of the source.
     */
    override suspend fun map(from: LiveData<List<RingtoneFullData>>): LiveData<List<RingtoneItem>> {
        // The transform runs again on every emission, so toggling a favorite yields a whole new
        // list of items.
        return from.map { list ->
            list.map {
                // favorite stays null when no favorite row was joined; listNumberIndicator is
                // copied as read, which is 0 for rows loaded from the database.
                RingtoneItem(
                    id = it.ringtone.id,
                    categoryID = it.ringtone.categoryID,
                    name = it.ringtone.name,
                    ringtone_url = it.ringtone.ringtone_url,
                    image_url = it.ringtone.image_url,
                    licence = it.ringtone.licence,
                    licence_url = it.ringtone.licence_url,
                    author = it.ringtone.author,
                    author_url = it.ringtone.author_url,
                    sorting_order = it.ringtone.sorting_order,
                    duration = it.ringtone.duration,
                    favorite = it.ringtoneFavorites?.favorite,
                    listNumberIndicator = it.ringtone.listNumberIndicator
                )
            }
        }
    }
}
