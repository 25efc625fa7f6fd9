/*
 * Room row of a wallpaper's favorite flag, one row per wallpaper id.
 */
package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wallpaper_favorite_table")
class WallpaperFavorites(
    @PrimaryKey
    var wallpaperId: String,
    var favorite: Boolean?
)
