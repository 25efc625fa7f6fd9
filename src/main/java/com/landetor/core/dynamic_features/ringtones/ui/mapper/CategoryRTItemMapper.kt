package com.landetor.core.dynamic_features.ringtones.ui.mapper

import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.mapper.Mapper

class CategoryRTItemMapper : Mapper<CategoryFullData, CategoryRTItem> {
    /**
     * unlocked is true whenever an unlocked-category row is attached, whatever that row
     * contains. This mapping is repeated in CategoryRTListMapper, so field changes belong in both.
     */
    override suspend fun map(from: CategoryFullData): CategoryRTItem {
        return CategoryRTItem(
            id = from.catName.category.id,
            image_url = from.catName.category.image_url,
            lock_type = from.catName.category.lock_type,
            number_of_ringtones = from.catName.category.number_of_ringtones,
            category_color = from.catName.category.category_color,
            sorting_order = from.catName.category.sorting_order,
            name = from.catName.catName.catName.toString(),
            unlocked = from.unlockedCategory != null,
        )
    }
}
