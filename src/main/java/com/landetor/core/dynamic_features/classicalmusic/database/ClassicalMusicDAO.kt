/*
 * Declares the Room queries for the classical music feed. Categories, their per-language names and
 * songs are written in bulk and cleared whole. Favorites and unlocked categories sit in their own
 * tables and are changed one row at a time by key. Reads return LiveData that Room reruns when the
 * tables behind them change. insertAllData and deleteAllData only chain the per-table calls, and
 * each of those calls commits in its own transaction, so a failure midway leaves the earlier
 * tables already changed.
 */
package com.landetor.core.dynamic_features.classicalmusic.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.landetor.core.dynamic_features.classicalmusic.database.entity.ClassicalMusicUnlockedCategories
import com.landetor.core.dynamic_features.classicalmusic.database.entity.Song
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategory
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategoryName
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongFavorites
import com.landetor.core.dynamic_features.classicalmusic.database.relations.SongCategoryFullData
import com.landetor.core.dynamic_features.classicalmusic.database.relations.SongFullData

@Dao
interface ClassicalMusicDAO {
    @Insert
    suspend fun insertAllCategories(listOfCategories: ArrayList<SongCategory>)

    @Insert
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<SongCategoryName>)

    @Insert
    suspend fun insertAllSongs(listOfSongs: ArrayList<Song>)

    /**
     * Inserts categories, then names, then songs. These inserts are plain OR ABORT, so a row that
     * clashes with a stored one throws and stops the chain. Run deleteAllData before loading the
     * feed again.
     */
    suspend fun insertAllData(listOfCategories: ArrayList<SongCategory>, listOfCategoryNames: ArrayList<SongCategoryName>, listOfSongs: ArrayList<Song>) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllSongs(listOfSongs)
    }

    @Query("DELETE FROM category_table_cm")
    suspend fun deleteAllCategories()

    @Query("DELETE FROM category_names_cm")
    suspend fun deleteAllCategoryNames()

    @Query("DELETE FROM song_table")
    suspend fun deleteAllSongs()

    /**
     * Favorites and unlocked categories are kept across a reload of the feed.
     */
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllSongs()
    }

    /**
     * The LEFT JOIN keeps every category. A category with no name row in the asked language comes
     * back with a null catName; for example, asking for "de" when only "en" is stored.
     */
    @Query("SELECT c.*, n.catName FROM category_table_cm c LEFT JOIN category_names_cm n ON n.catNameId = c.id AND n.language = :appLocalization ORDER BY c.sorting_order")
    fun getAllCategories(appLocalization: String): LiveData<List<SongCategoryFullData>>

    @Query("SELECT * FROM song_table WHERE categoryID = :categoryId ORDER BY sorting_order")
    fun getAllSongsByCatId(categoryId: String): LiveData<List<SongFullData>>

    /**
     * Any row in song_favorite_table counts, whatever its favorite column holds. Songs from all
     * categories are merged and ordered by sorting_order.
     */
    @Query("SELECT * FROM song_table WHERE id IN (SELECT songId FROM song_favorite_table) ORDER BY sorting_order")
    fun getFavorites(): LiveData<List<SongFullData>>

    /**
     * REPLACE lets the same song be marked twice without an exception.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteSong(songFavorites: SongFavorites)

    /**
     * Deletes by the entity's key, so a song that is not a favorite leaves the table unchanged.
     */
    @Delete
    suspend fun deleteFavoriteSong(songFavorites: SongFavorites)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUnlockedCategory(unlockedCategory: ClassicalMusicUnlockedCategories)

    @Delete
    suspend fun deleteUnlockedCategory(unlockedCategory: ClassicalMusicUnlockedCategories)
}
