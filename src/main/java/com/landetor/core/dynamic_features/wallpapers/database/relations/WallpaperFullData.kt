package com.landetor.core.dynamic_features.wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites

/**
 * wallpaperFavorites is null when no favorites row's wallpaper_id_fav matches image_id_wallpaper.
 */
data class WallpaperFullData(
    @Embedded val wallpaper: Wallpaper,
    @Relation(parentColumn = "image_id_wallpaper",
              entityColumn = "wallpaper_id_fav")
    val wallpaperFavorites: WallpaperFavorites?
)
