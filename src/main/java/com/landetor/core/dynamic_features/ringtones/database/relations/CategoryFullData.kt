package com.landetor.core.dynamic_features.ringtones.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState

/**
 * Pairs a category and its name with its CategoryLockState row; unlockedCategory is null when no
 * lock-state row exists, which the repository treats as locked.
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
     * Orders ascending by the category's sorting_order; equal values return 1, so 0 is never
     * returned.
     */
    override fun compareTo(other: CategoryFullData): Int {
        return if (catName.category.sorting_order >= other.catName.category.sorting_order) {
            1
        } else -1
    }
}
