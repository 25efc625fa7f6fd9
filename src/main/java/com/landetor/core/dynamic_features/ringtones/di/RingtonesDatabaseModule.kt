/*
 * Hilt module that builds a single Room database named ringtones_db, exposes its category DAO and
 * builds the ringtones repository from the application context and a RingtonesDAO. Every provider
 * is a singleton, so each run of the app shares one database, one DAO and one repository.
 */
package com.landetor.core.dynamic_features.ringtones.di

import android.content.Context

import androidx.room.Room

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class RingtonesDatabaseModule {
    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
     * version changes and no migration is given, so the stored rows are lost on such an upgrade.
     */
    @Singleton
    @Provides
    fun provideRingtonesDatabase(@ApplicationContext context: Context) =
        Room.databaseBuilder(
            context,
            RingtonesDatabase::class.java,
            "ringtones_db"
        ).fallbackToDestructiveMigration().build()


    @Singleton
    @Provides
    fun provideCategoryDao(ringtonesDatabase: RingtonesDatabase) = ringtonesDatabase.categoryDao

    @Singleton
    @Provides
    fun provideRingtonesRepository(
        @ApplicationContext context: Context,
        ringtonesDAO: RingtonesDAO
    ) = RingtonesRepository(context, ringtonesDAO)
}
