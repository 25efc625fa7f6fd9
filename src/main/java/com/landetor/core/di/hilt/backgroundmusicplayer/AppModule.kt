/*
 * Gives the app one MusicServiceConnection, made from the application context rather than an
 * activity.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer

import android.content.Context
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Scoped to SingletonComponent, so every injection point gets this same instance.
     */
    @Singleton
    @Provides
    fun provideMusicServiceConnection(@ApplicationContext context: Context) = MusicServiceConnection(context)
}
