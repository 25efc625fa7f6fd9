/*
 * Runs a one-shot refresh in stages. fetchAndStoreData queues a Volley GET, and its success
 * listener decrypts the body on the IO dispatcher. parseData turns the text into
 * ClassicalMusicBase categories, and storeDataInDatabase converts them into rows and swaps them
 * into the database through the repository. The result reaches the caller as a Boolean through
 * dataProcessingFinished. The three row lists are fields shared by storeDataInDatabase and
 * setCategoryNames, which appends to categoryNamesList, so they are cleared at the start of each
 * store and setCategoryNames belongs inside that run.
 */
package com.landetor.core.dynamic_features.classicalmusic.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.classicalmusic.database.entity.Song
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategory
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategoryName
import com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository
import com.landetor.core.dynamic_features.classicalmusic.network.parser.ClassicalMusicParser
import com.landetor.core.dynamic_features.classicalmusic.network.parser.data_classes.Catname
import com.landetor.core.dynamic_features.classicalmusic.network.parser.data_classes.ClassicalMusicBase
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
 * Downloads the encrypted classical music feed, parses it and replaces the stored categories, their names in
 * every language and the songs. Favourites and unlocked categories are kept.
 */
@Singleton
class ClassicalMusicDataProcessor @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val classicalMusicParser: ClassicalMusicParser,
    val classicalMusicRepository: ClassicalMusicRepository,
) {

    /**
     * One queue is made when the singleton is built and is reused for every fetch.
     */
    private var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Full-display pixels; category and song images are requested at one fifth of it.
     */
    var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    private var categoryList = ArrayList<SongCategory>()
    private var categoryNamesList = ArrayList<SongCategoryName>()
    private var songList = ArrayList<Song>()

    /**
     * Returns at once after queuing. The callback gets false on a network error, a failed
     * decryption, an empty parse or a failed store, and true only after the new rows were
     * inserted.
     */
    fun fetchAndStoreData(dataProcessingFinished: (Boolean) -> Unit) {
        val request = StringCacheRequest(
            Request.Method.GET,
            "https://classicalmusic.example/classicalmusic.txt",
            {
                // Decryption, parsing and database work run on the IO dispatcher, so the callback
                // may come on an IO thread.
                CoroutineScope(Dispatchers.IO).launch {
                    val decryptedData = decryptionHelper.decrypt(it, "YOUR_CLASSICAL_MUSIC_DECRYPTION_KEY")
                    // A null result means the body could not be decrypted, so no parsing or
                    // database work follows.
                    if (decryptedData != null) {
                        parseData(decryptedData, dataProcessingFinished)
                    } else {
                        dataProcessingFinished(false)
                    }
                }
            },
            {
                // The error listener runs on the queue's delivery thread rather than on the IO
                // dispatcher, so false can arrive on a different thread from true.
                dataProcessingFinished(false)
            })
        requestQueue.add(request)
    }

    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {
        val categories = classicalMusicParser.parseData(response)
        // When nothing is parsed, it reports false before any stored data is touched.
        if (categories.isEmpty()) {
            dataProcessingFinished(false)
            return
        }
        dataProcessingFinished(storeDataInDatabase(categories))
    }

    /**
     * Returns false if any step throws. Old rows are deleted only after every row is built, so a
     * category without an English name leaves them in place.
     */
    suspend fun storeDataInDatabase(list: ArrayList<ClassicalMusicBase>): Boolean {
        return try {
            categoryList = ArrayList()
            categoryNamesList = ArrayList()
            songList = ArrayList()
            // A running, 1-based order across all categories.
            var songsCount = 0

            for (category in list) {
                setCategoryNames(category.internal_id, category.catname)
                // Example: a 1080-pixel-wide screen asks for images at 1080 / 5 = 216 pixels. The
                // division is integer, so 1081 also gives 216.
                val categoryImage = utils.returnAppropriateImageUrlResolution(category.image_url, screenWidth / 5)
                categoryList.add(
                    SongCategory(
                        id = category.internal_id,
                        image_url = categoryImage,
                        lock_type = category.lock_type_id,
                        number_of_songs = category.number_of_items,
                        category_color = category.primary_color,
                        sorting_order = category.order,
                    )
                )
                for (song in category.contents) {
                    // Incremented before use, so with a first category of 3 songs and a second of
                    // 2, the orders are 1, 2, 3 and then 4, 5.
                    songsCount++
                    // A song without an image shows its category's.
                    val songImage = song.image_url?.let { utils.returnAppropriateImageUrlResolution(it, screenWidth / 5) }
                    songList.add(
                        Song(
                            id = song.internal_id,
                            categoryID = category.internal_id,
                            name = song.name,
                            song_url = song.additional_fields.song_url,
                            image_url = songImage ?: categoryImage,
                            licence = song.licence,
                            licence_url = song.licence_url,
                            author = song.author,
                            author_url = song.author_url,
                            bio = song.additional_fields.bio ?: "",
                            compositor = song.additional_fields.compositor,
                            sorting_order = songsCount,
                        )
                    )
                }
            }

            // Delete runs before insert so categories or songs missing from the new feed do not
            // survive the refresh.
            classicalMusicRepository.deleteAllData()
            classicalMusicRepository.insertAllData(categoryList, categoryNamesList, songList)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Adds the category's name in every language of LanguageUtils; a language the feed has no name in gets
     * the English one.
     */
    @Throws(Exception::class)
    fun setCategoryNames(categoryId: String, categoryName: Catname) {
        // A missing English name throws before any row for this category is added, so the lists
        // never hold a partial set for it.
        val enName = categoryName.en ?: throw Exception("English name not defined in json!!!")

        for (language in LanguageUtils.languageList) {
            val shortName = language.shortName
            // English is skipped in the loop and added once after it, so exactly one en row exists
            // per category whether or not languageList contains en.
            if (shortName == "en") continue
            // The Catname fields of "in" and "zh-rTW" are named ind and zh_rTW.
            val fieldName = when (shortName) {
                "in" -> "ind"
                "zh-rTW" -> "zh_rTW"
                else -> shortName
            }
            // The Catname field is looked up by name through reflection. A language with no such
            // field leaves field null, which gives a null name and so the English fallback.
            val field = Catname::class.java.declaredFields.firstOrNull { it.name == fieldName }
            field?.isAccessible = true
            // Example: for shortName de with Catname.de null, the row is (de, categoryId, enName),
            // and a non-null value is used as it is.
            val languageName = field?.get(categoryName) as String?
            categoryNamesList.add(SongCategoryName(shortName, categoryId, languageName ?: enName))
        }
        categoryNamesList.add(SongCategoryName("en", categoryId, enName))
    }
}
