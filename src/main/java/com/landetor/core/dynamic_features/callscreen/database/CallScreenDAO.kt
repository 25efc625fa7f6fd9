/*
 * Declares the Room queries for the call screen feature: categories joined with their localized
 * names, call screens for each category, favorites, default and per-contact selections, and
 * category lock state. Reads that return LiveData are observed, and Room runs them again when
 * their tables change. One-shot reads and all writes are suspend functions. Lock state lives in
 * lock_type, which isCategoryLocked interprets, and the setters move categories between its
 * values. The bulk inserts use IGNORE, which skips rows whose keys already exist instead of
 * updating them, so replacing the catalogue means calling deleteAllData first.
 */
package com.landetor.core.dynamic_features.callscreen.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData

@Dao
interface CallScreenDAO {

    /**
     * The inner join keeps only categories that have a name row for the given label, so a category
     * with no translation is left out. Results are ordered by sorting_order with case-insensitive
     * collation.
     */
    @Transaction
    @Query("SELECT * FROM call_screen_categories INNER JOIN call_screen_category_names ON call_screen_categories.ID = call_screen_category_names.category_id AND call_screen_category_names.category_label = :appLocalization ORDER BY sorting_order COLLATE NOCASE")
    fun getAllCategories(appLocalization: String): LiveData<List<CallScreenCategoryFullData>>

    /**
     * Runs the same query as getAllCategories, but reads once instead of being observed.
     */
    @Transaction
    @Query("SELECT * FROM call_screen_categories INNER JOIN call_screen_category_names ON call_screen_categories.ID = call_screen_category_names.category_id AND call_screen_category_names.category_label = :appLocalization ORDER BY sorting_order COLLATE NOCASE")
    suspend fun getMPCategories(appLocalization: String): List<CallScreenCategoryFullData>

    /**
     * termForSearch is tested once as a plain LIKE pattern and once wrapped in % wildcards. Only
     * the wrapped form uses / as its escape character, so a literal % or _ must be escaped with /.
     * For example, owl matches any name that contains owl.
     */
    @Transaction
    @Query("SELECT * FROM call_screen_categories INNER JOIN call_screen_category_names ON call_screen_categories.ID = call_screen_category_names.category_id AND call_screen_category_names.category_label = :appLocalization WHERE call_screen_category_name LIKE :termForSearch OR call_screen_category_names.call_screen_category_name LIKE '%' || :termForSearch || '%' ESCAPE '/'")
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<CallScreenCategoryFullData>

    /**
     * The filter uses English name rows whatever the app language is, so a call screen whose
     * category has no en name is dropped. No % is added to the pattern, so any wildcards must
     * already be in termForSearch.
     */
    @Transaction
    @Query("SELECT all_calls_screen.* FROM all_calls_screen INNER JOIN call_screen_category_names, call_screen_categories ON call_screen_category_names.category_id = call_screen_categories.ID WHERE " +
            "(call_screen_category_names.category_label = 'en')" +
            " AND " +
            "(all_calls_screen.call_screen_category_id = call_screen_categories.id)" +
            " AND " +
            "(all_calls_screen.call_screen_title LIKE :termForSearch OR all_calls_screen.call_screen_title LIKE :termForSearch)")
    suspend fun searchCallScreens(termForSearch: String): List<CallScreenFullData>

    /**
     * The LEFT JOIN keeps the category even when it has no unlock record. That record is what
     * makes a rewarded category count as unlocked.
     */
    @Transaction
    @Query("SELECT * FROM call_screen_categories " +
            "INNER JOIN call_screen_category_names ON call_screen_categories.ID = call_screen_category_names.category_id AND call_screen_category_names.category_label = :appLocalization " +
            "LEFT JOIN call_screen_unlocked_categories ON call_screen_categories.ID = call_screen_unlocked_categories.category_id " +
            "WHERE call_screen_categories.ID = :categoryID")
    suspend fun getCategoryById(categoryID: String, appLocalization: String): CallScreenCategoryFullData

    /**
     * Returns only call screens of categoryId whose category has an English name row, ordered by
     * their own sorting_order.
     */
    @Transaction
    @Query("SELECT all_calls_screen.* FROM all_calls_screen INNER JOIN call_screen_category_names, call_screen_categories ON call_screen_category_names.category_id = call_screen_categories.ID WHERE " +
            "(all_calls_screen.call_screen_category_id = call_screen_category_names.category_id)" +
            " AND " +
            "(call_screen_category_names.category_label = 'en')" +
            " AND " +
            "(all_calls_screen.call_screen_category_id  = call_screen_categories.id)" +
            " AND " +
            "(all_calls_screen.call_screen_category_id = :categoryId) ORDER BY all_calls_screen.sorting_order COLLATE NOCASE")
    fun getAllCallScreensByCatId(categoryId: String): LiveData<List<CallScreenFullData>>

    /**
     * The inner join returns only call screens that have a favorites row.
     */
    @Transaction
    @Query("SELECT * FROM all_calls_screen INNER JOIN call_screen_favorites ON all_calls_screen.id = call_screen_favorites.call_screen_id")
    fun getFavorites(): LiveData<List<CallScreenFullData>>

    /**
     * The name is reached through the category's call screens, so a category with no call screens
     * yields no row.
     */
    @Query("SELECT call_screen_category_names.call_screen_category_name FROM all_calls_screen INNER JOIN call_screen_category_names ON all_calls_screen.call_screen_category_id = call_screen_category_names.category_id WHERE all_calls_screen.call_screen_category_id = :categoryId AND call_screen_category_names.category_label = 'en'")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String>

    @Insert
    suspend fun insertFavorite(callScreenFavorites: CallScreenFavorites)

    @Delete
    suspend fun deleteFavorite(callScreenFavorites: CallScreenFavorites)

    @Insert
    suspend fun insertDefaultCallScreenSelection(defaultCallScreenSelection: DefaultCallScreenSelection)

    /**
     * If more than one row is active, only one is returned. Clearing the flags with
     * setAllDefaultCallScreensAsInactive before inserting a new active selection keeps the result
     * unambiguous.
     */
    @Transaction
    @Query("SELECT * FROM default_call_screen_selection WHERE active = 1")
    suspend fun getDefaultCallScreenSelection(): DefaultCallScreenSelection?

    @Insert
    suspend fun insertContactCallScreenSelection(contactCallScreenSelection: ContactCallScreenSelection)

    /**
     * Returns null when the contact has no selection of its own.
     */
    @Query("SELECT * FROM contact_call_screen_selection WHERE contact_id = :contactIdForSearch")
    suspend fun getContactCallScreenSelection(contactIdForSearch: String): ContactCallScreenSelection?

    @Query("UPDATE default_call_screen_selection SET active = 0")
    suspend fun setAllDefaultCallScreensAsInactive()

    /**
     * An unlock record makes a lock_type 2 category read as unlocked in isCategoryLocked.
     */
    @Insert
    suspend fun insertUnlockedCategory(unlockedCallScreenCategory: CallScreenUnlockedCategories)

    /**
     * Removing the record makes a lock_type 2 category read as locked again.
     */
    @Delete
    suspend fun deleteUnlockedCategory(unlockedCallScreenCategory: CallScreenUnlockedCategories)

    /**
     * Takes the category of the call screen with the lowest sorting_order. The non-null String
     * return relies on the table having at least one row.
     */
    @Query("SELECT call_screen_category_id FROM all_calls_screen ORDER BY sorting_order  LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String

    @Query("SELECT lock_type FROM call_screen_categories WHERE ID = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int>

    /**
     * Worked cases: lock_type 0 or 1 gives 0 (false). lock_type 2 with an unlock record gives 0.
     * lock_type 2 without one gives 1 (true), and any other value also gives 1.
     */
    @Transaction
    @Query("SELECT CASE WHEN lock_type = 0 THEN 0 WHEN lock_type = 1 THEN 0 WHEN lock_type = 2 AND EXISTS(SELECT * FROM call_screen_unlocked_categories WHERE call_screen_unlocked_categories.category_id = call_screen_categories.ID) THEN 0 ELSE 1 END FROM call_screen_categories WHERE ID = :categoryId")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    /**
     * Every category with lock_type 1 becomes lock_type 2, which isCategoryLocked then reports as
     * locked until an unlock record exists.
     */
    @Query("UPDATE call_screen_categories SET lock_type = 2 WHERE lock_type = 1")
    suspend fun setPremiumCatsCatsAsRewarded()

    /**
     * Sets lock_type 0 for the listed IDs; IDs not in the table are ignored.
     */
    @Query("UPDATE call_screen_categories SET lock_type = 0 WHERE ID IN (:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    /**
     * Sets lock_type 1 for the listed IDs.
     */
    @Query("UPDATE call_screen_categories SET lock_type = 1 WHERE ID IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    @Query("DELETE FROM call_screen_categories")
    fun deleteAllCategories()

    @Query("DELETE FROM call_screen_category_names")
    fun deleteAllCategoryNames()

    @Query("DELETE FROM all_calls_screen")
    fun deleteAllCallScreens()

    /**
     * Rows that clash with an existing key are skipped, and the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<CallScreenCategory>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<CallScreenCategoryName>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCallScreens(listOfCallScreens: ArrayList<CallScreen>)

     /**
      * Inserts categories, then names, then call screens inside one transaction, so if any insert
      * throws, the whole batch rolls back.
      */
     @Transaction
     suspend fun insertAllData(
        listOfCategories: ArrayList<CallScreenCategory>,
        listOfCategoryNames: ArrayList<CallScreenCategoryName>,
        listOfCallScreens: ArrayList<CallScreen>
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllCallScreens(listOfCallScreens)
    }

    /**
     * Clears categories, names and call screens together. Favorites, selections and unlock records
     * are left in place.
     */
    @Transaction
     suspend fun deleteAllData() {

        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllCallScreens()
    }

}
