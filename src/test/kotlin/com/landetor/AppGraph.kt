/*
 * Builds the app's singletons by hand, in dependency order, for Robolectric tests. Plain fields
 * are built at once in declaration order, each from the fields above it, while the ad and music
 * parts are lazy and built on first use. Remote config is initialised and its main-looper work is
 * run during construction, so every helper below that takes remoteConfigHelper gets one whose
 * initialisation has already run.
 */
package com.landetor

import android.app.Activity
import android.content.Context
import androidx.room.Room
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.appopen.AppOpenAdManager
import com.landetor.core.ads.appopen.AppOpenAdManagerOnStart
import com.landetor.core.ads.banner.BannerManager
import com.landetor.core.ads.interstitial.InterstitialHelper
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule
import com.landetor.core.dynamic_features.bird_sounds.di.BirdSoundsDatabaseModule
import com.landetor.core.dynamic_features.classicalmusic.di.ClassicalMusicDatabaseModule
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.FirebaseManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.billing.db.PurchasesDatabase
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import db.PurchasesRepository
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The app's singletons joined as its Hilt component joins them (DaggerBaseApplication_HiltComponents_SingletonC),
 * for tests of the parts that stand on them. [remoteConfig] is served to the remote-config stand-in first.
 */
class AppGraph(val context: Context, remoteConfig: String? = null) {
    /**
     * Declaration order is initialisation order, so each helper must stay below the ones it takes.
     */
    val prefs = SharedPrefsManager(context)
    val events = AppEventsHelper(prefs, context)
    val utils = Utils(prefs, context, events)
    /**
     * setup() runs create, start and resume before get() returns the Activity handed to the
     * holder.
     */
    val holder = MainActivityHolder().apply { setMainActivity(Robolectric.buildActivity(Activity::class.java).setup().get()) }
    val remoteConfigHelper = RemoteConfigHelper(context, holder).apply {
        // System properties are JVM-wide, so a graph built without remoteConfig clears the
        // property; otherwise it would point at the file written for an earlier graph.
        // deleteOnExit removes the file only when the JVM ends.
        if (remoteConfig != null) System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY,
            File.createTempFile("remote-config", ".json").apply { writeText(remoteConfig); deleteOnExit() }.path)
        else System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        initRemoteConfig()
        // Runs the tasks that initRemoteConfig posted to the main looper, so that work is finished
        // before the helpers below are built.
        ShadowLooper.idleMainLooper()
    }
    val revenue = AdsRevenueHelper(prefs, events, utils)
    /**
     * Each graph gets its own in-memory Room database, empty at the start. allowMainThreadQueries
     * lets queries run on the main thread, which Robolectric tests use and which Room otherwise
     * refuses.
     */
    val purchases = PurchasesRepository(context,
        Room.inMemoryDatabaseBuilder(context, PurchasesDatabase::class.java).allowMainThreadQueries().build().getPurchaseDao())
    val inAppHelper = InAppHelper(context, purchases, FirebaseManager(context), remoteConfigHelper, CurrencyConversionHelper(context), revenue, events)
    val rewardedVideo = RewordedVideoHelper(context, utils, revenue, remoteConfigHelper, prefs, events, holder)
    val interstitials = InterstitialHelper(context, utils, remoteConfigHelper, revenue, events, holder)
    /**
     * One AppOpenAdManagerOnStart is shared by AppOpenAdManager and AdsManager.
     */
    private val appOpenOnStart = AppOpenAdManagerOnStart(context, utils, revenue, remoteConfigHelper, events)
    /**
     * Lazy, so the ad managers are built once, and only for tests that touch adsManager.
     */
    val adsManager by lazy {
        AdsManager(context, interstitials, remoteConfigHelper, AppOpenAdManager(context, utils, revenue, remoteConfigHelper, events, appOpenOnStart),
            appOpenOnStart, NativeAdManager(context, remoteConfigHelper, revenue, events, utils, holder), rewardedVideo, inAppHelper, utils,
            BannerManager(context, remoteConfigHelper, events, revenue), prefs, events)
    }

    val birdSounds by lazy {
        // A single bird-sounds repository, also passed to musicSource below.
        BirdSoundsDatabaseModule().run { provideBirdSoundsRepository(context, provideCategoryDao(provideBirdSoundsDatabase(context))) }
    }
    /**
     * One module instance supplies the player, its audio attributes, the data source factory and
     * the music source.
     */
    private val backgroundMusicPlayer = BackgroundMusicPlayerModule()
    val backgroundPlayer by lazy { backgroundMusicPlayer.provideBackgroundExoPlayer(context, backgroundMusicPlayer.provideAudioAttributes()) }
    val dataSourceFactory by lazy { backgroundMusicPlayer.provideDateSourceFactory(context) }
    val musicSource by lazy {
        backgroundMusicPlayer.provideMusicSource(context, birdSounds,
            ClassicalMusicDatabaseModule().run { provideClassicalMusicRepository(context, provideCategoryDao(provideClassicalMusicDatabase(context))) })
    }

    /** The revenue stored for the user so far, in US dollars. */
    val totalRevenue get() = prefs.sharedPreferences.getFloat(AdsRevenueHelper.TOTAL_REVENUE_FOR_USER_PREFS_KEY, 0F)
}
