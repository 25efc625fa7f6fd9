/*
 * Converts a list of joined category rows into UI items, one item per row, using the same field
 * mapping as CategoryBSItemMapper. Input order is kept, and an empty input gives an empty list.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.mapper.Mapper

internal class CategoryBSListMapper : Mapper<List<CategoryFullData>, List<CategoryBSItem>> {
    override suspend fun map(from: List<CategoryFullData>): List<CategoryBSItem> {
        // The mapping is written out here rather than calling CategoryBSItemMapper, so a change to
        // one mapping has to be made in both.
        return from.map {
            CategoryBSItem(
                id = it.catName.category.id,
                image_url = it.catName.category.image_url,
                lock_type = it.catName.category.lock_type,
                number_of_songs = it.catName.category.number_of_songs,
                category_color = it.catName.category.category_color,
                sorting_order = it.catName.category.sorting_order,
                name = it.catName.catName.catName.toString(),
                unlocked = it.unlockedCategory != null)
        }
    }
}
