package com.landetor.core.dynamic_features.bird_sounds.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsUnlockedCategories

/**
 * unlockedCategory is null when no unlocked-category row has this category's id (catNameId).
 */
data class CategoryFullData(
        @Embedded val catName: BSCategoryWithName,
        @Relation(parentColumn = "catNameId", entityColumn = "unlockedCatId")
        val unlockedCategory: BirdSoundsUnlockedCategories?) : Comparable<CategoryFullData> {
    /**
     * Sorts ascending by sorting_order; equal orders return 0.
     */
    override fun compareTo(other: CategoryFullData): Int {
        return this.catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
