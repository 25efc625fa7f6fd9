/*
 * Room data-access interface for bird sound categories, their localized names, sounds, sound
 * names, favorites and unlocked categories. Bulk loading goes through insertAllData and clearing
 * through deleteAllData, each of which calls the per-table methods one after another. Read queries
 * join category_table_bs, sound_table and the two name tables by id and pick name rows by a
 * language code. A category's lock_type decides which sounds the "current" queries return. Methods
 * returning LiveData re-run when their tables change, suspend methods run on Room's coroutine
 * executor, and plain methods run on the calling thread.
 */
package com.landetor.core.dynamic_features.bird_sounds.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsUnlockedCategories
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity
import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData

@Dao
interface BirdSoundsDAO {
    /**
     * Default conflict strategy is ABORT, so a category id that already exists makes the call
     * throw.
     */
    @Insert
    suspend fun insertAllCategories(listOfCategories: ArrayList<SoundCategory>)

    @Insert
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<SoundCategoryName>)

    @Insert
    suspend fun insertAllSounds(listOfSounds: ArrayList<Sound>)

    @Insert
    suspend fun insertAllSoundNames(listOfSounds: ArrayList<SoundNameDBEntity>)

    /**
     * unlockedCatId is the primary key, so unlocking the same category twice throws under the
     * default ABORT strategy.
     */
    @Insert
    suspend fun insertCategoryLockState(categoryLockState: BirdSoundsUnlockedCategories)

    /**
     * Writes lock_type 2 for each listed id; ids with no category row are ignored.
     */
    @Query("Update category_table_bs SET lock_type = 2 WHERE id IN(:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    /**
     * Turns every category whose lock_type is not 1 or 2 into 3, including ones at 0, 4 and 5.
     * Called after setCategoriesAsPremium, it overwrites the 4 that method wrote.
     */
    @Query("Update category_table_bs SET lock_type = 3 WHERE lock_type NOT IN(1,2)")
    suspend fun setPremiumCatsCatsAsRewarded()

    /**
     * The WHERE on s.id means only a category that has a sound with that id qualifies.
     */
    @Query("Select sc.id from category_table_bs sc LEFT JOIN sound_table s on s.categoryID = sc.id WHERE s.id = :soundId")
    suspend fun getCategoryBySoundId(soundId: String): String

    /**
     * Writes lock_type 4, the only value isCategoryLocked and isCategoryLockedSimpleBool report as
     * locked.
     */
    @Query("Update category_table_bs SET lock_type = 4 WHERE id IN(:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    @Insert
    suspend fun insertFavoriteSound(soundFavorites: SoundFavorites)

    /**
     * Room matches the row to delete by primary key only, so the favorite flag passed in does not
     * matter.
     */
    @Delete
    suspend fun deleteFavoriteSound(soundFavorites: SoundFavorites)

    /**
     * Because of the LEFT JOIN, a category with no name in that language still yields a row, with
     * every selected column null.
     */
    @Query("SELECT scn.* FROM category_table_bs sc LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = :appLocalization  ORDER BY sc.sorting_order")
    fun getAllCategories(appLocalization:String): LiveData<List<CategoryFullData>>

    /**
     * Ids are matched case-insensitively, and names in the requested language or 'en' are both
     * accepted, so for a non-English code a category named in both yields two rows. GLOB is
     * case-sensitive: ids "mp_a" (order 5) and "x" (order 1) come back as "mp_a", then "x".
     */
    @Query("SELECT scn.* FROM category_table_bs sc LEFT JOIN category_names_bs scn ON lower(sc.id) = lower(scn.catNameId) AND (scn.language = :appLocalization OR scn.language = 'en')  ORDER BY sc.id GLOB 'mp*' DESC, sc.sorting_order ASC")
    suspend fun getMPCategories(appLocalization:String): List<CategoryFullData>

    /**
     * Only sound name columns are selected, in sound sorting_order. A sound with no name in that
     * language still gives a row of nulls.
     */
    @Query("SELECT sName.* FROM sound_table Sound LEFT JOIN category_table_bs sc ON Sound.categoryID = sc.id LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = :appLocalization LEFT JOIN sound_names_bs sName ON sound.id = sName.soundNameId and sName.language = :appLocalization WHERE sound.categoryID = :categoryId ORDER BY sound.sorting_order")
    fun getAllSoundsById(categoryId: String, appLocalization:String): LiveData<List<SoundFullData>>

    /**
     * The language test sits in WHERE, so a sound without a name row in that language returns no
     * row. The call is synchronous.
     */
    @Query("SELECT * FROM sound_table s LEFT JOIN sound_names_bs n ON s.id = n.soundNameId WHERE s.id = :soundId AND n.language = :appLocalization")
    fun getCurrentSoundById(soundId: String, appLocalization: String): SoundFullData

    /**
     * The category's sounds when its lock_type is 1 to 4, or 5 only when unlocked. Lock_type 0 is
     * left out.
     */
    @Query("SELECT * FROM sound_table s LEFT JOIN category_table_bs sc ON s.categoryID = sc.id LEFT JOIN sound_names_bs n ON s.id = n.soundNameId AND n.language = :appLocalization WHERE s.categoryID = :categoryId AND (lock_type = 1 or lock_type = 2 or lock_type = 3 or lock_type = 4 or (lock_type = 5 AND sc.id IN (SELECT * FROM unlocked_categories_bs))) ORDER BY s.sorting_order")
    fun getAllCurrentSoundsByCatId(categoryId: String, appLocalization: String): List<SoundFullData>

    /**
     * Favorites pass the same lock filter as getAllCurrentSoundsByCatId, so favorites in lock_type
     * 0 categories, or in lock_type 5 categories not yet unlocked, are dropped.
     */
    @Query("SELECT * FROM sound_table s LEFT JOIN category_table_bs sc ON s.categoryID = sc.id LEFT JOIN sound_names_bs n ON s.id = n.soundNameId AND n.language = :appLocalization WHERE s.id in (SELECT fav_sound_Id FROM sound_favorite_table) AND (lock_type = 1 or lock_type = 2 or lock_type = 3 or lock_type = 4 or (lock_type = 5 AND sc.id IN (SELECT * FROM unlocked_categories_bs))) ORDER BY s.sorting_order")
    fun getAllCurrentFavoritesList(appLocalization: String): List<SoundFullData>

    /**
     * GROUP BY song_url collapses rows that share a URL into one.
     */
    @Query("SELECT sName.* FROM sound_table Sound LEFT JOIN category_table_bs sc ON Sound.categoryID = sc.id LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = :appLocalization LEFT JOIN sound_names_bs sName ON sound.id = sName.soundNameId and sName.language = :appLocalization WHERE sound.id = :soundId GROUP BY sound.song_url")
    fun getSingleSoundsById(soundId: String, appLocalization: String): LiveData<SoundFullData>

    /**
     * Matches sounds whose song_url contains the page_url stored in
     * BirdSoundsStartupPageForIntent. SQLite uses the first row of that subquery; if the table is
     * empty, the pattern is NULL and nothing matches.
     */
    @Query("SELECT sName.* FROM sound_table Sound LEFT JOIN category_table_bs sc ON Sound.categoryID = sc.id LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = :appLocalization LEFT JOIN sound_names_bs sName ON sound.id = sName.soundNameId and sName.language = :appLocalization WHERE sound.song_url LIKE '%' || (SELECT page_url FROM BirdSoundsStartupPageForIntent) || '%' GROUP BY sound.song_url")
    suspend fun getSingleSoundByUrl(appLocalization: String): SoundFullData

    @Query("Select count(*) from sound_table")
    suspend fun getSoundTotalNum(): Int

    @Query("DELETE from category_names_bs")
    suspend fun deleteAllCategoryNames()

    /**
     * SQLite LIKE ignores ASCII case. An empty term matches every name in that language, and % or
     * _ in the term act as wildcards.
     */
    @Query("SELECT scn.* FROM category_table_bs sc LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = :appLocalization WHERE scn.catName LIKE '%' || :termForSearch || '%' ORDER BY sc.sorting_order")
    suspend fun searchCategoryNames(termForSearch:String, appLocalization:String): List<CategoryFullData>

    /**
     * A sound matches on its URL or on its localized name, so URL hits without a name in that
     * language still appear.
     */
    @Query("SELECT sName.* FROM sound_table Sound LEFT JOIN category_table_bs sc ON Sound.categoryID = sc.id LEFT JOIN category_names_bs scn ON sc.id = scn.catNameId AND scn.language = :appLocalization LEFT JOIN sound_names_bs sName ON sound.id = sName.soundNameId and sName.language = :appLocalization WHERE sound.song_url LIKE '%' || :termForSearch || '%' OR sName.soundName LIKE '%' || :termForSearch || '%' ORDER BY sound.sorting_order")
    suspend fun searchSounds(termForSearch:String, appLocalization:String): List<SoundFullData>

    /**
     * EXISTS yields 0 or 1, which Room maps to Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM sound_favorite_table WHERE fav_sound_Id = :sId)")
    suspend fun isFavorite(sId: String): Boolean

    /**
     * Categories are written first, then category names, sounds and sound names. Each insert runs
     * on its own, so if a later one throws, rows from the earlier ones stay.
     */
    suspend fun insertAllData(listOfCategories: ArrayList<SoundCategory>, listOfCategoryNames: ArrayList<SoundCategoryName>,  listOfSounds: ArrayList<Sound>, listOfSoundNames: ArrayList<SoundNameDBEntity>){
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllSounds(listOfSounds)
        insertAllSoundNames(listOfSoundNames)
    }

    @Query("DELETE from category_table_bs")
    suspend fun deleteAllCategories()

    @Query("DELETE from sound_table")
    suspend fun deleteAllSounds()

    @Query("DELETE from sound_names_bs")
    suspend fun deleteAllSoundNames()

    /**
     * Picks the lock_type 3 category with the lowest sorting_order.
     */
    @Query("SELECT id FROM category_table_bs WHERE lock_type = 3 ORDER BY sorting_order LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String

    /**
     * Once removed, a lock_type 5 category's sounds are again hidden from the "current" sound
     * queries.
     */
    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: BirdSoundsUnlockedCategories)

    /**
     * Clears only the four content tables. Favorites, unlocked categories and the startup page
     * survive a reload, so they match again when the same ids come back.
     */
    suspend fun deleteAllData(){
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllSoundNames()
        deleteAllSounds()
    }

    /**
     * Runs synchronously on the calling thread.
     */
    @Query("select distinct catName from category_names_bs where catNameId = :categoryId AND language = 'en'")
    fun getCategoryNameInEnglish(categoryId: String): String

    @Query("select distinct catName from category_names_bs where catNameId = :categoryId AND language = 'en'")
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String>

    /**
     * INNER JOIN returns no row when the category has no name in that language.
     */
    @Query("select c.* from category_table_bs sc INNER JOIN category_names_bs c ON sc.id = c.catNameId AND c.language = :appLocalization WHERE sc.id = :categoryID")
    suspend fun getCategoryById(categoryID: String, appLocalization: String): CategoryFullData

    /**
     * A null or unknown id gives false, because id = NULL is never true.
     */
    @Query("SELECT EXISTS(SELECT * FROM category_table_bs WHERE id = :categoryId AND lock_type = 4)")
    fun isCategoryLocked(categoryId: String?): LiveData<Boolean>

    @Query("SELECT EXISTS(SELECT * FROM category_table_bs WHERE id = :categoryId AND lock_type = 4)")
    fun isCategoryLockedSimpleBool(categoryId: String?): Boolean

    /**
     * True for lock_type 3, 4 or 5. A lock_type 5 category counts even when it appears in
     * unlocked_categories_bs, since that table is not checked.
     */
    @Query("SELECT EXISTS(SELECT * FROM category_table_bs WHERE id = :categoryId AND (lock_type = 4 OR lock_type = 5 OR lock_type = 3))")
    fun isCategoryClickedLocked(categoryId: String?): Boolean

    /**
     * Emits null when no category has that id.
     */
    @Query("SELECT lock_type FROM category_table_bs WHERE id = :categoryId")
    fun getCategoryLockType(categoryId: String?): LiveData<Int?>

    /**
     * The language tests in WHERE drop favorites whose sound row is missing or whose sound or
     * category lacks a name in that language. In DESC order, SQLite puts true first, then false,
     * then null.
     */
    @Query("SELECT * FROM sound_favorite_table s LEFT JOIN sound_table ss ON s.fav_sound_Id = ss.id LEFT JOIN sound_names_bs n ON ss.id = n.soundNameId LEFT JOIN category_names_bs scn ON ss.categoryID = scn.catNameId WHERE scn.language = :appLocalization AND n.language = :appLocalization ORDER by favorite DESC")
    fun getFavorites(appLocalization: String): LiveData<List<SoundFullData?>?>?


}
