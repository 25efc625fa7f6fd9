/*
 * Room DAO that bulk-loads categories, localized category names and wallpapers, tracks favorites
 * and unlocked categories, and serves lookups and searches. Category queries join main_categories
 * to live_wallpaper_category_names for one locale and return the localized title as wpCatName. A
 * category counts as unlocked only while it has a row in live_wallpaper_unlocked_categories. The
 * premium column holds 0, 1 or 2, set by the update methods at the end. Observed reads return
 * LiveData, and one-shot reads and writes are suspend functions.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryFullData
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData

@Dao
interface  LiveWallpaperDAO{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<LiveWallpaperCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<LiveWallpaperCategoryName>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllWallpapers(listOfWallpapers: ArrayList<LiveWallpaper>)

    /**
     * Runs the three REPLACE inserts in one transaction, so a failure in any of them rolls back
     * all three; a row with an existing primary key is overwritten, not duplicated.
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<LiveWallpaperCategory>,
        listOfCategoryNames: ArrayList<LiveWallpaperCategoryName>,
        listOfWallpapers: ArrayList<LiveWallpaper>,
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllWallpapers(listOfWallpapers)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWallpaper(liveWallpaperFavorites: LiveWallpaperFavorites)

    @Delete
    suspend fun deleteCategoryLockState(wallpaperCategoryLockState: LiveWallpaperUnlockedCategories)

    @Delete
    suspend fun deleteFavoriteWallpaper(liveWallpaperFavorites: LiveWallpaperFavorites)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(wallpaperCategoryLockState: LiveWallpaperUnlockedCategories)

    /**
     * LEFT JOIN keeps every category even without a name row for appLocalization, leaving
     * wpCatName null; the locale test sits in ON rather than WHERE so that those categories
     * survive.
     */
    @Transaction
    @Query("""SELECT main_categories.*, category_names.cat_name AS wpCatName FROM main_categories AS main_categories
            LEFT JOIN live_wallpaper_category_names AS category_names 
            ON main_categories.catID = category_names.catID AND category_names.localization=:appLocalization
        """)
    fun getAllCategories(appLocalization: String): LiveData<List<LWCategoryFullData>>

    @Query("""SELECT main_categories.*, category_names.cat_name as wpCatName FROM main_categories AS main_categories
            LEFT JOIN live_wallpaper_category_names AS category_names 
            ON main_categories.catID = category_names.catID AND category_names.localization=:appLocalization
        WHERE main_categories.catID =:categoryID
        """)
    suspend fun getCategoryById(
        categoryID: String,
        appLocalization: String
    ): LWCategoryFullData

    /**
     * A plain JOIN drops categories with no name in appLocalization, and only rows with premium 0,
     * the value setCategoriesAsFeatured writes, are returned.
     */
    @Transaction
    @Query("""SELECT main_categories.*, category_names.cat_name as wpCatName FROM main_categories AS main_categories
            JOIN live_wallpaper_category_names AS category_names 
            ON main_categories.catID = category_names.catID AND category_names.localization=:appLocalization
        WHERE main_categories.premium = 0
        """)
    suspend fun getMPCategories(appLocalization: String): List<LWCategoryFullData>

    @Transaction
    @Query("SELECT live_wallpaper.* FROM live_wallpaper LEFT JOIN live_wallpaper_favorites ON live_wallpaper.wpID = live_wallpaper_favorites.wpID WHERE catID = :categoryId")
    fun getAllWallpapersByCatId(categoryId: String): LiveData<List<LiveWallpaperFullData>>

    /**
     * Matches the term as a substring of duration or of wpName; SQLite LIKE compares ASCII letters
     * without regard to case.
     */
    @Transaction
    @Query("SELECT live_wallpaper.* FROM live_wallpaper LEFT JOIN live_wallpaper_favorites ON live_wallpaper.wpID = live_wallpaper_favorites.wpID WHERE duration LIKE'%' || (:termForSearch) || '%' OR wpName LIKE '%' || (:termForSearch) || '%' ")
    suspend fun searchWallpapers(termForSearch: String): List<LiveWallpaperFullData>

    /**
     * Starts from the favorites table, so only favorited wallpapers come back, with their
     * wallpaper columns supplied by the LEFT JOIN.
     */
    @Transaction
    @Query("SELECT * FROM live_wallpaper_favorites LEFT JOIN live_wallpaper ON live_wallpaper_favorites.wpID = live_wallpaper.wpID")
    fun getFavorites(): LiveData<List<LiveWallpaperFullData>>

    @Transaction
    @Query("""
            SELECT main_categories.*, category_names.cat_name AS wpCatName FROM main_categories AS main_categories
            LEFT JOIN live_wallpaper_category_names AS category_names
            ON main_categories.catID = category_names.catID AND category_names.localization = :appLocalization
            WHERE category_names.cat_name LIKE '%' || (:termForSearch) || '%'
        """)
    /**
     * Filters on the localized cat_name; a category with no name row for the locale has a null
     * cat_name, which LIKE never matches, so it is left out despite the LEFT JOIN.
     */
    suspend fun searchCategoryNames(
        termForSearch: String,
        appLocalization: String
    ): List<LWCategoryFullData>


    /**
     * Yields true when no unlock row exists, so categories start locked; insertCategoryLockState
     * unlocks one and deleteCategoryLockState locks it again.
     */
    @Query("SELECT NOT EXISTS(SELECT * FROM live_wallpaper_unlocked_categories WHERE catID = :categoryId)")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    @Query("SELECT lock_type_id FROM main_categories WHERE catID = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int>

    @Query("DELETE FROM main_categories")
    fun deleteAllCategories()

    @Query("DELETE FROM live_wallpaper")
    fun deleteAllWallpapers()

    @Query("DELETE FROM live_wallpaper_category_names")
    fun deleteAllCategoryNames()

    /**
     * Empties the three tables that insertAllData fills, in one transaction; favorites and
     * unlocked categories are kept.
     */
    @Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllWallpapers()
    }

    /**
     * Reads main_categories.catName, the unlocalized name, not the wpCatName from the joined names
     * table.
     */
    @Query("SELECT catName FROM main_categories WHERE catID=:categoryId")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String>

    /**
     * COUNT(wpName) skips rows whose wpName is null.
     */
    @Query("SELECT COUNT(wpName) FROM live_wallpaper")
    suspend fun getWallpapersTotalNum(): Int

    /**
     * Room keeps only the first row, here the premium 2 category with the lowest order_num, and
     * returns null when none exists.
     */
    @Query("SELECT catID from main_categories WHERE premium=2 ORDER BY order_num")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Transaction
    @Query("UPDATE main_categories SET premium = 1 WHERE catID IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * Together with setCategoriesAsPremium (1) and setPremiumCatsCatsAsRewarded (2), this sets the
     * premium values that getMPCategories and getFirstCatIDForUnlockingOnVideo filter on.
     */
    @Transaction
    @Query("UPDATE main_categories SET premium = 0 WHERE catID IN (:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    /**
     * Gives every category with lock_type_id 1 the premium value 2 that
     * getFirstCatIDForUnlockingOnVideo picks.
     */
    @Transaction
    @Query("UPDATE main_categories SET premium = 2 WHERE lock_type_id = 1")
    suspend fun setPremiumCatsCatsAsRewarded()

}
