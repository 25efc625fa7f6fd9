/*
 * Gives Hilt one Room database, its DAO and the call screen repository, each as a singleton, so
 * every injection point shares one database and one repository. The DAO provider depends on the
 * database, and the repository provider depends on the DAO, which fixes the order in which they
 * are built.
 */
package com.landetor.core.dynamic_features.callscreen.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.dynamic_features.callscreen.ConstantsCS
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Internal, as CallScreenDatabase is.
 */
@Module
internal class CallScreenDatabaseModule {

    @Provides
    @Singleton
    fun provideCallScreenDatabase(@ApplicationContext context: Context): CallScreenDatabase {
        // A schema version change with no migration drops and recreates call_screen_db.
        return Room.databaseBuilder(
            context,
            CallScreenDatabase::class.java,
            ConstantsCS.CALL_SCREEN_DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Takes the DAO from the database instead of building one, so it shares that database's
     * connection.
     */
    @Provides
    @Singleton
    fun provideCallScreenDao(callScreenDatabase: CallScreenDatabase): CallScreenDAO =
        callScreenDatabase.callScreenDao

    @Provides
    @Singleton
    fun provideCallScreenRepository(
        @ApplicationContext context: Context,
        callScreenDAO: CallScreenDAO
    ): CallScreenRepository = CallScreenRepository(context, callScreenDAO)
}
