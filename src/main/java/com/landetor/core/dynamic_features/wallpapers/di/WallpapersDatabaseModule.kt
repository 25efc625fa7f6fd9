/*
 * Sets up the wallpapers storage for Hilt: one Room database file named wallpapers_db, the DAO
 * taken from it, and a repository built from that DAO and the application context. Each is kept as
 * a single instance, so every consumer shares the same database, DAO and repository.
 */
package com.landetor.core.dynamic_features.wallpapers.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class WallpapersDatabaseModule {

    @Provides
    @Singleton
    fun provideWallpapersDatabase(
        @ApplicationContext context: Context,
    ): WallpapersDatabase {
        // When the schema version changes, the destructive fallback drops and recreates the tables
        // instead of migrating them, so stored wallpapers are lost until the next fetch.
        return Room.databaseBuilder(
            context,
            WallpapersDatabase::class.java,
            "wallpapers_db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideWallpaperCategoryDao(wallpapersDatabase: WallpapersDatabase): WallpapersDAO {
        return wallpapersDatabase.getCategoryDao();
    }

    @Singleton
    @Provides
    fun provideWallpapersRepository(
        @ApplicationContext context: Context,
        wallpapersCategoryDAO: WallpapersDAO,
    ): WallpapersRepository {
        return WallpapersRepository(context, wallpapersCategoryDAO)
    }

}
