package com.landetor.core.dynamic_features.live_wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites

/**
 * liveWallpaperFavorites is null while the live wallpaper is no favourite; liveWallpaper is null for a
 * favourite whose live wallpaper is no longer in the feed (LiveWallpaperDAO.getFavorites).
 */
data class LiveWallpaperFullData(
    @Embedded val liveWallpaper: LiveWallpaper?,
    @Relation(parentColumn = "wpID", entityColumn = "wpID")
    val liveWallpaperFavorites: LiveWallpaperFavorites?
)
