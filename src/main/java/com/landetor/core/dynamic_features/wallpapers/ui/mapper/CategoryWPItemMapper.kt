/*
 * Converts one category relation row into the CategoryWPItem shown by the UI, copying the category
 * fields and adding a name and an unlocked flag.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.mapper.Mapper

open class CategoryWPItemMapper : Mapper<WallpaperFullCategoryData, CategoryWPItem> {

    override suspend fun map(from: WallpaperFullCategoryData): CategoryWPItem {
        // name comes from the nested catName chain via toString(); unlocked is true exactly when
        // the row has an unlockedCategory record and false when it is null.
        return CategoryWPItem(
            id = from.catName.category.id,
            image_url = from.catName.category.image_url,
            lock_type = from.catName.category.lock_type,
            number_of_wallpapers = from.catName.category.number_of_wallpapers,
            category_color = from.catName.category.category_color,
            sorting_order =  from.catName.category.sorting_order,
            name =  from.catName.catName.catName.toString(),
            unlocked = from.unlockedCategory != null
        )
    }
}
