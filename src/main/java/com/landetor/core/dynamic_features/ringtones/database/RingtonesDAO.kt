/*
 * Room DAO for ringtones. The feed tables category_table, category_names and ringtone_table are
 * replaced wholesale through deleteAllData and then insertAllData. The favourite, lock state and
 * played-ringtone tables are changed only one row at a time. Category reads join category_names to
 * category_table and pick one language, so each category appears once per call, named in the
 * requested language and ordered by sorting_order. LiveData queries re-emit when their tables
 * change, while suspend queries run once.
 */
package com.landetor.core.dynamic_features.ringtones.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.database.relations.RingtoneFullData

@Dao
interface RingtonesDAO {
    @Insert
    suspend fun insertAllCategories(listOfCategories: ArrayList<Category>)

    @Insert
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<CategoryName>)

    @Insert
    suspend fun insertAllRingtones(listOfRingtones: ArrayList<Ringtone>)

    suspend fun insertAllData(listOfCategories: ArrayList<Category>, listOfCategoryNames: ArrayList<CategoryName>, listOfRingtones: ArrayList<Ringtone>) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllRingtones(listOfRingtones)
    }

    @Query("DELETE FROM category_table")
    suspend fun deleteAllCategories()

    @Query("DELETE FROM category_names")
    suspend fun deleteAllCategoryNames()

    @Query("DELETE FROM ringtone_table")
    suspend fun deleteAllRingtones()

    /**
     * Favorites, lock states and played ringtones are kept across a reload of the feed.
     */
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllRingtones()
    }

    /**
     * An inner join, so a category with no name row in appLocalization is left out, and so is a
     * name row whose category is gone.
     */
    @Query("SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.cat_ID = cn.category_ID WHERE cn.language = :appLocalization ORDER BY c.sorting_order")
    fun getAllCategories(appLocalization: String): LiveData<List<CategoryFullData>>

    /**
     * Categories whose id starts with "mp" come first.
     */
    @Query("SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.cat_ID = cn.category_ID WHERE cn.language = :appLocalization ORDER BY c.cat_ID GLOB 'mp*' DESC, c.sorting_order")
    suspend fun getMPCategories(appLocalization: String): List<CategoryFullData>

    /**
     * Reads category_names alone, without the join to category_table that the list queries use.
     */
    @Query("SELECT * FROM category_names WHERE category_ID = :categoryID AND language = :appLocalization")
    suspend fun getCategoryById(categoryID: String, appLocalization: String): CategoryFullData

    /**
     * Wildcards on both sides, so "ock" matches "Rock". SQLite's LIKE ignores case only for ASCII
     * letters, and a % or _ in searchTerm also acts as a wildcard.
     */
    @Query("SELECT cn.* FROM category_names cn INNER JOIN category_table c ON c.cat_ID = cn.category_ID WHERE cn.language = :appLocalization AND cn.catName LIKE '%' || :searchTerm || '%' ORDER BY c.sorting_order")
    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String): List<CategoryFullData>

    /**
     * lock_type 2 is the value setPremiumCatsCatsAsRewarded writes, and the category with the
     * lowest sorting_order wins.
     */
    @Query("SELECT cat_ID FROM category_table WHERE lock_type = 2 ORDER BY sorting_order LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String

    /**
     * Same query as getCategoryNameInEnglish, but observed as LiveData and not read once.
     */
    @Query("SELECT catName FROM category_names WHERE category_ID = :categoryId AND language = 'en'")
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String>

    @Query("SELECT catName FROM category_names WHERE category_ID = :categoryId AND language = 'en'")
    suspend fun getCategoryNameInEnglish(categoryId: String): String

    /**
     * Matches the categoryID column exactly and orders by the ringtones' own sorting_order.
     */
    @Query("SELECT * FROM ringtone_table WHERE categoryID = :categoryId ORDER BY sorting_order")
    fun getAllRingtonesById(categoryId: String): LiveData<List<RingtoneFullData>>

    /**
     * The subquery only filters rows that still exist in ringtone_table, so a favourite whose
     * ringtone left the feed is not returned, though its favourite row stays.
     */
    @Query("SELECT * FROM ringtone_table WHERE id IN (SELECT ringtoneId FROM ringtone_favorite_table) ORDER BY sorting_order")
    fun getFavorites(): LiveData<List<RingtoneFullData>>

    /**
     * Same LIKE matching as searchCategoryNames, applied to ringtone names across all categories.
     */
    @Query("SELECT * FROM ringtone_table WHERE name LIKE '%' || :searchTerm || '%' ORDER BY sorting_order")
    suspend fun searchRingtones(searchTerm: String): List<RingtoneFullData>

    @Query("SELECT categoryID FROM ringtone_table WHERE id = :ringtoneID")
    suspend fun getCategoryByRingtoneId(ringtoneID: String): String

    /**
     * REPLACE overwrites an existing row with the same key, so marking a ringtone as favourite
     * twice does not fail. The lock state and played inserts below behave the same way.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteRingtone(ringtoneFavorites: RingtoneFavorites)

    @Delete
    suspend fun deleteFavoriteRingtone(ringtoneFavorites: RingtoneFavorites)

    /**
     * EXISTS yields 0 or 1, which Room reads as a Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM ringtone_favorite_table WHERE ringtoneId = :ringtoneId)")
    suspend fun isFavorite(ringtoneId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(categoryLockState: CategoryLockState)

    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: CategoryLockState)

    /**
     * True while an unlock row exists; the screens turn it into their locked flag.
     */
    @Query("SELECT EXISTS(SELECT * FROM category_lock_state WHERE category_ID = :categoryId)")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    /**
     * Re-emits when setCategoriesAsPremium, setCategoriesAsFeatured or
     * setPremiumCatsCatsAsRewarded change this row.
     */
    @Query("SELECT lock_type FROM category_table WHERE cat_ID = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int>

    /**
     * Recorded once per ringtone id; a second play only rewrites the same row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlayedRingtone(playedRingtone: PlayedRingtone)

    @Query("SELECT EXISTS(SELECT * FROM played_ringtones WHERE ringtoneId = :rtId)")
    suspend fun wasRingtonePlayed(rtId: String): Boolean

    /**
     * Room expands :catIDs into one bound parameter per id, so an empty list matches no rows.
     */
    @Query("UPDATE category_table SET lock_type = 1 WHERE cat_ID IN (:catIDs)")
    suspend fun setCategoriesAsPremium(catIDs: List<String>)

    @Query("UPDATE category_table SET lock_type = 0 WHERE cat_ID IN (:catIDs)")
    suspend fun setCategoriesAsFeatured(catIDs: List<String>)

    /**
     * Runs over all categories, not a given list: every lock_type 1 becomes 2 and categories at 0
     * stay as they are. For example, after setCategoriesAsPremium(["a"]), this call turns "a" to 2
     * as well.
     */
    @Query("UPDATE category_table SET lock_type = 2 WHERE lock_type = 1")
    suspend fun setPremiumCatsCatsAsRewarded()
}
