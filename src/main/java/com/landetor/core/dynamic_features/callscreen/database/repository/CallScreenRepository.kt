/*
 * Wraps CallScreenDAO behind suspend and LiveData methods. Category reads take the app's language
 * code and pass through the category mappers, and call screen reads pass through the call screen
 * mappers. Writes go straight to the DAO. Favourites and unlocked categories are kept as the
 * presence of a row, so the Boolean setters become an insert or a delete. The feed import in
 * CallScreenDataProcessor calls deleteAllData and then insertAllData.
 */
package com.landetor.core.dynamic_features.callscreen.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenCategoryItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenCategoryListItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenCategorySingleObjectItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenListItemMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single app-wide entry point to the call screen tables; reads turn DAO rows into UI items through a new
 * mapper per call.
 */
@Singleton
class CallScreenRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val callScreenDAO: CallScreenDAO
) {
    /**
     * appLocalization is handed to the DAO to choose which language's name row is joined to each
     * category, as CallScreenCategoryWithName holds one name.
     */
    suspend fun getAllCategories(appLocalization: String) =
        CallScreenCategoryItemMapper().map(callScreenDAO.getAllCategories(appLocalization))

    /**
     * Uses the list mapper, the same one searchCategoryNames uses, so both results come in one
     * item shape.
     */
    suspend fun getMPCategories(appLocalization: String) =
        CallScreenCategoryListItemMapper().map(callScreenDAO.getMPCategories(appLocalization))

    /**
     * Uses the single-object mapper rather than a list mapper, as it looks up one categoryID.
     */
    suspend fun getCategoryById(categoryID: String, appLocalization: String) =
        CallScreenCategorySingleObjectItemMapper().map(callScreenDAO.getCategoryById(categoryID, appLocalization))

    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String) =
        CallScreenCategoryListItemMapper().map(callScreenDAO.searchCategoryNames(searchTerm, appLocalization))

    /**
     * getFavorites uses the same CallScreenItemMapper, so favourites and a category's call screens
     * reach the UI in one item type.
     */
    suspend fun getAllCallScreensByCatId(categoryId: String) =
        CallScreenItemMapper().map(callScreenDAO.getAllCallScreensByCatId(categoryId))

    /**
     * Takes no language: a call screen's title is stored once in its own row, unlike category
     * names.
     */
    suspend fun searchCallScreens(searchTerm: String) =
        CallScreenListItemMapper().map(callScreenDAO.searchCallScreens(searchTerm))

    suspend fun getFavorites() = CallScreenItemMapper().map(callScreenDAO.getFavorites())

    /**
     * Returns Room LiveData, so callers observe it and get a new value when the queried table
     * changes, rather than suspending.
     */
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String> =
        callScreenDAO.getCategoryNameInEnglish(categoryId)

    /**
     * A row is kept only while the call screen is a favourite.
     */
    suspend fun updateFavorite(isFavorite: Boolean, callScreenId: String) {
        // Both branches need only the id, which is the entity's whole key.
        val favorites = CallScreenFavorites(callScreenId)
        if (isFavorite)
            callScreenDAO.insertFavorite(favorites)
        else
            callScreenDAO.deleteFavorite(favorites)
    }

    /**
     * A row is written when a category is unlocked and removed when it is locked.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val unlockedCategory = CallScreenUnlockedCategories(categoryId)
        // The flag is inverted relative to updateFavorite: true removes the row, because a
        // category counts as unlocked only while its row exists.
        if (isLocked)
            callScreenDAO.deleteUnlockedCategory(unlockedCategory)
        else
            callScreenDAO.insertUnlockedCategory(unlockedCategory)
    }

    /**
     * Observed rather than awaited, so the UI can update once updateCategoryLockState writes or
     * removes the unlock row.
     */
    fun isCategoryLocked(categoryId: String): LiveData<Boolean> = callScreenDAO.isCategoryLocked(categoryId)

    /**
     * The Int is the category's lock_type code as stored by the last feed import.
     */
    fun getCategoryLockType(categoryId: String): LiveData<Int> = callScreenDAO.getCategoryLockType(categoryId)

    suspend fun getFirstCatIDForUnlockingOnVideo(): String = callScreenDAO.getFirstCatIDForUnlockingOnVideo()

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        callScreenDAO.setCategoriesAsPremium(catIDs)
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        callScreenDAO.setCategoriesAsFeatured(catIDs)
    }

    /**
     * Takes no ids; the DAO query alone decides which categories change.
     */
    suspend fun setPremiumCatsCatsAsRewarded() {
        callScreenDAO.setPremiumCatsCatsAsRewarded()
    }

    /**
     * Called by CallScreenDataProcessor right after deleteAllData, with the three lists it built
     * from one feed.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<CallScreenCategory>,
        listOfCategoryNames: ArrayList<CallScreenCategoryName>,
        listOfCallScreens: ArrayList<CallScreen>
    ) {
        callScreenDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfCallScreens)
    }

    suspend fun deleteAllData() {
        callScreenDAO.deleteAllData()
    }
}
