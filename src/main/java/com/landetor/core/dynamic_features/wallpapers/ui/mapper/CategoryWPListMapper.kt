package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.mapper.Mapper

open class CategoryWPListMapper : Mapper<List<WallpaperFullCategoryData>, List<CategoryWPItem>> {

    override suspend fun map(from: List<WallpaperFullCategoryData>): List<CategoryWPItem> {
        // This keeps the order and size of the input, and an empty list gives an empty list.
        // Unlocked is true only if an unlocked-category row exists.
        return from.map { it ->
            CategoryWPItem(
                categoryId = it.catName.category.id,
                previewImage = it.catName.category.image_url,
                lockType = it.catName.category.lock_type,
                numOfWallpapers = it.catName.category.number_of_wallpapers,
                category_color = it.catName.category.category_color,
                sorting_order = it.catName.category.sorting_order,
                catName = it.catName.catName.catName.toString(),
                unlocked = it.unlockedCategory != null
            )
        }
    }
}
