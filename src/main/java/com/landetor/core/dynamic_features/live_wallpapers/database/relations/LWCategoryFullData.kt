package com.landetor.core.dynamic_features.live_wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories

/**
 * A category with its name in the asked language (null where it has none) and its unlock row, null while it
 * is locked.
 */
data class LWCategoryFullData(
    @Embedded val category: LiveWallpaperCategory,
    val wpCatName: String?,
    @Relation(parentColumn = "catID", entityColumn = "catID")
    val unlockedCategory: LiveWallpaperUnlockedCategories?
)
