/*
 * Sits between callers and WallpapersDAO. Each suspend read fetches DAO rows and converts them
 * through a newly constructed mapper into UI item types, while the LiveData reads return the DAO's
 * observable values unchanged. Writes pass straight to the DAO, except favourites and category
 * lock state, where a boolean picks between inserting and deleting a row. Hilt supplies one shared
 * instance.
 */
package com.landetor.core.dynamic_features.wallpapers.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.CategoryWPItemMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.CategoryWPListItemMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.CategoryWPListMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.WallpaperItemMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.WallpaperListItemMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.WallpaperSingleItemMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance serves the whole graph; both constructor properties are read-only, so the
 * class keeps no changing state of its own.
 */
@Singleton
class WallpapersRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val wallpapersDAO: WallpapersDAO
) {
    /**
     * appLocalization goes to the DAO query as given, and the rows come back through
     * CategoryWPListItemMapper.
     */
    suspend fun getAllCategories(appLocalization: String) =
        CategoryWPListItemMapper().map(wallpapersDAO.getAllCategories(appLocalization))

    suspend fun getAllWallpapersById(categoryId: String) =
        WallpaperItemMapper().map(wallpapersDAO.getAllWallpapersByCatId(categoryId))

    /**
     * The DAO's LiveData is returned as is, with no mapper, so callers observe the value instead
     * of getting a one-off result.
     */
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String> =
        wallpapersDAO.getCategoryNameInEnglish(categoryId)

    suspend fun getSingleWallpaperById(wallpaperId: String) =
        WallpaperSingleItemMapper().map(wallpapersDAO.getSingleWallpaperById(wallpaperId))

    /**
     * Named arguments tie each string to the DAO parameter of the same name, so the two cannot be
     * swapped by position.
     */
    suspend fun getCategoryById(categoryID: String, appLocalization: String) =
        CategoryWPItemMapper().map(
            wallpapersDAO.getCategoryById(
                categoryId = categoryID,
                appLocalization = appLocalization
            )
        )

    suspend fun getFirstCatIDForUnlockingOnVideo(): String =
        wallpapersDAO.getFirstCatIDForUnlockingOnVideo()

    /**
     * Uses WallpaperItemMapper, the same mapper as the by-category list, so both return the same
     * item type.
     */
    suspend fun getFavorites() = WallpaperItemMapper().map(wallpapersDAO.getFavorites())

    /**
     * A row is kept only while the wallpaper is a favourite, so every stored row has favorite = true;
     * un-favouriting removes it instead of storing false.
     */
    suspend fun updateFavorite(isFavorite: Boolean, wallpaperId: String) {
        // favorite carries isFavorite, but only the true branch stores it; the false branch just
        // hands the object to the delete call.
        val favorites = WallpaperFavorites(wallpaperId = wallpaperId, favorite = isFavorite)
        if (isFavorite)
            wallpapersDAO.insertFavoriteWallpaper(favorites)
        else
            wallpapersDAO.deleteFavoriteWallpaper(favorites)
    }

    /**
     * Toggles the item's favourite state: a wallpaper without a favorites row becomes a favourite.
     */
    suspend fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem) {
        // Example: favorite null gives true and inserts a row; any non-null value, even false,
        // gives false and deletes.
        updateFavorite(wallpaper.favorite == null, wallpaper.id)
    }

    /**
     * Mirrors updateFavorite with the branches swapped: locking deletes the lock-state row, while
     * unlocking inserts one with isLocked = false, so a stored row always holds false.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val state = WallpaperCategoryLockState(catId = categoryId, isLocked = isLocked)
        if (isLocked)
            wallpapersDAO.deleteCategoryLockState(state)
        else
            wallpapersDAO.insertCategoryLockState(state)
    }

    /**
     * Only the category search takes appLocalization; searchWallpapers passes the term alone.
     */
    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String) =
        CategoryWPListMapper().map(
            wallpapersDAO.searchCategoryNames(
                searchTerm,
                appLocalization
            )
        )

    suspend fun searchWallpapers(searchTerm: String) =
        WallpaperListItemMapper().map(wallpapersDAO.searchWallpapers(searchTerm))

    suspend fun insertAllData(
        listOfCategories: ArrayList<WallpaperCategory>,
        listOfCategoryNames: ArrayList<WallpaperCategoryName>,
        listOfWallpapers: ArrayList<Wallpaper>
    ) {
        // All three lists go to the DAO in one call rather than one call per table.
        wallpapersDAO.insertAllData(
            listOfCategories,
            listOfCategoryNames,
            listOfWallpapers
        )
    }

    suspend fun getMPCategories(appLocalization: String) =
        CategoryWPListMapper().map(wallpapersDAO.getMPCategories(appLocalization))

    fun isCategoryLocked(categoryId: String): LiveData<Boolean> =
        wallpapersDAO.isCategoryLocked(categoryId)

    fun getCategoryLockType(categoryId: String): LiveData<Int> =
        wallpapersDAO.getCategoryLockType(categoryId)

    suspend fun deleteAllData() {
        wallpapersDAO.deleteAllData()
    }

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        wallpapersDAO.setCategoriesAsPremium(catIDs)
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        wallpapersDAO.setCategoriesAsFeatured(catIDs)
    }

    /**
     * No ids are passed; which categories change is left to the DAO call.
     */
    suspend fun setPremiumCatsCatsAsRewarded() {
        wallpapersDAO.setPremiumCatsCatsAsRewarded()
    }

}
