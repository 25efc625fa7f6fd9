package com.landetor.core.dynamic_features.wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState

/**
 * unlockedCategory is null when no lock-state row's catId matches catId.
 */
data class WallpaperFullCategoryData(
    @Embedded val catName: WPCategoryWithName,
    @Relation(
        parentColumn = "catId",
        entityColumn = "catId"
    )
    val unlockedCategory: WallpaperCategoryLockState?
): Comparable<WallpaperFullCategoryData> {
    override fun compareTo(other: WallpaperFullCategoryData): Int {
        // Orders by ascending sorting_order; equal orders return 0.
        return catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
