/*
 * Provides two players, one per preview kind, both built from the application context. An
 * injection point without @Named("video") gets the first and one with it gets the second, and each
 * is a single instance for the app.
 */
package com.landetor.core.di.hilt.musicplayer

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Declared as a class, so its factories keep an instance to call these methods on.
 */
@Module
@InstallIn(SingletonComponent::class)
class ExoPlayerModule {
    /** The player of the ringtone previews (MusicService). */
    @Singleton
    @Provides
    fun provideExoPlayer(@ApplicationContext context: Context): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    /** The player of the live wallpaper previews (VideoService), separate from the ringtones' one. */
    @Singleton
    @Provides
    @Named("video")
    fun provideExoPlayerForVideo(@ApplicationContext context: Context): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
}
