/*
 * Room database for the wallpaper feed. It holds categories, their names per language, wallpapers,
 * favorites and category lock rows, and all of them are reached through one DAO.
 */
package com.landetor.core.dynamic_features.wallpapers.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites

/**
 * Room checks the tables against version 1, so changing an entity without raising the version
 * makes opening fail.
 */
@Database(
    entities = [WallpaperCategory::class, WallpaperCategoryName::class, Wallpaper::class,
        WallpaperFavorites::class, WallpaperCategoryLockState::class], version = 1, exportSchema = false
)
abstract class WallpapersDatabase : RoomDatabase() {
    abstract fun getCategoryDao(): WallpapersDAO
}
