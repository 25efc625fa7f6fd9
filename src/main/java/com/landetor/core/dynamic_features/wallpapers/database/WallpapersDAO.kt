/*
 * Declares the Room operations for the wallpaper feature: bulk reload of categories, names and
 * wallpapers, reads that join each name to its category, favorite and unlock rows, and rewrites of
 * lock_type. Reads keyed by language return one row per category name in that language, ordered by
 * the category's sorting_order. Category, name and wallpaper rows are wiped and inserted again
 * together, while favorite and lock-state rows live in their own tables keyed by id.
 */
package com.landetor.core.dynamic_features.wallpapers.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData

@Dao
interface WallpapersDAO {
    @Insert
    suspend fun insertAllCategories(listOfCategories: ArrayList<WallpaperCategory>)

    @Insert
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<WallpaperCategoryName>)

    @Insert
    suspend fun insertAllWallpapers(listOfWallpapers: ArrayList<Wallpaper>)

    /**
     * Categories go in first, then names, then wallpapers, each call in its own transaction, so a
     * failure partway leaves the earlier lists stored. The inserts abort on a duplicate id, so
     * deleteAllData must run before a reload.
     */
    suspend fun insertAllData(listOfCategories: ArrayList<WallpaperCategory>, listOfCategoryNames: ArrayList<WallpaperCategoryName>, listOfWallpapers: ArrayList<Wallpaper>) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllWallpapers(listOfWallpapers)
    }

    @Query("DELETE FROM category_table")
    suspend fun deleteAllCategories()

    @Query("DELETE FROM category_names")
    suspend fun deleteAllCategoryNames()

    @Query("DELETE FROM wallpaper_table")
    suspend fun deleteAllWallpapers()

    /**
     * Favorites and lock states are kept across a reload of the feed.
     */
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllWallpapers()
    }

    /**
     * The inner join drops names whose category row is missing, and a language with no names gives
     * an empty list.
     */
    @Query("SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.id = cn.catId WHERE cn.language = :appLocalization ORDER BY c.sorting_order")
    fun getAllCategories(appLocalization: String): LiveData<List<WallpaperFullCategoryData>>

    /**
     * Categories whose id starts with "mp" come first.
     */
    @Query("SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.id = cn.catId WHERE cn.language = :appLocalization ORDER BY c.id GLOB 'mp*' DESC, c.sorting_order")
    suspend fun getMPCategories(appLocalization: String): List<WallpaperFullCategoryData>

    /**
     * There is no join here, so a name row whose category is gone still comes back, with a null
     * category inside.
     */
    @Query("SELECT * FROM category_names WHERE catId = :categoryId AND language = :appLocalization")
    suspend fun getCategoryById(categoryId: String, appLocalization: String): WallpaperFullCategoryData

    /**
     * SQLite LIKE matches ASCII letters regardless of case, and % or _ inside the term act as
     * wildcards.
     */
    @Query("SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.id = cn.catId WHERE cn.language = :appLocalization AND cn.catName LIKE '%' || :searchTerm || '%' ORDER BY c.sorting_order")
    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String): List<WallpaperFullCategoryData>

    /**
     * Picks the lock_type 2 category with the lowest sorting_order.
     */
    @Query("SELECT id FROM category_table WHERE lock_type = 2 ORDER BY sorting_order LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String

    /**
     * Emits again whenever category_names changes; an id with no English row gives null.
     */
    @Query("SELECT catName FROM category_names WHERE catId = :categoryId AND language = 'en'")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String>

    /**
     * Favorite rows are attached to each wallpaper, so the list also refreshes when favorites
     * change.
     */
    @Query("SELECT * FROM wallpaper_table WHERE categoryID = :categoryId ORDER BY sorting_order")
    fun getAllWallpapersByCatId(categoryId: String): LiveData<List<WallpaperFullData>>

    @Query("SELECT * FROM wallpaper_table WHERE id = :wallpaperId")
    suspend fun getSingleWallpaperById(wallpaperId: String): WallpaperFullData

    /**
     * Only ids that have a favorite row appear, whatever that row's favorite flag holds.
     */
    @Query("SELECT * FROM wallpaper_table WHERE id IN (SELECT wallpaperId FROM wallpaper_favorite_table) ORDER BY sorting_order")
    fun getFavorites(): LiveData<List<WallpaperFullData>>

    @Query("SELECT * FROM wallpaper_table WHERE name LIKE '%' || :searchTerm || '%' ORDER BY sorting_order")
    suspend fun searchWallpapers(searchTerm: String): List<WallpaperFullData>

    /**
     * REPLACE makes a repeat favorite for the same id overwrite the earlier row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWallpaper(wallpaperFavorites: WallpaperFavorites)

    /**
     * Deletes by wallpaperId only; the favorite flag of the passed object plays no part.
     */
    @Delete
    suspend fun deleteFavoriteWallpaper(wallpaperFavorites: WallpaperFavorites)

    /**
     * REPLACE keeps one lock-state row per category.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(categoryLockState: WallpaperCategoryLockState)

    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: WallpaperCategoryLockState)

    /**
     * True while an unlock row exists; the screens turn it into their locked flag.
     */
    @Query("SELECT EXISTS(SELECT * FROM category_lock_state WHERE catId = :categoryId)")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    /**
     * Emits null while no category has this id.
     */
    @Query("SELECT lock_type FROM category_table WHERE id = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int>

    @Query("UPDATE category_table SET lock_type = 1 WHERE id IN (:catIDs)")
    suspend fun setCategoriesAsPremium(catIDs: List<String>)

    @Query("UPDATE category_table SET lock_type = 0 WHERE id IN (:catIDs)")
    suspend fun setCategoriesAsFeatured(catIDs: List<String>)

    /**
     * Turns every lock_type 1 category into 2 and leaves 0 untouched; a second run changes nothing
     * more.
     */
    @Query("UPDATE category_table SET lock_type = 2 WHERE lock_type = 1")
    suspend fun setPremiumCatsCatsAsRewarded()
}
