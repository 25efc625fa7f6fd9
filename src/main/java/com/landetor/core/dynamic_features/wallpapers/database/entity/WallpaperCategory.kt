package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lock_type as CategoryLockTypeEnum: 0 free, 1 premium, 2 unlocked by a rewarded video.
 */
@Entity(tableName = "category_table")
class WallpaperCategory(
    @PrimaryKey
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_wallpapers: Int,
    var category_color: String,
    var sorting_order: Int,
)
