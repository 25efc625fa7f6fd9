/*
 * Converts one joined category row into a UI item. Scalar fields are copied from the nested
 * category entity and the display name comes from the nested name entity. The item counts as
 * unlocked whenever an unlocked-category record is attached.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.mapper.Mapper

internal class CategoryBSItemMapper : Mapper<CategoryFullData, CategoryBSItem> {
    override suspend fun map(from: CategoryFullData): CategoryBSItem {
        // Unlocked status depends only on whether an unlock record is present, so any attached
        // record gives true whatever it holds.
        return CategoryBSItem(
            id = from.catName.category.id,
            image_url = from.catName.category.image_url,
            lock_type = from.catName.category.lock_type,
            number_of_songs = from.catName.category.number_of_songs,
            category_color = from.catName.category.category_color,
            sorting_order = from.catName.category.sorting_order,
            name = from.catName.catName.catName.toString(),
            unlocked = from.unlockedCategory != null)
    }
}
