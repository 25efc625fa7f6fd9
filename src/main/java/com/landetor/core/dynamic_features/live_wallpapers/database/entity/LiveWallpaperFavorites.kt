package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row exists while the live wallpaper is a favourite.
 */
@Entity(tableName = "live_wallpaper_favorites")
class LiveWallpaperFavorites(
    @PrimaryKey
    var wpID: String
)
