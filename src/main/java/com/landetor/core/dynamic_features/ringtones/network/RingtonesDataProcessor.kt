/*
 * Downloads an encrypted ringtone catalogue, decrypts it, parses it, and replaces the locally
 * stored categories, per-language category names and ringtones with the new data. Control runs
 * from fetchAndStoreRingtonesData through parseRingtonesData and insertAllRingtonesDataInDatabase
 * to setCategoryNames, and the caller's callback gets a single boolean. The three lists and
 * categoryNameInEnglish are state shared by every call on this singleton, and each run rebuilds
 * them. As a side effect, the IDs of external ringtones are collected in appEventsHelper.
 */
package com.landetor.core.dynamic_features.ringtones.network

import android.content.Context
import android.content.res.Resources

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.parser.RingtonesParser
import com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.Catname
import com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.RingtonesBase
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest

import dagger.hilt.android.qualifiers.ApplicationContext

import java.lang.reflect.Field

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class RingtonesDataProcessor @Inject constructor(
    @ApplicationContext val context: Context,
    val ringtonesRepository: RingtonesRepository,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val appEventsHelper: AppEventsHelper,
    val ringtonesParser: RingtonesParser
) {


    /*********** PROPERTIES **********/

    private var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * Read once when the singleton is built, from the system display metrics, so later rotation or
     * resizing does not change it.
     */
    var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels


    /*********** MUTABLE PROPERTIES **********/
    private var categoryList = ArrayList<Category>()
    /**
     * Filled while the categories are walked, then written in one insertAllData call.
     */
    private var categoryNamesList = ArrayList<CategoryName>()
    private var ringtonesList = ArrayList<Ringtone>()
    /**
     * Set again for each category, so after a run it holds the last category's English name.
     */
    var categoryNameInEnglish: String? = null

    /***********METHODS TO FETCH AND STORE DATA**********/

    fun fetchAndStoreRingtonesData(dataProcessingFinished: (isSuccess: Boolean) -> Unit) {
        // The error path reports false on Volley's delivery thread, but the success path reports
        // its result from a coroutine on Dispatchers.IO, so callers must not assume which thread
        // the callback runs on.
        val request = StringCacheRequest(Request.Method.GET,
            "https://ringtones.example/ringtones.txt", { jsonData ->
                CoroutineScope(Dispatchers.IO).launch {
                    val dataJsonDecrypted =
                        decryptionHelper.decrypt(jsonData, "DECRYPTION_PASSPHRASE_PLACEHOLDER")

                    // A null result from decrypt is treated as failure, and nothing is parsed or
                    // stored.
                    if (dataJsonDecrypted != null) {
                        parseRingtonesData(dataJsonDecrypted, dataProcessingFinished)
                    } else {
                        dataProcessingFinished(false)
                    }
                }
            }, { error ->
                dataProcessingFinished(false)
            })
        requestQueue.add(request)
    }

    suspend fun parseRingtonesData(
        decryptedJsonData: String,
        dataProcessingFinished: (isSuccess: Boolean) -> Unit
    ) {
        // The external-ID list is cleared before the parse result is checked, so it is emptied
        // even when an empty parse leaves the database as it was.
        appEventsHelper.listOfExternalRingtonesIDs = arrayListOf()
        val allRingtonesBase = ringtonesParser.parseData(decryptedJsonData)

        // When the parse result is empty, the callback reports failure and the stored data is left
        // as it was.
        if (allRingtonesBase.isEmpty()) {
            dataProcessingFinished(false)
            return
        }

        //save first category as default catid
        utils.storeSingleRingtonesCatId(allRingtonesBase[0].internal_id)

        // Any exception during rebuilding, such as a category with no English name, comes back
        // here as false.
        val isProcessSucceed = insertAllRingtonesDataInDatabase(allRingtonesBase)

        if (isProcessSucceed) {
            dataProcessingFinished(true)
        } else {
            dataProcessingFinished(false)
        }
    }

    /***********INSERT ALL DATA IN DATABASE**********/

    private suspend fun insertAllRingtonesDataInDatabase(allRingtonesBase: ArrayList<RingtonesBase>): Boolean {
        try {
            /***********RESET LISTS AND CLEAR DATABASE**********/
            categoryList = arrayListOf()
            categoryNamesList = arrayListOf()
            ringtonesList = arrayListOf()


            // The old rows are deleted before any new object is built, so if building fails later,
            // false is returned with the previous data already gone.
            ringtonesRepository.deleteAllData()
            ringtonesRepository.insertAllData(categoryList, categoryNamesList, ringtonesList)


            var autoIncrementId = 0
            for (singleRingtonesBase in allRingtonesBase) {

                val categoryId = singleRingtonesBase.internal_id

                /***********CREATE AND ADD CategoryName IN CategoryNameList**********/
                setCategoryNames(categoryId, singleRingtonesBase.catname)


                // A missing image URL is stored as an empty string. Otherwise a resolution is
                // picked for a fifth of the screen width, for example 216 px on a 1080 px screen.
                val categoryImageUrl =
                    if (singleRingtonesBase.image_url == null)
                        ""
                    else
                        utils.returnAppropriateImageUrlResolution(
                            singleRingtonesBase.image_url,
                            screenWidth / 5
                        )
                val lockTypeId = singleRingtonesBase.lock_type_id
                val numberOfItems = singleRingtonesBase.number_of_items
                val primaryColor = singleRingtonesBase.primary_color
                val order = singleRingtonesBase.order


                /***********CREATE AND ADD CATEGORY IN CategoryList**********/
                val category =
                    Category(
                        categoryId,
                        categoryImageUrl,
                        lockTypeId,
                        numberOfItems,
                        primaryColor,
                        order
                    )
                categoryList.add(category)


                /***********CREATE AND ADD RINGTONE OBJECTS IN RINGTONES ARRAYLIST**********/
                for (singleRingtoneFields in singleRingtonesBase.contents) {
                    val ringtoneId = singleRingtoneFields.internal_id
                    val ringtoneTitle = singleRingtoneFields.name
                    val finalImageUrl =
                        if (singleRingtoneFields.image_url == null)
                            ""
                        else
                            utils.returnAppropriateImageUrlResolution(
                                singleRingtoneFields.image_url,
                                screenWidth / 5
                            )


                    //check if ringtone is external
                    if (singleRingtoneFields.additional_fields.external) {
                        appEventsHelper.listOfExternalRingtonesIDs.add(ringtoneId)
                    }

                    val ringtoneUrl = singleRingtoneFields.additional_fields.ringtone_url
                    val ringtoneDuration = singleRingtoneFields.additional_fields.duration
                    // The duration is multiplied by 1000 as a Long, which avoids Int overflow,
                    // before formatting. For example, 30 becomes 30000.
                    val formattedDuration = utils.formatTime(ringtoneDuration * 1000L)
                    val licence = singleRingtoneFields.licence
                    val licenceUrl = singleRingtoneFields.licence_url
                    val author = singleRingtoneFields.author
                    val authorUrl = singleRingtoneFields.author_url
                    // The pre-increment makes IDs start at 1 and keep counting across all
                    // categories. For example, if the first category holds three ringtones, they
                    // get 1, 2 and 3, and the next category's first ringtone gets 4.
                    val viewPagerId = ++autoIncrementId

                    val ringtone = Ringtone(
                        ringtoneId, categoryId, ringtoneTitle, ringtoneUrl, finalImageUrl,
                        licence, licenceUrl, author, authorUrl, formattedDuration, viewPagerId
                    )

                    ringtonesList.add(ringtone)
                }
            }
            /***********ADD ALL OBJ IN DATABASE**********/
            ringtonesRepository.insertAllData(categoryList, categoryNamesList, ringtonesList)
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /***********CREATE AND ADD CategoryName IN CategoryNameList**********/
    private fun setCategoryNames(
        categoryId: String,
        categoryName: Catname
    ) {

        categoryNameInEnglish = categoryName.en

        // The exception is caught in insertAllRingtonesDataInDatabase, which fails the whole run.
        if (categoryNameInEnglish == null) {
            throw Exception("English name not defined in json!!!")
        }

        for (language in LanguageUtils.languageList) {
            val shortName = language.shortName

            // English is added after the loop, so it is skipped here.
            if (shortName == "en") continue

            // These names are used only to look up Catname's declared fields. The stored
            // CategoryName keeps the original shortName.
            val realShortName =
                if (shortName == "in")
                    "ind"
                else if (shortName == "zh-rTW") "zh_rTW"
                else shortName

            var langField: Field? = null
            // first throws NoSuchElementException when Catname declares no matching field.
            // Swallowing it leaves langField null, so the English fallback is used.
            try {
                langField =
                    Catname::class.java.declaredFields.first { it.name == realShortName }
            } catch (ignored: Exception) {
            }


            val name: CategoryName = if (langField == null) {
                CategoryName(shortName, categoryId, categoryNameInEnglish)
            } else {
                // Kotlin property backing fields are private, so reflective reads need
                // accessibility switched on.
                langField.isAccessible = true
                // A null value for this language falls back to the English name.
                val recentName = langField[categoryName] as String?

                if (recentName != null) CategoryName(shortName, categoryId, recentName)
                else
                    CategoryName(shortName, categoryId, categoryNameInEnglish)
            }

            categoryNamesList.add(name)
        }

        val categoryNameEnglish = CategoryName("en", categoryId, categoryNameInEnglish)
        // The list is shared by all categories, so index 0 is the front of the whole list and not
        // of this category's group. After categories A and B, the list starts with B's English
        // entry, then A's, then A's other languages, then B's.
        categoryNamesList.add(0, categoryNameEnglish)
    }
}
