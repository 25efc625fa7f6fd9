/*
 * Runs the live wallpaper feed refresh. fetchAndStoreData queues a cached GET, decrypts the body
 * on the IO dispatcher and hands the text to LiveWallpaperParser. storeDataInDatabase then turns
 * the parsed categories into category, localized-name and wallpaper rows and swaps them into
 * LiveWallpaperRepository. The three row lists are fields shared with setCategoryNames, so
 * setCategoryNames produces correct rows only right after storeDataInDatabase has reset them. A
 * network error, a null decryption, an empty parse or an exception while building or storing rows
 * each ends in a callback with false, and a completed insert ends in true.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.data_classes.Catname
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.data_classes.LiveWallpapersBase
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Downloads the encrypted live wallpapers feed, parses it and replaces the stored categories, their names in
 * every language and the live wallpapers. Favourites and unlocked categories are kept.
 */
@Singleton
class LiveWallpaperDataProcessor @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val liveWallpaperParser: LiveWallpaperParser,
    val liveWallpaperRepository: LiveWallpaperRepository,
) {

    /**
     * A single Volley queue, created with the processor, is reused by every refresh because the
     * class is a singleton.
     */
    private var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Replaced with an empty list at the start of each storeDataInDatabase run. It is a field so
     * that setCategoryNames can append to categoryNamesList.
     */
    private var categoryList = ArrayList<LiveWallpaperCategory>()
    private var categoryNamesList = ArrayList<LiveWallpaperCategoryName>()
    private var wallpaperList = ArrayList<LiveWallpaper>()

    /**
     * The callback gets true only after the new rows are inserted. The error branch is delivered
     * by Volley on the main thread, while every later result comes from the IO dispatcher.
     */
    fun fetchAndStoreData(dataProcessingFinished: (Boolean) -> Unit) {
        val request = StringCacheRequest(
            Request.Method.GET,
            "https://livewallpapers.example/livewallpapers.txt",
            {
                // Decryption, parsing and database work run on the IO dispatcher, so the callback
                // may come on an IO thread.
                CoroutineScope(Dispatchers.IO).launch {
                    // A null result reports false without parsing, so the stored rows stay as they
                    // were.
                    val decryptedData = decryptionHelper.decrypt(it, "YOUR_LIVE_WALLPAPERS_DECRYPTION_KEY")
                    if (decryptedData != null) {
                        parseData(decryptedData, dataProcessingFinished)
                    } else {
                        dataProcessingFinished(false)
                    }
                }
            },
            {
                dataProcessingFinished(false)
            })
        // Queuing returns at once; the result only arrives through the listeners above.
        requestQueue.add(request)
    }

    /**
     * Can also be called directly with already decrypted text, skipping the network step.
     */
    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {
        val categories = liveWallpaperParser.parseData(response)
        // When nothing is parsed, it reports false before any stored data is touched.
        if (categories.isEmpty()) {
            dataProcessingFinished(false)
            return
        }
        // The callback gets storeDataInDatabase's result, so a feed that parses but fails while
        // rows are built or stored still reports false.
        dataProcessingFinished(storeDataInDatabase(categories))
    }

    /**
     * Returns false if any step throws. Old rows are deleted only after every row is built, so a
     * category without an English name leaves them in place.
     */
    suspend fun storeDataInDatabase(list: ArrayList<LiveWallpapersBase>): Boolean {
        return try {
            // Fresh lists on each run stop rows from an earlier refresh from being inserted a
            // second time.
            categoryList = ArrayList()
            categoryNamesList = ArrayList()
            wallpaperList = ArrayList()

            for (category in list) {
                // Called before the category row is built, because the English name it returns
                // becomes catName. It also appends every language's name row to categoryNamesList.
                val enName = setCategoryNames(category.internal_id, category.catname)
                categoryList.add(
                    LiveWallpaperCategory(
                        catID = category.internal_id,
                        catName = enName,
                        lock_type_id = category.lock_type_id,
                        premium = category.lock_type_id,
                        order_num = category.order,
                    )
                )
                // Each wallpaper takes the id of the category it is nested under, and the feed's
                // listing order is kept.
                for (wallpaper in category.contents) {
                    wallpaperList.add(
                        LiveWallpaper(
                            wpID = wallpaper.internal_id,
                            catID = category.internal_id,
                            wpName = wallpaper.name,
                            // Seconds to milliseconds; 75 becomes "01:15".
                            duration = utils.formatTime(wallpaper.duration * 1000L),
                            video_url = wallpaper.video_url,
                        )
                    )
                }
            }

            liveWallpaperRepository.deleteAllData()
            liveWallpaperRepository.insertAllData(categoryList, categoryNamesList, wallpaperList)
            true
        } catch (e: Exception) {
            // Every exception is turned into false, including the missing English name thrown by
            // setCategoryNames, and the exception itself is dropped.
            false
        }
    }

    /**
     * Adds the category's name in every language of LanguageUtils; a language the feed has no name in gets
     * the English one, which is returned.
     */
    @Throws(Exception::class)
    fun setCategoryNames(categoryId: String, categoryName: Catname): String {
        val enName = categoryName.en ?: throw Exception("English name not defined in json!!!")

        // The set of name rows per category follows LanguageUtils.languageList, not the fields of
        // Catname. A code with no matching field gets the English name.
        for (language in LanguageUtils.languageList) {
            val shortName = language.shortName
            // en is skipped here and added once after the loop, so every category gets exactly one
            // en row even if the list lacks en.
            if (shortName == "en") continue
            // The Catname fields of "in" and "zh-rTW" are named ind and zh_rTW.
            val fieldName = when (shortName) {
                "in" -> "ind"
                "zh-rTW" -> "zh_rTW"
                else -> shortName
            }
            // The lookup finds the Kotlin property's backing field by name: with the mapping
            // above, "de" reads field de and "in" reads field ind.
            val field = Catname::class.java.declaredFields.firstOrNull { it.name == fieldName }
            // The backing fields of a Kotlin val are private, so reflection needs this before
            // reading them.
            field?.isAccessible = true
            // A missing field and a null value both give null here, and the next line replaces
            // that with enName. For example, a category with en "Nature" and no es stores "Nature"
            // under "es".
            val languageName = field?.get(categoryName) as String?
            categoryNamesList.add(LiveWallpaperCategoryName(categoryId, shortName, languageName ?: enName))
        }
        // Written last, after all the other languages, with the same name that is returned as
        // catName.
        categoryNamesList.add(LiveWallpaperCategoryName(categoryId, "en", enName))
        return enName
    }
}
