/*
 * Provides the pieces of background playback, each once per app. The player depends on the
 * injected audio attributes, and MusicSource depends on the bird sounds and classical music
 * repositories.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository
import com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository
import com.landetor.core.exoplayer.foregroundplayer.MusicSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The player, its audio attributes, data source and play list of ForegroundMusicService. */
@Module
@InstallIn(SingletonComponent::class)
class BackgroundMusicPlayerModule {

    /**
     * Tagged as music for media use, which the system takes into account when routing audio and
     * handling focus.
     */
    @Singleton
    @Provides
    fun provideAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    @Singleton
    @Provides
    fun provideBackgroundExoPlayer(@ApplicationContext context: Context, audioAttributes: AudioAttributes): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            // Passing true hands audio focus to ExoPlayer, which then requests focus on play and
            // pauses or ducks when another app takes it.
            setAudioAttributes(audioAttributes, true)
            // Pauses playback when the audio output becomes noisy, as when headphones are
            // unplugged.
            setHandleAudioBecomingNoisy(true)
        }

    @Singleton
    @Provides
    fun provideDateSourceFactory(@ApplicationContext context: Context) = DefaultDataSourceFactory(context)

    @Singleton
    @Provides
    fun provideMusicSource(
        @ApplicationContext context: Context,
        birdSoundsRepository: BirdSoundsRepository,
        classicalMusicRepository: ClassicalMusicRepository
    ) = MusicSource(context, birdSoundsRepository, classicalMusicRepository)
}
