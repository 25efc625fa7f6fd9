/*
 * Builds the live wallpaper Room database once per application component and derives the DAO and
 * the repository from it. Each is a singleton, so every injection point shares one database
 * object. A schema version change without a migration recreates the tables, so favourites and
 * unlock rows do not survive it.
 */
package com.landetor.core.dynamic_features.live_wallpapers.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.dynamic_features.live_wallpapers.ConstantsLW
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class LiveWallpapersDatabaseModule {

    @Provides
    @Singleton
    fun provideLiveWallpapersDatabase(@ApplicationContext context: Context): LiveWallpaperDatabase {
        // A schema version change with no migration drops and recreates live_wallpapers_db.
        return Room.databaseBuilder(
            context,
            LiveWallpaperDatabase::class.java,
            ConstantsLW.LIVE_WALLPAPERS_DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * The DAO comes from the database singleton above, so resolving it first builds that database.
     */
    @Provides
    @Singleton
    fun provideLiveWallpaperCategoryDao(liveWallpaperDatabase: LiveWallpaperDatabase): LiveWallpaperDAO =
        liveWallpaperDatabase.getLiveWallpaperDao()

    /**
     * The context is the application context, so the repository holds no activity.
     */
    @Provides
    @Singleton
    fun provideLiveWallpapersRepository(
        @ApplicationContext context: Context,
        liveWallpaperDAO: LiveWallpaperDAO
    ): LiveWallpaperRepository = LiveWallpaperRepository(context, liveWallpaperDAO)
}
