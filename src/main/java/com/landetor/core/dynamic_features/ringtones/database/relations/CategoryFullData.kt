/*
 * Pairs a category and its localized name with an optional lock-state row, and orders such pairs
 * by the category's sorting_order.
 */
package com.landetor.core.dynamic_features.ringtones.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState

/**
 * unlockedCategory is null when Room finds no CategoryLockState row whose category_ID matches the
 * parent's category_ID column.
 */
data class CategoryFullData(

    @Embedded
    val catName: RTCategoryWithName,

    @Relation(
            parentColumn = "category_ID",
            entityColumn = "category_ID",
    )
    val unlockedCategory: CategoryLockState?

    ): Comparable<CategoryFullData> {

    /**
     * Orders ascending by the category's sorting_order; equal values return 0.
     */
    override fun compareTo(other: CategoryFullData): Int {
        return catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
