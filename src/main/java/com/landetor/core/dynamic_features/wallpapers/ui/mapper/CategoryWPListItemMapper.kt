/*
 * Turns an observable list of category relation rows into an observable list of CategoryWPItem,
 * using the same field rules as CategoryWPItemMapper, applied per element.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.mapper.Mapper

open class CategoryWPListItemMapper :
    Mapper<LiveData<List<WallpaperFullCategoryData>>, LiveData<List<CategoryWPItem>>> {

    override suspend fun map(from: LiveData<List<WallpaperFullCategoryData>>): LiveData<List<CategoryWPItem>> {

        // LiveData.map returns a derived LiveData whose lambda runs on the main thread each time
        // the source emits while observed, so no conversion happens during this call. Order is
        // kept, and an empty list maps to an empty list.
        return from.map { list ->
            list.map { it ->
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
}
