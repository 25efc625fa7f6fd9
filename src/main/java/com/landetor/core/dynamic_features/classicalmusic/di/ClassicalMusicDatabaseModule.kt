/*
 * Tells Hilt how to build the feature's storage chain: the Room database from the application
 * context, the DAO from that database, and the repository from the context and DAO. Each provider
 * is scoped as a singleton.
 */
package com.landetor.core.dynamic_features.classicalmusic.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDAO
import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDatabase
import com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class ClassicalMusicDatabaseModule {

    @Provides
    @Singleton
    fun provideClassicalMusicDatabase(@ApplicationContext context: Context): ClassicalMusicDatabase {
        // A schema version change with no migration drops and recreates classical_music_db.
        return Room.databaseBuilder(
            context,
            ClassicalMusicDatabase::class.java,
            "classical_music_db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideCategoryDao(classicalMusicDatabase: ClassicalMusicDatabase): ClassicalMusicDAO =
        classicalMusicDatabase.getCategoryDao()

    @Provides
    @Singleton
    fun provideClassicalMusicRepository(
        @ApplicationContext context: Context,
        classicalMusicDAO: ClassicalMusicDAO
    ): ClassicalMusicRepository = ClassicalMusicRepository(context, classicalMusicDAO)
}
