package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row exists while the category is unlocked.
 */
@Entity(tableName = "live_wallpaper_unlocked_categories")
class LiveWallpaperUnlockedCategories(
    @PrimaryKey
    var catID: String
)
