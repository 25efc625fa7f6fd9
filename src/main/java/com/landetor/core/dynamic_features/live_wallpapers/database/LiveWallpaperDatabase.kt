/*
 * Declares the Room database that holds live wallpapers, their categories, localized category
 * names, favorites and unlocked categories, and gives access to them through LiveWallpaperDAO.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.live_wallpapers.ConstantsLW
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories

/**
 * Room checks the stored schema against this version, so changing any entity listed here needs a
 * higher LIVE_WALLPAPERS_DATABASE_VERSION and either a migration or a destructive fallback in the
 * builder.
 */
@Database(
    entities = [
        LiveWallpaper::class,
        LiveWallpaperUnlockedCategories::class,
        LiveWallpaperFavorites::class,
        LiveWallpaperCategory::class,
        LiveWallpaperCategoryName::class,
    ],
    version = ConstantsLW.LIVE_WALLPAPERS_DATABASE_VERSION
)
abstract class LiveWallpaperDatabase : RoomDatabase() {

    /**
     * Room generates the implementation of this accessor and of LiveWallpaperDAO.
     */
    abstract fun getLiveWallpaperDao(): LiveWallpaperDAO
}
