package com.landetor.core.dynamic_features.wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName

/**
 * Room fills category with the WallpaperCategory whose name_category equals this row's
 * wallpaper_id_category.
 */
data class WPCategoryWithName(
    @Embedded val catName: WallpaperCategoryName,
    @Relation(
        parentColumn = "wallpaper_id_category",
        entityColumn = "name_category"
    )
    val category: WallpaperCategory
)
