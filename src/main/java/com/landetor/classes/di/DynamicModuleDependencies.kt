/*
 * Exposes the application-level Hilt graph to code that Hilt cannot inject directly. A caller gets
 * an implementation of this interface from the singleton component and calls its no-argument
 * accessors to pull each dependency when it needs it. Dagger generates that implementation at
 * build time, and every returned type must have a binding in the component or the build fails.
 */
package com.landetor.classes.di

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.download.DownloadManager
import com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository
import com.landetor.core.dynamic_features.bird_sounds.network.BirdSoundsDataProcessor
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor
import com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository
import com.landetor.core.dynamic_features.classicalmusic.network.ClassicalMusicDataProcessor
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.exoplayer.VideoService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.RateHelper
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * These two annotations make Dagger add the accessors to the generated singleton component, so a
 * call returns what the app graph would inject anywhere else. Whether that is a shared instance or
 * a new one depends on each binding's scope, not on this interface. Adding a method here is enough
 * to expose another bound type.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DynamicModuleDependencies {
    fun utils(): Utils
    fun wallpapersRepository(): WallpapersRepository
    fun ringtonesRepository(): RingtonesRepository
    fun liveWallpaperRepository(): LiveWallpaperRepository
    fun callScreenRepository(): CallScreenRepository
    fun musicService(): MusicService
    fun videoService(): VideoService
    fun sharedPrefsManager(): SharedPrefsManager
    fun adsManager(): AdsManager
    fun rewardedVideoHelper(): RewordedVideoHelper
    fun remoteConfigHelper() : RemoteConfigHelper
    fun inAppHelper(): InAppHelper
    fun permissionsManager(): PermissionsManager
    fun appEventsHelper(): AppEventsHelper
    fun downloadManager(): DownloadManager
    fun musicServiceConnection(): MusicServiceConnection
    fun userSettings(): UserSettings
    fun rateHelper(): RateHelper
    fun classicalMusicRepository(): ClassicalMusicRepository
    fun birdSoundsRepository(): BirdSoundsRepository

    /**
     * The data processors sit beside the matching repositories above, so a caller can get both
     * halves of one content type from a single entry point, for example wallpapersRepository and
     * wallpapersDataProcessor.
     */
    fun wallpapersDataProcessor(): WallpapersDataProcessor
    fun liveWallpaperDataProcessor(): LiveWallpaperDataProcessor
    fun ringtonesDataProcessor(): RingtonesDataProcessor
    fun callScreenDataProcessor(): CallScreenDataProcessor
    fun classicalMusicDataProcessor(): ClassicalMusicDataProcessor
    fun birdSoundsDataProcessor(): BirdSoundsDataProcessor
}
