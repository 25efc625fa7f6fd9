package com.landetor.core.dynamic_features

import android.os.Looper
import androidx.lifecycle.LiveData
import com.landetor.classes.ContentHosts
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The feeds as the content stand-in serves them, through the data processors into Room and out of the repositories. */
@RunWith(RobolectricTestRunner::class)
class ContentFeedsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefsManager(context)
    private val events = AppEventsHelper(prefs, context)
    private val utils = Utils(prefs, context, events)

    private val ringtonesModule = RingtonesDatabaseModule()
    private val ringtonesDatabase = ringtonesModule.provideRingtonesDatabase(context)
    private val ringtones = ringtonesModule.provideRingtonesRepository(context, ringtonesModule.provideCategoryDao(ringtonesDatabase))
    private val wallpapersModule = WallpapersDatabaseModule()
    private val wallpapersDatabase = wallpapersModule.provideWallpapersDatabase(context)
    private val wallpapers = wallpapersModule.provideWallpapersRepository(
        context, wallpapersModule.provideWallpaperCategoryDao(wallpapersDatabase))

    /** Runs the main looper (Volley's and Room's deliveries) until the answer is there. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val answers = LinkedBlockingQueue<Any>()
        start { answers.put(it as Any) }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            answers.poll(25, TimeUnit.MILLISECONDS)?.let { return it as T }
        }
        error("no answer")
    }

    private fun <T> LiveData<T>.await(): T = await { answer -> observeForever { if (it != null) answer(it) } }

    private fun fetchRingtones(): Boolean = await { done ->
        RingtonesDataProcessor(context, ringtones, utils, DecryptionHelper(), events, RingtonesParser(context))
            .fetchAndStoreRingtonesData(done)
    }

    private fun fetchWallpapers(): Boolean = await { done ->
        WallpapersDataProcessor(context, utils, DecryptionHelper(), WallpapersParser(context), wallpapers).fetchAndStoreData(done)
    }

    @After
    fun closeAndServeTheSampleFeeds() {
        ringtonesDatabase.close()
        wallpapersDatabase.close()
        ContentHosts.server.replace("wallpapers.cdn.example", "/wallpapers.txt", null)
    }

    @Test
    fun ringtonesFeedIsStoredAndServedWithFavouritesLockStatesAndSearch() = runBlocking {
        assertTrue(fetchRingtones())
        val categories = ringtones.getAllCategories("en").await()
        assertEquals(listOf("Nature", "Classic", "Games"), categories.map { it.name })
        assertEquals(listOf(0, 1, 2), categories.map { it.lock_type })
        val nature = ringtones.getAllRingtonesById("rt_nature").await()
        assertEquals(listOf("rt_birds", "rt_rain"), nature.map { it.id })
        assertEquals("https://ringtones.example/audio/rt-birds.wav", nature[0].ringtone_url)
        assertEquals(listOf("rt_rain"), events.listOfExternalRingtonesIDs)

        ringtones.updateFavorite(true, "rt_bell")
        assertEquals(listOf("rt_bell"), ringtones.getFavorites().await().map { it.id })
        ringtones.updateCategoryLockState("rt_games", false)
        assertEquals(listOf(false, false, true), ringtones.getAllCategories("en").await().map { it.unlocked })
        assertEquals(listOf("Old Bell"), ringtones.SearchRingtones("bell").map { it.name })
        assertEquals(listOf("rt_classic"), ringtones.SearchCategoryNames("Klas", "in").map { it.id })
    }

    @Test
    fun aCategoryNameMissingInALanguageIsStoredInEnglish() = runBlocking {
        assertTrue(fetchRingtones())
        assertEquals(listOf("Natur", "Klassik", "Games"), ringtones.getAllCategories("de").await().map { it.name })
        assertEquals(listOf("自然", "Classic", "遊戲"), ringtones.getAllCategories("zh-rTW").await().map { it.name })
        assertEquals(listOf("Alam", "Klasik", "Games"), ringtones.getAllCategories("in").await().map { it.name })
    }

    @Test
    fun wallpapersFeedIsStoredAndServedWithFavouritesLockStatesAndSearch() = runBlocking {
        assertTrue(fetchWallpapers())
        val categories = wallpapers.getAllCategories("de").await()
        assertEquals(listOf("Himmel", "Sea", "Stadt"), categories.map { it.name })
        assertEquals(listOf(2, 2, 1), categories.map { it.number_of_wallpapers })
        val sky = wallpapers.getAllWallpapersById("wp_sky").await()
        assertEquals(listOf("wp_dawn", "wp_dusk"), sky.map { it.id })

        wallpapers.updateFavoriteStateWallpaper(sky[1])
        val favourite = wallpapers.getFavorites().await().single()
        assertEquals("wp_dusk" to true, favourite.id to favourite.favorite)
        wallpapers.updateFavoriteStateWallpaper(favourite)
        assertEquals(null, wallpapers.getSingleWallpaperById("wp_dusk").favorite)
        wallpapers.updateCategoryLockState("wp_city", false)
        assertTrue(wallpapers.getCategoryById("wp_city", "en").unlocked)
        assertEquals(listOf("wp_lights"), wallpapers.searchWallpapers("light").map { it.id })
        assertEquals(listOf("Mer"), wallpapers.searchCategoryNames("Me", "fr").map { it.name })
    }

    @Test
    fun aFeedThatDoesNotDecryptIsReportedAsAFailure() {
        ContentHosts.server.replace("wallpapers.cdn.example", "/wallpapers.txt",
            """[{"internal_id": "wp_plain", "catname": {"en": "Plain"}, "contents": []}]""".toByteArray())
        assertFalse(fetchWallpapers())
    }
}
