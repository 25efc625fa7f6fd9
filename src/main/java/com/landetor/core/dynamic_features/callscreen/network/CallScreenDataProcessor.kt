/*
 * Fetches the call screen feed with Volley, decrypts it, parses it into category objects and
 * rewrites the category, name and call screen tables from them. Control runs from
 * fetchAndStoreData to parseData to storeDataInDatabase, which calls setCategoryNames once per
 * category. The three ArrayList fields are the buffer those two methods fill, and they are reset
 * at the start of each store. The caller learns the outcome only through the
 * dataProcessingFinished callback, which receives true only after the insert completes.
 */
package com.landetor.core.dynamic_features.callscreen.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.network.parser.CallScreenParser
import com.landetor.core.dynamic_features.callscreen.network.parser.data_classes.CallScreenBase
import com.landetor.core.dynamic_features.callscreen.network.parser.data_classes.Catname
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
 * Downloads the encrypted call screens feed, parses it and replaces the stored categories, their names in
 * every language and the call screens. Favourites, unlocked categories and selections are kept.
 */
@Singleton
class CallScreenDataProcessor @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val callScreenParser: CallScreenParser,
    val callScreenRepository: CallScreenRepository,
) {

    private var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Full-display pixels; category images are requested at one fifth of it.
     */
    var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    /**
     * These are fields rather than locals, so setCategoryNames can append name rows without
     * returning them before the lists go to insertAllData.
     */
    private var categoryList = ArrayList<CallScreenCategory>()
    private var categoryNamesList = ArrayList<CallScreenCategoryName>()
    private var callScreenList = ArrayList<CallScreen>()

    /**
     * Returns at once. The callback later receives false on a network error, a failed decryption,
     * an empty parse or a failed store, and true once the tables are rewritten.
     */
    fun fetchAndStoreData(dataProcessingFinished: (Boolean) -> Unit) {
        val request = StringCacheRequest(
            Request.Method.GET,
            "https://callscreens.example/callscreens.txt",
            {
                // Decryption, parsing and database work run on the IO dispatcher, so the callback
                // may come on an IO thread.
                CoroutineScope(Dispatchers.IO).launch {
                    // A null result counts as failure, and nothing stored is changed.
                    val decryptedData = decryptionHelper.decrypt(it, "YOUR_CALL_SCREENS_DECRYPTION_KEY")
                    if (decryptedData != null) {
                        parseData(decryptedData, dataProcessingFinished)
                    } else {
                        dataProcessingFinished(false)
                    }
                }
            },
            {
                // The Volley error listener; the error itself is dropped and the stored data stays
                // as it was.
                dataProcessingFinished(false)
            })
        // Adding the request to the queue sends it; Volley delivers the listeners on the main
        // thread, so the error callback arrives there while the success path moves to IO.
        requestQueue.add(request)
    }

    /**
     * Takes text that is already decrypted.
     */
    suspend fun parseData(response: String, dataProcessingFinished: (Boolean) -> Unit) {
        val categories = callScreenParser.parseData(response)
        // When nothing is parsed, it reports false before any stored data is touched.
        if (categories.isEmpty()) {
            dataProcessingFinished(false)
            return
        }
        // The Boolean from storeDataInDatabase goes straight to the callback.
        dataProcessingFinished(storeDataInDatabase(categories))
    }

    /**
     * Returns false if any step throws. Old rows are deleted only after every row is built, so a
     * category without an English name leaves them in place.
     */
    suspend fun storeDataInDatabase(list: ArrayList<CallScreenBase>): Boolean {
        return try {
            // Fresh lists on each run keep rows from an earlier run from being inserted again.
            categoryList = ArrayList()
            categoryNamesList = ArrayList()
            callScreenList = ArrayList()
            // A running, 1-based order across all categories.
            var callScreensCount = 0

            for (category in list) {
                // Called before the category row is added, so a missing English name throws before
                // any of this category's rows are built.
                setCategoryNames(category.internal_id, category.catname)
                // Integer division: a display 1080 pixels wide passes 216 as the image width.
                categoryList.add(
                    CallScreenCategory(
                        id = category.internal_id,
                        image_url = utils.returnAppropriateImageUrlResolution(category.image_url, screenWidth / 5),
                        lock_type = category.lock_type_id,
                        number_of_callscreens = category.number_of_items,
                        category_color = category.primary_color,
                        sorting_order = category.order,
                    )
                )
                for (callScreen in category.contents) {
                    // Incremented before use, so with a first category of two screens and a second
                    // of three, the orders are 1, 2 and then 3, 4, 5.
                    callScreensCount++
                    val fields = callScreen.additional_fields
                    // categoryID comes from the enclosing category, which ties each row to the
                    // category it was listed under; the media, icon and fake caller fields come
                    // from additional_fields.
                    callScreenList.add(
                        CallScreen(
                            id = callScreen.internal_id,
                            categoryID = category.internal_id,
                            name = callScreen.name,
                            preview_image_url = callScreen.image_url,
                            video_url = fields.video_url,
                            frame_mask_url = fields.frame_mask_url,
                            licence = callScreen.licence,
                            licence_url = callScreen.licence_url,
                            author = callScreen.author,
                            author_url = callScreen.author_url,
                            sorting_order = callScreensCount,
                            accept_icon_url = fields.accept_icon_url,
                            decline_icon_url = fields.decline_icon_url,
                            frame_icon_url = fields.frame_icon_url,
                            frame_preview_url = fields.frame_preview_url,
                            fake_call_name = fields.fake_call_name,
                            fake_phone_number = fields.fake_phone_number,
                        )
                    )
                }
            }

            // Runs only once all three lists are complete; an exception from either call returns
            // false.
            callScreenRepository.deleteAllData()
            callScreenRepository.insertAllData(categoryList, categoryNamesList, callScreenList)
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
        // The English name is the fallback for every other language, so it must exist before the
        // loop starts.
        val enName = categoryName.en ?: throw Exception("English name not defined in json!!!")

        // Every language in languageList gets a row, so a lookup by category and language code
        // finds a name for any supported language.
        for (language in LanguageUtils.languageList) {
            val shortName = language.shortName
            // English is added after the loop instead, so it never gets two rows.
            if (shortName == "en") continue
            // The Catname fields of "in" and "zh-rTW" are named ind and zh_rTW.
            val fieldName = when (shortName) {
                "in" -> "ind"
                "zh-rTW" -> "zh_rTW"
                else -> shortName
            }
            // Finds the Catname field by name through reflection; when no field matches, field is
            // null and the name falls back to English.
            val field = Catname::class.java.declaredFields.firstOrNull { it.name == fieldName }
            // The fields are read directly, so private ones have to be made accessible first.
            field?.isAccessible = true
            // A field that exists but holds null also falls back to the English name.
            val languageName = field?.get(categoryName) as String?
            categoryNamesList.add(CallScreenCategoryName(categoryId, shortName, languageName ?: enName))
        }
        categoryNamesList.add(CallScreenCategoryName(categoryId, "en", enName))
    }
}
