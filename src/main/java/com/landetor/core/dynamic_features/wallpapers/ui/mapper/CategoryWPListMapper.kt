/*
 * Converts a plain list of category relation rows into CategoryWPItem values with the same field
 * rules as CategoryWPItemMapper, for callers that already hold the data rather than a LiveData.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.mapper.Mapper

open class CategoryWPListMapper : Mapper<List<WallpaperFullCategoryData>, List<CategoryWPItem>> {

    override suspend fun map(from: List<WallpaperFullCategoryData>): List<CategoryWPItem> {
        // Mapping is eager and keeps order; an empty input gives an empty list, and unlocked
        // follows whether each row's unlockedCategory is non-null.
        return from.map { it ->
            CategoryWPItem(
                id = it.catName.category.id,
                image_url = it.catName.category.image_url,
                lock_type = it.catName.category.lock_type,
                number_of_wallpapers = it.catName.category.number_of_wallpapers,
                category_color = it.catName.category.category_color,
                sorting_order = it.catName.category.sorting_order,
                name = it.catName.catName.catName.toString(),
                unlocked = it.unlockedCategory != null
            )
        }
    }
}
