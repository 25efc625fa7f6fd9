/*
 * Wraps the DAO for the rest of the feature. Reads come back as LiveData, and song lists pass
 * through SongMapper into SongItem. The favourite and lock toggles turn a Boolean into inserting
 * or deleting a marker row. A bulk replace is split into deleteAllData and insertAllData, which
 * the data processor calls in that order.
 */
package com.landetor.core.dynamic_features.classicalmusic.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.classicalmusic.database.ClassicalMusicDAO
import com.landetor.core.dynamic_features.classicalmusic.database.entity.ClassicalMusicUnlockedCategories
import com.landetor.core.dynamic_features.classicalmusic.database.entity.Song
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategory
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongCategoryName
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongFavorites
import com.landetor.core.dynamic_features.classicalmusic.database.relations.SongCategoryFullData
import com.landetor.core.dynamic_features.classicalmusic.ui.data.SongItem
import com.landetor.core.dynamic_features.classicalmusic.ui.mapper.SongMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single app-wide entry point to the classical music tables.
 */
@Singleton
class ClassicalMusicRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val classicalMusicDAO: ClassicalMusicDAO
) {
    fun getAllCategories(appLocalization: String): LiveData<List<SongCategoryFullData>> =
        classicalMusicDAO.getAllCategories(appLocalization)

    /**
     * A new SongMapper is made on every call, and it turns the DAO's result into LiveData of
     * SongItem.
     */
    suspend fun getAllSongsByCatId(categoryId: String): LiveData<List<SongItem>> =
        SongMapper().map(classicalMusicDAO.getAllSongsByCatId(categoryId))

    suspend fun getFavorites(): LiveData<List<SongItem>> = SongMapper().map(classicalMusicDAO.getFavorites())

    /**
     * A row is kept only while the song is a favourite.
     */
    suspend fun updateFavorite(isFavorite: Boolean, songId: String) {
        // favorite is always true in an inserted row, because a false value goes to the delete
        // branch instead.
        val favorites = SongFavorites(songId, isFavorite)
        if (isFavorite)
            classicalMusicDAO.insertFavoriteSong(favorites)
        else
            classicalMusicDAO.deleteFavoriteSong(favorites)
    }

    /**
     * A row is written when a category is unlocked and removed when it is locked.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val unlockedCategory = ClassicalMusicUnlockedCategories(categoryId)
        if (isLocked)
            // Room's delete matches on the primary key, so only the id is needed to remove the
            // row.
            classicalMusicDAO.deleteUnlockedCategory(unlockedCategory)
        else
            classicalMusicDAO.insertUnlockedCategory(unlockedCategory)
    }

    /**
     * Takes all three lists at once so the DAO can write categories, names and songs in a single
     * call.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<SongCategory>,
        listOfCategoryNames: ArrayList<SongCategoryName>,
        listOfSongs: ArrayList<Song>
    ) {
        classicalMusicDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfSongs)
    }

    suspend fun deleteAllData() {
        classicalMusicDAO.deleteAllData()
    }
}
