/*
 * Runs six content feeds end to end under Robolectric. For each feed, a data processor fetches and
 * decrypts it and parses it into that feed's Room database, and the test then reads it back
 * through the repository to check localized names, order, favourites, lock states and search. The
 * fields build one module, database, DAO and repository per feed, and all of them share a single
 * prefs, events and utils set. Callback and LiveData results are collected by the generic await,
 * which pumps the main looper. After each test, the databases are closed and the wallpapers feed
 * override on ContentHosts.server is reset with null.
 */
package com.landetor.core.dynamic_features

import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.landetor.classes.ContentHosts
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundWithLocalizedNames
import com.landetor.core.dynamic_features.bird_sounds.di.BirdSoundsDatabaseModule
import com.landetor.core.dynamic_features.bird_sounds.network.BirdSoundsDataProcessor
import com.landetor.core.dynamic_features.bird_sounds.network.parser.BirdSoundsParser
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor
import com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser
import com.landetor.core.dynamic_features.classicalmusic.di.ClassicalMusicDatabaseModule
import com.landetor.core.dynamic_features.classicalmusic.network.ClassicalMusicDataProcessor
import com.landetor.core.dynamic_features.classicalmusic.network.parser.ClassicalMusicParser
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule
import com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    /**
     * The Robolectric application context backs SharedPrefsManager and every database module and
     * processor below.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefsManager(context)
    /**
     * The events helper is shared with the ringtones processor, so the test can read what the
     * processor recorded on it, such as listOfExternalRingtonesIDs.
     */
    private val events = AppEventsHelper(prefs, context)
    private val utils = Utils(prefs, context, events)

    private val ringtonesModule = RingtonesDatabaseModule()
    private val ringtonesDatabase = ringtonesModule.provideRingtonesDatabase(context)
    private val ringtones = ringtonesModule.provideRingtonesRepository(context, ringtonesModule.provideCategoryDao(ringtonesDatabase))
    private val wallpapersModule = WallpapersDatabaseModule()
    private val wallpapersDatabase = wallpapersModule.provideWallpapersDatabase(context)
    private val wallpapers = wallpapersModule.provideWallpapersRepository(
        context, wallpapersModule.provideWallpaperCategoryDao(wallpapersDatabase))
    private val birdSoundsModule = BirdSoundsDatabaseModule()
    private val birdSoundsDatabase = birdSoundsModule.provideBirdSoundsDatabase(context)
    private val birdSounds = birdSoundsModule.provideBirdSoundsRepository(context, birdSoundsModule.provideCategoryDao(birdSoundsDatabase))
    private val callScreensModule = CallScreenDatabaseModule()
    private val callScreensDatabase = callScreensModule.provideCallScreenDatabase(context)
    private val callScreens = callScreensModule.provideCallScreenRepository(context, callScreensModule.provideCallScreenDao(callScreensDatabase))
    private val classicalMusicModule = ClassicalMusicDatabaseModule()
    private val classicalMusicDatabase = classicalMusicModule.provideClassicalMusicDatabase(context)
    private val classicalMusic = classicalMusicModule.provideClassicalMusicRepository(
        context, classicalMusicModule.provideCategoryDao(classicalMusicDatabase))
    private val liveWallpapersModule = LiveWallpapersDatabaseModule()
    private val liveWallpapersDatabase = liveWallpapersModule.provideLiveWallpapersDatabase(context)
    private val liveWallpapers = liveWallpapersModule.provideLiveWallpapersRepository(
        context, liveWallpapersModule.provideLiveWallpaperCategoryDao(liveWallpapersDatabase))

    /** Runs the main looper (Volley's and Room's deliveries) until the answer is there. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // A blocking queue hands the answer across threads, because the callback may run off the
        // test thread.
        val answers = LinkedBlockingQueue<Any>()
        // The cast to Any makes a null answer throw rather than be queued, so callbacks must give
        // a non-null value.
        start { answers.put(it as Any) }
        // The wait is bounded: 400 rounds with a 25 ms poll each gives about ten seconds of
        // polling before the call gives up.
        repeat(400) {
            // Each round first runs the queued main-looper tasks. Without this, the deliveries
            // that finish the work would never run under the paused Robolectric looper.
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            answers.poll(25, TimeUnit.MILLISECONDS)?.let { return it as T }
        }
        // If nothing arrives after all rounds, this throws IllegalStateException and the test
        // fails.
        error("no answer")
    }

    /** The first value the LiveData gives; its observer then goes, so nothing queries a closed database later. */
    private fun <T> LiveData<T>.await(): T = await { answer ->
        observeForever(object : Observer<T> {
            // Null emissions are skipped, and the observer stays attached until a non-null value
            // arrives.
            override fun onChanged(value: T) {
                if (value != null) {
                    // The observer is removed before the answer is handed back, so later emissions
                    // cannot call answer again.
                    removeObserver(this)
                    answer(value)
                }
            }
        })
    }

    /**
     * The processor's done callback gives a Boolean, which becomes this function's result: true
     * when the feed was stored, false when it failed.
     */
    private fun fetchRingtones(): Boolean = await { done ->
        RingtonesDataProcessor(context, ringtones, utils, DecryptionHelper(), events, RingtonesParser(context))
            .fetchAndStoreRingtonesData(done)
    }

    /**
     * Same pattern as fetchRingtones, with the wallpapers repository last in the constructor
     * instead of second.
     */
    private fun fetchWallpapers(): Boolean = await { done ->
        WallpapersDataProcessor(context, utils, DecryptionHelper(), WallpapersParser(context), wallpapers).fetchAndStoreData(done)
    }

    /** The bird sounds processor takes the feed's address from its caller. */
    private fun fetchBirdSounds(): Boolean = await { done ->
        BirdSoundsDataProcessor(context, utils, DecryptionHelper(), BirdSoundsParser(context), birdSounds)
            .fetchAndStoreData("https://birdsounds.example/birdsounds.txt", done)
    }

    /**
     * Call screens, classical music and live wallpapers use the same constructor order as
     * wallpapers, with the repository last.
     */
    private fun fetchCallScreens(): Boolean = await { done ->
        CallScreenDataProcessor(context, utils, DecryptionHelper(), CallScreenParser(context), callScreens).fetchAndStoreData(done)
    }

    private fun fetchClassicalMusic(): Boolean = await { done ->
        ClassicalMusicDataProcessor(context, utils, DecryptionHelper(), ClassicalMusicParser(context), classicalMusic).fetchAndStoreData(done)
    }

    private fun fetchLiveWallpapers(): Boolean = await { done ->
        LiveWallpaperDataProcessor(context, utils, DecryptionHelper(), LiveWallpaperParser(context), liveWallpapers).fetchAndStoreData(done)
    }

    /**
     * Runs after every test, pass or fail.
     */
    @After
    fun closeAndServeTheSampleFeeds() {
        // Closing all six databases here is the reason the LiveData helper removes its observer:
        // none can query a closed database afterwards.
        listOf(ringtonesDatabase, wallpapersDatabase, birdSoundsDatabase, callScreensDatabase, classicalMusicDatabase,
            liveWallpapersDatabase).forEach { it.close() }
        // Resets the override on the wallpapers path that the failure test installs. Without this
        // reset, the plain JSON set there would stay on the shared server object.
        ContentHosts.server.replace("wallpapers.cdn.example", "/wallpapers.txt", null)
    }

    @Test
    fun ringtonesFeedIsStoredAndServedWithFavouritesLockStatesAndSearch() = runBlocking {
        assertTrue(fetchRingtones())
        val categories = ringtones.getAllCategories("en").await()
        // Categories come back in feed order, and lock_type keeps the feed's values 0, 1 and 2 in
        // that order.
        assertEquals(listOf("Nature", "Classic", "Games"), categories.map { it.name })
        assertEquals(listOf(0, 1, 2), categories.map { it.lock_type })
        val nature = ringtones.getAllRingtonesById("rt_nature").await()
        assertEquals(listOf("rt_birds", "rt_rain"), nature.map { it.id })
        assertEquals("https://ringtones.example/audio/rt-birds.wav", nature[0].ringtone_url)
        // The processor records rt_rain as external on the shared events helper, and rt_birds is
        // not recorded.
        assertEquals(listOf("rt_rain"), events.listOfExternalRingtonesIDs)

        // rt_bell is not among the rt_nature ringtones listed above, yet it can be marked as a
        // favourite by id.
        ringtones.updateFavorite(true, "rt_bell")
        assertEquals(listOf("rt_bell"), ringtones.getFavorites().await().map { it.id })
        ringtones.updateCategoryLockState("rt_games", false)
        // Only rt_games, unlocked explicitly, reads as unlocked, and rt_nature with lock_type 0
        // still reads false. So unlocked tracks calls to updateCategoryLockState, not lock_type.
        assertEquals(listOf(false, false, true), ringtones.getAllCategories("en").await().map { it.unlocked })
        assertEquals(listOf("Old Bell"), ringtones.SearchRingtones("bell").map { it.name })
        // Category search matches a prefix of the Indonesian name, for example "Klas" finds
        // Klasik, and returns the category id.
        assertEquals(listOf("rt_classic"), ringtones.SearchCategoryNames("Klas", "in").map { it.id })
    }

    @Test
    fun aCategoryNameMissingInALanguageIsStoredInEnglish() = runBlocking {
        assertTrue(fetchRingtones())
        // Where a language lacks a name, the English one is stored: German lacks the third name,
        // giving Games, and zh-rTW lacks the second, giving Classic.
        assertEquals(listOf("Natur", "Klassik", "Games"), ringtones.getAllCategories("de").await().map { it.name })
        assertEquals(listOf("自然", "Classic", "遊戲"), ringtones.getAllCategories("zh-rTW").await().map { it.name })
        assertEquals(listOf("Alam", "Klasik", "Games"), ringtones.getAllCategories("in").await().map { it.name })
    }

    @Test
    fun wallpapersFeedIsStoredAndServedWithFavouritesLockStatesAndSearch() = runBlocking {
        assertTrue(fetchWallpapers())
        val categories = wallpapers.getAllCategories("de").await()
        // The German list falls back to English for the second category, giving Sea.
        assertEquals(listOf("Himmel", "Sea", "Stadt"), categories.map { it.name })
        // number_of_wallpapers counts the wallpapers in each category: 2, 2 and 1.
        assertEquals(listOf(2, 2, 1), categories.map { it.number_of_wallpapers })
        val sky = wallpapers.getAllWallpapersById("wp_sky").await()
        assertEquals(listOf("wp_dawn", "wp_dusk"), sky.map { it.id })

        // updateFavoriteStateWallpaper flips the state of the wallpaper it is given, so calling it
        // on wp_dusk makes it a favourite.
        wallpapers.updateFavoriteStateWallpaper(sky[1])
        val favourite = wallpapers.getFavorites().await().single()
        assertEquals("wp_dusk" to true, favourite.id to favourite.favorite)
        // A second flip on the now-favourite entity clears it. The check below shows the stored
        // value becomes null, not false.
        wallpapers.updateFavoriteStateWallpaper(favourite)
        assertEquals(null, wallpapers.getSingleWallpaperById("wp_dusk").favorite)
        wallpapers.updateCategoryLockState("wp_city", false)
        assertTrue(wallpapers.getCategoryById("wp_city", "en").unlocked)
        // Wallpaper search matches a substring of the id or name, for example "light" finds
        // wp_lights.
        assertEquals(listOf("wp_lights"), wallpapers.searchWallpapers("light").map { it.id })
        // Category search works on the French names, where the prefix "Me" finds Mer.
        assertEquals(listOf("Mer"), wallpapers.searchCategoryNames("Me", "fr").map { it.name })
    }

    @Test
    fun aFeedThatDoesNotDecryptOrHoldsNothingIsReportedAsAFailure() {
        // The override serves unencrypted JSON, which the processor must treat as a failure.
        ContentHosts.server.replace("wallpapers.cdn.example", "/wallpapers.txt",
            """[{"internal_id": "wp_plain", "catname": {"en": "Plain"}, "contents": []}]""".toByteArray())
        assertFalse(fetchWallpapers())
        // The explicit type on done lets the compiler infer T as Boolean. The parse call is
        // wrapped in runBlocking because the lambda given to await is not a coroutine.
        assertFalse(await { done: (Boolean) -> Unit ->
            runBlocking { RingtonesDataProcessor(context, ringtones, utils, DecryptionHelper(), events, RingtonesParser(context)).parseRingtonesData("[]", done) }
        })
    }

    @Test
    fun birdSoundsFeedIsStoredAndServedWithLocalizedSoundNamesFavouritesAndUnlocks() = runBlocking {
        assertTrue(fetchBirdSounds())
        // Bird sound category names follow the same English fallback, giving Night in German.
        assertEquals(listOf("Wald", "Meer", "Night"), birdSounds.getAllCategories("de").await().map { it.name })
        val forest = birdSounds.getAllSoundsById("bs_forest", "de").await()
        // Sound names are localized, so the German query returns Specht and Eule.
        assertEquals(listOf("Specht", "Eule"), forest.map { it.name })
        assertEquals("https://birdsounds.example/audio/bs-owl.wav", forest[1].song_url)
        // The direct DAO query runs on Dispatchers.IO, because this non-LiveData read must stay
        // off the main thread.
        val owl = withContext(Dispatchers.IO) { birdSoundsModule.provideCategoryDao(birdSoundsDatabase).getCurrentSoundById("bs_owl", "de").song }
        // After writing, the data position is rewound to 0 so that createFromParcel reads from the
        // start.
        val parcel = Parcel.obtain().apply { owl.writeToParcel(this, 0); setDataPosition(0) }
        // The Parcelable round trip keeps both the localized name and the sound's URL.
        assertEquals("Eule" to forest[1].song_url, SoundWithLocalizedNames.createFromParcel(parcel).let { it.soundNameDBEntity.soundName to it.sound.song_url })

        birdSounds.updateFavorite(true, "bs_owl")
        // Favourites come back for a language as well, here English.
        assertEquals(listOf("bs_owl" to true), birdSounds.getFavorites("en").await().map { it.id to it.favorite })
        birdSounds.updateCategoryLockState("bs_sea", false)
        // Unlocking bs_sea turns only the middle category to unlocked.
        assertEquals(listOf(false, true, false), birdSounds.getAllCategories("en").await().map { it.unlocked })
    }

    @Test
    fun birdSoundsPlayOnlyFromListedCategoriesAndUnlockOnlyCategoriesOnceUnlocked() = runBlocking {
        assertTrue(fetchBirdSounds())
        // Unlike the other reads, getAllCurrentSoundsByCatId returns a plain list, so it is called
        // on the IO dispatcher.
        suspend fun playable(categoryId: String) =
            withContext(Dispatchers.IO) { birdSounds.getAllCurrentSoundsByCatId(categoryId, "en").map { it.id } }
        // bs_forest plays without an unlock, while bs_night and bs_sea give no sounds, and bs_sea
        // gives bs_gull only after it is unlocked.
        assertEquals(listOf("bs_woodpecker", "bs_owl"), playable("bs_forest"))
        assertEquals(listOf<String>(), playable("bs_night"))
        assertEquals(listOf<String>(), playable("bs_sea"))
        birdSounds.updateCategoryLockState("bs_sea", false)
        assertEquals(listOf("bs_gull"), playable("bs_sea"))

        // Marking bs_forest as premium locks it, even though it was playable above.
        birdSounds.setCategoriesAsPremium(listOf("bs_forest"))
        assertTrue(birdSounds.isCategoryLocked("bs_forest").await())
        assertFalse(birdSounds.isCategoryLocked("bs_sea").await())
        // The clicked-lock check still reports bs_sea as locked after its unlock, while
        // isCategoryLocked reports it unlocked.
        assertTrue(withContext(Dispatchers.IO) { birdSounds.isCategoryClickedLocked("bs_sea") })
    }

    @Test
    fun callScreensFeedIsStoredAndServedWithFavouritesAndUnlocks() = runBlocking {
        assertTrue(fetchCallScreens())
        assertEquals(listOf("Néon", "Rétro", "Espace"), callScreens.getAllCategories("fr").await().map { it.name })
        val neon = callScreens.getAllCallScreensByCatId("cs_neon").await()
        // Call screens keep the feed's sorting_order, here 1 for cs_pulse and 2 for cs_glow.
        assertEquals(listOf("cs_pulse" to 1, "cs_glow" to 2), neon.map { it.id to it.sorting_order })
        // The grid thumbnail is the 720p variant.
        assertEquals("https://callscreens.example/images/cs-glow-720p-thumb.jpg", neon[1].grid_thumb_url)

        callScreens.updateFavorite(true, "cs_dial")
        assertEquals(listOf("cs_dial" to true), callScreens.getFavorites().await().map { it.id to it.favorite })
        callScreens.updateCategoryLockState("cs_space", false)
        // getCategoryById reads one category directly, so no LiveData helper is needed.
        assertTrue(callScreens.getCategoryById("cs_space", "en").unlocked)
    }

    @Test
    fun onlyRewardedCallScreenCategoriesAreLockedAndOnlyUntilUnlocked() = runBlocking {
        assertTrue(fetchCallScreens())
        // At first only cs_space is locked.
        assertEquals(listOf(false, false, true), listOf("cs_neon", "cs_retro", "cs_space").map { callScreens.isCategoryLocked(it).await() })
        // After premium categories are set as rewarded, cs_retro is locked too, until it is
        // unlocked explicitly.
        callScreens.setPremiumCatsCatsAsRewarded()
        assertTrue(callScreens.isCategoryLocked("cs_retro").await())
        callScreens.updateCategoryLockState("cs_retro", false)
        assertFalse(callScreens.isCategoryLocked("cs_retro").await())
        // cs_neon is returned as the first category to unlock with a video, even though it reads
        // as not locked above.
        assertEquals("cs_neon", callScreens.getFirstCatIDForUnlockingOnVideo())
    }

    @Test
    fun classicalMusicFeedIsStoredAndServedWithFavouritesAndUnlocks() = runBlocking {
        assertTrue(fetchClassicalMusic())
        // Classical music categories expose their localized name as catName.
        assertEquals(listOf("Barocco", "Romantico"), classicalMusic.getAllCategories("it").await().map { it.catName })
        val baroque = classicalMusic.getAllSongsByCatId("cm_baroque").await()
        // Each song carries a name and a composer, in feed order.
        assertEquals(listOf("Canon in D" to "Johann Pachelbel", "Spring" to "Antonio Vivaldi"), baroque.map { it.name to it.compositor })

        classicalMusic.updateFavorite(true, "cm_nocturne")
        assertEquals(listOf("cm_nocturne" to true), classicalMusic.getFavorites().await().map { it.id to it.favorite })
        classicalMusic.updateCategoryLockState("cm_romantic", false)
        // Unlocked state is a nullable relation here: unlockedCategory is non-null only for
        // cm_romantic after its unlock.
        assertEquals(listOf(false, true), classicalMusic.getAllCategories("en").await().map { it.unlockedCategory != null })
    }

    @Test
    fun liveWallpapersFeedIsStoredAndServedWithFavouritesAndUnlocks() = runBlocking {
        assertTrue(fetchLiveWallpapers())
        assertEquals(listOf("Fuego", "Agua", "Sky"), liveWallpapers.getAllCategories("es").await().map { it.wpCatName })
        // Each item wraps its wallpaper in a nullable relation, and the !! makes the test fail on
        // a missing one.
        val fire = liveWallpapers.getAllWallpapersByCatId("lw_fire").await().map { it.liveWallpaper!! }
        // The duration is kept as the feed's mm:ss text, for example 01:15.
        assertEquals(listOf("lw_campfire" to "01:15", "lw_candle" to "00:12"), fire.map { it.wpID to it.duration })

        liveWallpapers.updateFavorite(true, "lw_candle")
        // Favourites likewise come through the nullable liveWallpaperFavorites relation.
        assertEquals(listOf("lw_candle"), liveWallpapers.getFavorites().await().map { it.liveWallpaperFavorites!!.wpID })
        liveWallpapers.updateCategoryLockState("lw_sky", false)
        // single checks that exactly one category carries an unlock record after lw_sky is
        // unlocked.
        assertEquals("lw_sky", liveWallpapers.getAllCategories("en").await().single { it.unlockedCategory != null }.category.catID)
    }

    @Test
    fun liveWallpaperCategoriesLockUntilUnlockedAndFeaturedOnesAreNotOfferedForAVideo() = runBlocking {
        assertTrue(fetchLiveWallpapers())
        // lw_sky starts locked.
        assertTrue(liveWallpapers.isCategoryLocked("lw_sky").await())
        liveWallpapers.updateCategoryLockState("lw_sky", false)
        assertFalse(liveWallpapers.isCategoryLocked("lw_sky").await())

        // lw_sky stays the first category offered for a video even after its unlock, until it is
        // featured.
        assertEquals("lw_sky", liveWallpapers.getFirstCatIDForUnlockingOnVideo())
        liveWallpapers.setCategoriesAsFeatured(listOf("lw_sky"))
        // The featured lw_sky appears among the MP categories together with lw_fire. A set is
        // compared, so order is not checked.
        assertEquals(setOf("lw_fire", "lw_sky"), liveWallpapers.getMPCategories("en").map { it.category.catID }.toSet())
        // Once lw_sky is featured, no category is offered for a video.
        assertNull(liveWallpapers.getFirstCatIDForUnlockingOnVideo())
        liveWallpapers.setPremiumCatsCatsAsRewarded()
        // After premium categories are set as rewarded, lw_water becomes the category offered for
        // a video.
        assertEquals("lw_water", liveWallpapers.getFirstCatIDForUnlockingOnVideo())
    }
}
