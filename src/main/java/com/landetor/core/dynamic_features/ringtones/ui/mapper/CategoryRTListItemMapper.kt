/*
 * Turns observed category rows, each with its name and optional unlock record, into UI items, and
 * maps again on every database change.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.mapper.Mapper

class CategoryRTListItemMapper :
    Mapper<LiveData<List<CategoryFullData>>, LiveData<List<CategoryRTItem>>> {

    /**
     * Same field mapping as CategoryRTItemMapper, applied to every emission of the source.
     */
    override suspend fun map(from: LiveData<List<CategoryFullData>>): LiveData<List<CategoryRTItem>> {
        // LiveData.map runs the block on the main thread for each emitted list, while this suspend
        // map returns the wrapped LiveData at once.
        return from.map { list ->
            list.map {
                // unlocked is true whenever an unlock row was joined in; catName.toString() turns
                // a missing name into the text "null".
                CategoryRTItem(
                    id = it.catName.category.id,
                    image_url = it.catName.category.image_url,
                    lock_type = it.catName.category.lock_type,
                    number_of_ringtones = it.catName.category.number_of_ringtones,
                    category_color = it.catName.category.category_color,
                    sorting_order = it.catName.category.sorting_order,
                    name = it.catName.catName.catName.toString(),
                    unlocked = it.unlockedCategory != null
                )
            }
        }
    }
}
