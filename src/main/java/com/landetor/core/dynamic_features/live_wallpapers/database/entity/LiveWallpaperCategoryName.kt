package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.Entity

/**
 * One row per category and language (localization).
 */
@Entity(tableName = "live_wallpaper_category_names", primaryKeys = ["catID", "localization"])
class LiveWallpaperCategoryName(
    var catID: String,
    var localization: String,
    var cat_name: String,
)
