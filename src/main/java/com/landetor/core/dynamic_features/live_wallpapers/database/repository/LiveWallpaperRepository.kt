/*
 * Forwards every call unchanged to the DAO method of the same name, so queries, ordering and
 * conflict handling are whatever LiveWallpaperDAO defines. The LiveData reads are observed by
 * callers and re-emit as the tables change, while the suspend reads and writes must be called from
 * a coroutine. The only logic here turns a boolean into an insert or a delete of a one-column
 * marker row, for favourites and for unlocked categories. A feed refresh calls deleteAllData and
 * then insertAllData.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryFullData
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single app-wide entry point to the live wallpaper tables.
 */
@Singleton
class LiveWallpaperRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val liveWallpaperDAO: LiveWallpaperDAO
) {
    /**
     * Room builds this LiveData once and re-runs the query whenever the tables change, so an
     * observer sees the new rows after a refresh without calling again.
     */
    fun getAllCategories(appLocalization: String): LiveData<List<LWCategoryFullData>> =
        liveWallpaperDAO.getAllCategories(appLocalization)

    suspend fun getCategoryById(categoryID: String, appLocalization: String): LWCategoryFullData =
        liveWallpaperDAO.getCategoryById(categoryID, appLocalization)

    suspend fun getMPCategories(appLocalization: String): List<LWCategoryFullData> =
        liveWallpaperDAO.getMPCategories(appLocalization)

    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String): List<LWCategoryFullData> =
        liveWallpaperDAO.searchCategoryNames(searchTerm, appLocalization)

    fun getAllWallpapersByCatId(categoryId: String): LiveData<List<LiveWallpaperFullData>> =
        liveWallpaperDAO.getAllWallpapersByCatId(categoryId)

    suspend fun searchWallpapers(searchTerm: String): List<LiveWallpaperFullData> =
        liveWallpaperDAO.searchWallpapers(searchTerm)

    fun getFavorites(): LiveData<List<LiveWallpaperFullData>> = liveWallpaperDAO.getFavorites()

    fun getCategoryNameInEnglish(categoryId: String): LiveData<String> =
        liveWallpaperDAO.getCategoryNameInEnglish(categoryId)

    suspend fun getWallpapersTotalNum(): Int = liveWallpaperDAO.getWallpapersTotalNum()

    /**
     * A row is kept only while the live wallpaper is a favourite.
     */
    suspend fun updateFavorite(isFavorite: Boolean, wallpaperId: String) {
        // Only wpID is set, and it is the whole primary key, so the same object identifies the
        // stored row for a delete as well as for an insert.
        val favorites = LiveWallpaperFavorites(wallpaperId)
        if (isFavorite)
            liveWallpaperDAO.insertFavoriteWallpaper(favorites)
        else
            liveWallpaperDAO.deleteFavoriteWallpaper(favorites)
    }

    /**
     * A row is written when a category is unlocked and removed when it is locked.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        // isLocked true removes the marker and false writes it. For example,
        // updateCategoryLockState("c1", false) writes a row for c1, which then appears as the
        // non-null unlockedCategory of c1's LWCategoryFullData.
        val unlockedCategory = LiveWallpaperUnlockedCategories(categoryId)
        if (isLocked)
            liveWallpaperDAO.deleteCategoryLockState(unlockedCategory)
        else
            liveWallpaperDAO.insertCategoryLockState(unlockedCategory)
    }

    fun isCategoryLocked(categoryId: String): LiveData<Boolean> = liveWallpaperDAO.isCategoryLocked(categoryId)

    fun getCategoryLockType(categoryId: String): LiveData<Int> = liveWallpaperDAO.getCategoryLockType(categoryId)

    /**
     * Nullable, so callers must handle the case where no category qualifies.
     */
    suspend fun getFirstCatIDForUnlockingOnVideo(): String? = liveWallpaperDAO.getFirstCatIDForUnlockingOnVideo()

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        liveWallpaperDAO.setCategoriesAsPremium(catIDs)
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        liveWallpaperDAO.setCategoriesAsFeatured(catIDs)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        liveWallpaperDAO.setPremiumCatsCatsAsRewarded()
    }

    /**
     * The three lists go to the DAO in one call, and the data processor always calls deleteAllData
     * just before, so rows from the earlier feed with the same keys are already gone.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<LiveWallpaperCategory>,
        listOfCategoryNames: ArrayList<LiveWallpaperCategoryName>,
        listOfWallpapers: ArrayList<LiveWallpaper>
    ) {
        liveWallpaperDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfWallpapers)
    }

    suspend fun deleteAllData() {
        liveWallpaperDAO.deleteAllData()
    }
}
