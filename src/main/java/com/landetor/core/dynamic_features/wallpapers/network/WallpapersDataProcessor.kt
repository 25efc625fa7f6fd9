/*
 * Downloads the wallpaper catalogue as text, decrypts it off the main thread and parses it into
 * categories. It then replaces the Room contents with category rows, one name row per language and
 * wallpaper rows. Control runs from fetchAndStoreData to parseData, then storeDataInDatabase, then
 * setCategoryNames. Each path ends in exactly one call to the callback with true or false. The
 * three row lists are instance state that each store pass rebuilds, and the class is a singleton,
 * so every caller shares them and one pass should finish before the next one starts.
 */
package com.landetor.core.dynamic_features.wallpapers.network

import android.content.Context
import android.content.res.Resources
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser
import com.landetor.core.dynamic_features.wallpapers.network.parser.data_classes.Catname
import com.landetor.core.dynamic_features.wallpapers.network.parser.data_classes.WallpapersBase
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.core.utils.webrequests.StringCacheRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class WallpapersDataProcessor @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    val decryptionHelper: DecryptionHelper,
    val wallpapersParser: WallpapersParser,
    val wallpapersRepository: WallpapersRepository,
) {

    /**
     * There is one Volley queue per instance, so the whole app has a single queue for catalogue
     * requests.
     */
    private var requestQueue: RequestQueue = Volley.newRequestQueue(context)
    /**
     * This is the physical display width from system resources. It sets the image sizes: with 1080
     * pixels, categories get 216, previews 540 and full images 1080.
     */
    var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    private var categoryList = ArrayList<WallpaperCategory>()
    private var categoryNamesList = ArrayList<WallpaperCategoryName>()
    private var wallpaperList = ArrayList<Wallpaper>()
    /**
     * After a pass, this holds the English name of the last category processed. It is assigned
     * before its null check, so it can also be null.
     */
    var categoryNameInEnglish: String? = null

    fun fetchAndStoreData(
        dataProcessingFinished: (Boolean) -> Unit,
    ) {

        val request =
            StringCacheRequest(
                Request.Method.GET,
                "https://wallpapers.cdn.example/wallpapers.txt",
                {
                    // Each response starts a new coroutine on the IO dispatcher, so decryption,
                    // parsing and database writes stay off Volley's delivery thread. On this path
                    // the callback runs on an IO thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        val decryptedData =
                            decryptionHelper.decrypt(it, "YOUR_WALLPAPERS_DECRYPTION_KEY")
                        // If decryption yields null, the callback gets false without parsing, and
                        // the stored data is left as it was.
                        if (decryptedData != null) {
                            parseData(decryptedData, dataProcessingFinished)
                        } else {
                            dataProcessingFinished.invoke(false)
                        }
                    }
                },
                {
                    // On a network or HTTP error, the callback runs on Volley's delivery thread,
                    // which by default is the main thread.
                    dataProcessingFinished.invoke(false)
                })

        requestQueue.add(request)

    }

    suspend fun parseData(
        response: String,
        dataProcessingFinished: (Boolean) -> Unit,
    ) {
        val categoryList = ArrayList<WallpapersBase>()

        val wallpapersList = wallpapersParser.parseData(response)
        // An empty parse result reports failure before anything is deleted, so the previous
        // catalogue stays in the database.
        if (wallpapersList.isEmpty()) {
            dataProcessingFinished.invoke(false)
            return
        } else {
            // The first category's id is saved before storing starts, so it is kept even if
            // storing later fails.
            utils.storeSingleWallpapersCatId(wallpapersList[0].internal_id)

            val storingFinished = storeDataInDatabase(wallpapersList)
            if (storingFinished) {
                dataProcessingFinished.invoke(true)
            } else {
                dataProcessingFinished.invoke(false)
            }
        }
    }

    /**
     * Rows are built first and old data is deleted only after that, so a bad category leaves the
     * tables untouched. insertAllData runs after deleteAllData has already emptied them. Any
     * exception gives false.
     */
    suspend fun storeDataInDatabase(list: ArrayList<WallpapersBase>): Boolean {
        try {
            // The lists are rebuilt for each pass so rows from an earlier fetch are not inserted
            // again.
            categoryList = ArrayList()
            categoryNamesList.clear()
            categoryNamesList = ArrayList()
            wallpaperList = ArrayList()
            var wallpapersCount = 0

            for (category in list) {
                val categoryId = category.internal_id
                // If a category has no English name, this throws. The catch below then returns
                // false before any deletion.
                setCategoryNames(categoryId, category.catname)

                // A fifth of the screen width is requested for category thumbnails.
                val categoryThumb = utils.returnAppropriateImageUrlResolution(
                    category.image_url,
                    screenWidth / 5
                )

                categoryList.add(
                    WallpaperCategory(
                        id = categoryId,
                        image_url = categoryThumb,
                        lock_type = category.lock_type_id,
                        number_of_wallpapers = category.number_of_items,
                        category_color = category.primary_color,
                        sorting_order = category.order,
                    )
                )

                for (wallpaper in category.contents) {

                    val wallpaperId = wallpaper.internal_id
                    val wallpaperName = wallpaper.name
                    val wallpaperThumb = utils.returnAppropriateImageUrlResolution(
                        wallpaper.image_url,
                        screenWidth / 2
                    )
                    val wallpaperUrl = utils.returnAppropriateImageUrlResolution(
                        wallpaper.image_url,
                        screenWidth
                    )

                    val wallpaperLicence = wallpaper.licence
                    val wallpaperLicenseUrl = wallpaper.licence_url
                    val wallpaperAuthor = wallpaper.author
                    val wallpaperAuthorUrl = wallpaper.author_url
                    // The counter is shared across categories, so sorting_order is a global
                    // 1-based position. Categories of 3 and 2 wallpapers get 1..5.
                    wallpapersCount++
                    wallpaperList.add(
                        Wallpaper(
                            categoryID = categoryId,
                            id = wallpaperId,
                            name = wallpaperName,
                            preview_image_url = wallpaperThumb,
                            full_image_url = wallpaperUrl,
                            licence = wallpaperLicence,
                            licence_url = wallpaperLicenseUrl,
                            author = wallpaperAuthor,
                            author_url = wallpaperAuthorUrl,
                            sorting_order = wallpapersCount
                        )
                    )

                }
            }

            // The delete sits inside the build's try, so a failure here also returns false before
            // any insert is attempted.
            wallpapersRepository.deleteAllData()
        } catch (e: Exception) {
            return false
        }

        try {
            wallpapersRepository.insertAllData(categoryList, categoryNamesList, wallpaperList)
        } catch (e: Exception) {
            return false
        }

        try {
            categoryNamesList = ArrayList()
        } catch (e: Exception) {
            return false
        }

        return true
    }

    /**
     * Appends one name row for each non-English language in LanguageUtils.languageList, then puts
     * the English row first. Because the list is shared, after several categories the English rows
     * sit at the front in reverse category order.
     */
    @Throws(Exception::class)
    fun setCategoryNames(
        categoryId: String,
        categoryName: Catname
    ) {
        categoryNameInEnglish = categoryName.en
        val enName = categoryNameInEnglish ?: throw Exception("English name not defined in json!!!")

        for (language in LanguageUtils.languageList) {
            val shortName = language.shortName
            // English is skipped in the loop because its row is added separately at the end.
            if (shortName == "en") continue

            var fieldName = shortName

            // The short names in and zh-rTW can't be plain Kotlin property names, so they map to
            // the field names ind and zh_rTW.
            if (shortName == "in") {
                fieldName = "ind"
            }

            if (shortName == "zh-rTW") {
                fieldName = "zh_rTW"
            }

            // Translated names are Catname fields named after the language; missing ones fall back to English
            val field = try {
                // When no field matches, first throws NoSuchElementException, which becomes null
                // here.
                Catname::class.java.declaredFields.first { it.name == fieldName }
            } catch (e: Exception) {
                null
            }

            val name = if (field == null) {
                WallpaperCategoryName(
                    language = shortName,
                    catId = categoryId,
                    catName = enName
                )
            } else {
                // Kotlin properties are backed by private fields, so reflective reads need access
                // turned on. A field that holds a non-String value throws ClassCastException here.
                // That exception escapes to storeDataInDatabase, which then returns false.
                field.isAccessible = true
                val languageName = field.get(categoryName) as String?
                if (languageName != null) {
                    WallpaperCategoryName(
                        language = shortName,
                        catId = categoryId,
                        catName = languageName
                    )
                } else {
                    WallpaperCategoryName(
                        language = shortName,
                        catId = categoryId,
                        catName = enName
                    )
                }
            }

            categoryNamesList.add(name)
        }

        categoryNamesList.add(
            0, WallpaperCategoryName(
                language = "en",
                catId = categoryId,
                catName = enName
            )
        )
    }

}
