/*
 * Dagger module that provides one Room database named bird_sounds_db, its DAO and a repository
 * built from the application context and that DAO. Each provider is singleton-scoped, so every
 * injection shares the same database, DAO and repository instance.
 */
package com.landetor.core.dynamic_features.bird_sounds.di

import android.content.Context

import androidx.room.Room

import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDAO
import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDatabase
import com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class BirdSoundsDatabaseModule {
    @Provides
    @Singleton
    fun provideBirdSoundsDatabase(
        @ApplicationContext context: Context
    ): BirdSoundsDatabase {
        // If the schema version changes and no migration is registered, Room drops and recreates
        // the tables, so all stored categories and sounds are lost.
        return Room
            .databaseBuilder(
                context,
                BirdSoundsDatabase::class.java,
                "bird_sounds_db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideCategoryDao(
        bridSoundsDatabase: BirdSoundsDatabase
    ): BirdSoundsDAO {
        // The DAO comes from the singleton database, so it uses that database's connection.
        return bridSoundsDatabase.getCategoryDao()
    }

    @Provides
    @Singleton
    fun provideBirdSoundsRepository(
        @ApplicationContext
        context: Context,
        birdSoundsDAO: BirdSoundsDAO) =
        BirdSoundsRepository(context,birdSoundsDAO)
}
