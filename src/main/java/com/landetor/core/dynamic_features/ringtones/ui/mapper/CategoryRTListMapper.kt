/*
 * Turns a list of category rows with their joined data into UI category items for a whole list at
 * once. The output has one item per input, in the same order, so an empty input gives an empty
 * list.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.mapper.Mapper

class CategoryRTListMapper: Mapper<List<CategoryFullData>, List<CategoryRTItem>> {
    override suspend fun map(from: List<CategoryFullData>): List<CategoryRTItem> {
        return from.map {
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
