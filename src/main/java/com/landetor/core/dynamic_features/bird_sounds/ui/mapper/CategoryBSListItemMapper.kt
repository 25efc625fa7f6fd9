/*
 * Turns a live list of category rows, each joined with its name and optional unlock record, into a
 * live list of CategoryBSItem for the UI. The conversion reruns on each emission and keeps the
 * source list's order and size.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.mapper.Mapper

/**
 * Live form of CategoryBSListMapper; builds the same fields as CategoryBSItemMapper.
 */
internal class CategoryBSListItemMapper : Mapper<LiveData<List<CategoryFullData>>, LiveData<List<CategoryBSItem>>> {
    override suspend fun map(from: LiveData<List<CategoryFullData>>): LiveData<List<CategoryBSItem>> {
        // LiveData.map runs the lambda on the main thread and only while the result is observed;
        // this suspend function merely wires that up.
        return from.map { list ->
            list.map {
                // unlocked is true exactly when an unlock record was attached to the category row.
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
}
