/*
 * Fetches a remote feed with Volley, decrypts it, parses it into category items and rebuilds the
 * bird sounds tables from them. fetchAndStoreData queues the request, and on success a
 * Dispatchers.IO coroutine decrypts the text and hands it to parseData. parseData turns the text
 * into BirdSoundsBase items, and storeDataInDatabase flattens them into category, sound and
 * per-language name rows. setCategoryNames and setSoundNames append to the row lists that
 * storeDataInDatabase resets, so they only make sense when called from inside it. The callback
 * gets true only when the rows were written, and false for a failed request, failed decryption, an
 * empty parse or an exception during the store.
 */
package com.landetor.core.dynamic_features.bird_sounds.network

import android.content.Context
import android.content.res.Resources

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity
import com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository
import com.landetor.core.dynamic_features.bird_sounds.network.parser.BirdSoundsParser
import com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes.BirdSoundsBase
import com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes.CategoryName
import com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes.SoundName
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Downloads the encrypted bird sounds feed, parses it, and replaces the stored categories, sounds
 * and their names in every language. The row lists are instance fields reset on each store, so
 * stores from overlapping fetches run one at a time.
 */
@Singleton
class BirdSoundsDataProcessor @Inject constructor(
    @ApplicationContext
    val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val birdSoundsParser: BirdSoundsParser,
    val birdSoundsRepository: BirdSoundsRepository
) {
    /**
     * Created once per singleton and used by every fetch.
     */
    var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Read once at construction from the system display metrics, so a later rotation does not
     * change the image width requested below.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels
    var categoryNameInEnglish:String? = null
    var soundNameInEnglish:String? = null

    private var categoryList = ArrayList<SoundCategory>()
    private var categoryNamesList = ArrayList<SoundCategoryName>()

    private var songsList = ArrayList<Sound>()
    private var songsNamesList = ArrayList<SoundNameDBEntity>()
    private val storeMutex = Mutex()

    /**
     * Returns right after queueing the request, and the result arrives later through the callback.
     * The error listener runs on Volley's delivery thread, while the other outcomes report from an
     * IO coroutine, so the callback must not assume which thread it runs on.
     */
    fun fetchAndStoreData(
        dataUrl: String,
        dataProcessingFinished: (isDataProcessed: Boolean) -> Unit
    ) {
        val stringCacheRequest = StringCacheRequest(Request.Method.GET,
            dataUrl,
            { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    // A null result from decryption is treated as a failed fetch.
                    decryptionHelper.decrypt(
                        response,
                        "DECRYPTION_KEY_PLACEHOLDER"
                    )?.let { parseData(it,dataProcessingFinished) }?:run {
                        dataProcessingFinished(false)
                    }
                }
            },
            {
                dataProcessingFinished(false)
            })
        requestQueue.add(stringCacheRequest)
    }

    /**
     * Calls the callback exactly once if the parser returns normally: false for an empty result,
     * otherwise the result of the store.
     */
    suspend fun parseData(
        response: String,
        dataProcessingFinished: (isDataProcessed: Boolean) -> Unit
    ) {
        val appsBaseArray = birdSoundsParser.parseData(response)
        if (appsBaseArray.isEmpty()){
            dataProcessingFinished(false)
            return
        }
        dataProcessingFinished(
           storeDataInDatabase(appsBaseArray,response)
        )


    }

    /**
     * Rebuilds all four row lists from the parsed items, then replaces the stored data with them.
     * The lists are fresh per call, so rows from an earlier fetch never carry over.
     */
    suspend fun storeDataInDatabase(
        appsBaseArray: ArrayList<BirdSoundsBase>,
        response: String
    ):Boolean {
        return storeMutex.withLock { try {
            categoryList = ArrayList()
            categoryNamesList.clear()
            categoryNamesList = ArrayList()

            songsList = ArrayList()
            songsNamesList.clear()
            songsNamesList = ArrayList()


            // imageUrl is reset for each category so that a category without an image does not
            // inherit the previous category's URL.
            var imageUrl = ""
            var songIndexVal = 0
            appsBaseArray.forEach {
                imageUrl = ""
                setCategoryNames(it.internal_id,it.catname)
                // Requests roughly a fifth of the screen width. For example, a 1080 px wide screen
                // asks for a 216 px resolution.
                it.image_url?.let{iul->
                    imageUrl =
                        utils.returnAppropriateImageUrlResolution(
                            iul,
                            (screenWidth/5)
                        )
                }
                it.primary_color
                it.order
                categoryList.add(
                    SoundCategory(
                        id = it.internal_id,
                        image_url = imageUrl,
                        lock_type = it.lock_type_id,
                        number_of_songs = it.number_of_items,
                        category_color = it.primary_color,
                        sorting_order = it.order,
                    )
                )
                // songIndexVal is never reset between categories, so sorting order runs across the
                // whole feed. For example, a first category with 3 sounds gets 1, 2 and 3, and the
                // next category's first sound gets 4.
                it.contents.forEach { content->
                    songIndexVal++
                    val songUrlVal =
                        utils.returnAppropriateImageUrlResolution(
                            content.image_url ?: "",
                            (screenWidth/5)
                        )
                    songsList.add(
                        Sound(
                            id = content.internal_id,
                            categoryID = it.internal_id,
                            song_url = content.additional_fields.song_url,
                            image_url = if (songUrlVal.isNullOrEmpty()) imageUrl else songUrlVal,
                            licence = content.licence,
                            licence_url = content.licence_url,
                            author = content.author,
                            author_url = content.author_url,
                            bio = content.additional_fields.bio?: "",
                            sorting_order = songIndexVal,
                        )
                    )
                    // Throws if the sound has no English name, which aborts the whole store.
                    setSoundNames(it.internal_id,
                        content.internal_id,
                        content.additional_fields.song_url,
                        content.soundName)
                }
            }

            // The delete runs only after every row has been built, so an exception in the loop
            // leaves the stored data as it was.
            birdSoundsRepository.deleteAllData()
            birdSoundsRepository.insertAllData(
                categoryList = categoryList,
                categoryNamesList = categoryNamesList,
                songsList = songsList,
                songsNamesList = songsNamesList
            )
            true
        }catch (e:Exception){
            // Any exception, including a missing English name, is reported as false instead of
            // being rethrown.
            false
        } }
    }


    /**
     * Adds one name row per language in LanguageUtils.languageList for this category, with English
     * always included. A language whose field is missing from CategoryName or is null gets the
     * English name.
     */
    @Throws(Exception::class)
    fun setCategoryNames(categoryId:String,categoryName: CategoryName) {
        categoryName.let {
            categoryNameInEnglish = it.en
            // Checked before any row is added, so a failing category leaves no name rows behind.
            if (categoryNameInEnglish==null)
                throw Exception("English name not defined in json!!!")
            LanguageUtils.languageList.forEach { languageDetailModel ->
                val languageShortNameLocal = languageDetailModel.getShortName()
                if (languageShortNameLocal == "en") return@forEach
                // JSON field names differ from the short names for these languages
                val languageShortName = when (languageShortNameLocal) {
                    "in" -> "ind"
                    "zh-rTW" -> "zh_rTW"
                    else -> languageShortNameLocal
                }
                val propertyReflect =
                    try {
                        // first throws when no field matches, and the catch turns that into null
                        // so the language falls back to English. The mapped name is used only for
                        // this lookup, and the stored row keeps the original short name.
                        CategoryName::class.java.declaredFields.first { field ->
                            field.name == languageShortName
                        }
                    } catch (e: Exception) {
                        null
                    }
                if (propertyReflect == null) {
                    categoryNamesList.add(
                        SoundCategoryName(
                            language = languageShortNameLocal,
                            catNameId = categoryId,
                            catName = categoryNameInEnglish
                        )
                    )
                } else {
                    // The fields of the parsed class may be private, so access is enabled before
                    // reading them reflectively.
                    propertyReflect.isAccessible = true
                    val property = propertyReflect.get(it) as String?
                    if (property == null) categoryNamesList.add(
                        SoundCategoryName(
                            language = languageShortNameLocal,
                            catNameId = categoryId,
                            catName = categoryNameInEnglish
                        )
                    )
                    else categoryNamesList.add(
                        SoundCategoryName(
                            language = languageShortNameLocal,
                            catNameId = categoryId,
                            catName = property
                        )
                    )
                }
            }
            // The insert goes to the front of the whole list, not to this category's block. After
            // the loop, the English rows therefore sit at the front in reverse order of the
            // categories.
            categoryNamesList.add(
                0,
                SoundCategoryName(
                    language = "en",
                    catNameId = categoryId,
                    catName = categoryNameInEnglish
                )
            )
        }
    }


    /**
     * Works the same way as setCategoryNames, but for sound names, with rows keyed by the sound
     * id. catID and sound_url are not read.
     */
    @Throws(Exception::class)
    fun setSoundNames(catID:String,soundId:String,sound_url:String,soundName: SoundName) {
        soundName.let {
            soundNameInEnglish = it.en
            if (soundNameInEnglish==null)
                throw Exception("English name not defined in json!!!")
            LanguageUtils.languageList.forEach { languageDetailModel ->
                val languageShortNameLocal = languageDetailModel.getShortName()
                if (languageShortNameLocal == "en") return@forEach
                // JSON field names differ from the short names for these languages
                val languageShortName = when (languageShortNameLocal) {
                    "in" -> "ind"
                    "zh-rTW" -> "zh_rTW"
                    else -> languageShortNameLocal
                }
                val propertyReflect =
                    try {
                        // An unmatched language makes first throw, and that yields null and an
                        // English fallback row.
                        SoundName::class.java.declaredFields.first { field ->
                            field.name == languageShortName
                        }
                    } catch (e: Exception) {
                        null
                    }
                if (propertyReflect == null) {
                    songsNamesList.add(
                        SoundNameDBEntity(
                            language = languageShortNameLocal,
                            soundNameId = soundId,
                            soundName = soundNameInEnglish
                        )
                    )
                } else {
                    // Reads the language's field reflectively, and a null value also falls back to
                    // the English name.
                    propertyReflect.isAccessible = true
                    val property = propertyReflect.get(it) as String?

                    if (property == null) songsNamesList.add(
                        SoundNameDBEntity(
                            language = languageShortNameLocal,
                            soundNameId = soundId,
                            soundName = soundNameInEnglish
                        )
                    )
                    else songsNamesList.add(
                        SoundNameDBEntity(
                            language = languageShortNameLocal,
                            soundNameId = soundId,
                            soundName = property
                        )
                    )
                }
            }

            // As with categories, each sound's English row goes to index 0 of the whole list, so
            // English rows come first in reverse order of the sounds.
            songsNamesList.add(
                0,
                SoundNameDBEntity(
                    language = "en",
                    soundNameId = soundId,
                    soundName = soundNameInEnglish
                )
            )
        }
    }

}
