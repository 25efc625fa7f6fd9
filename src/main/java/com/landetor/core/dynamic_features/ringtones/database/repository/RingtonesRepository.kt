/*
 * Wraps RingtonesDAO as one app-wide object, passing reads straight through or through a fresh
 * mapper that turns relation rows into CategoryRTItem or RingtoneItem values, either as LiveData
 * or as plain lists. Writes toggle favorite and lock-state rows by inserting or deleting them,
 * record played ringtones, and bulk-load, clear or flag category data. Suspend methods must be
 * called from a coroutine, while the non-suspend ones only return LiveData for callers to observe.
 */
package com.landetor.core.dynamic_features.ringtones.database.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO
import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.dynamic_features.ringtones.ui.mapper.CategoryRTItemMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.CategoryRTListItemMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.CategoryRTListMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.RingtoneItemMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.RingtoneListItemMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared within the Hilt component, so every caller goes through the same DAO; no
 * other state is kept here.
 */
@Singleton
class RingtonesRepository @Inject constructor (@ApplicationContext val context: Context, private val ringtonesDAO: RingtonesDAO) {

    suspend fun getAllCategories(appLocalization: String): LiveData<List<CategoryRTItem>>
    {
        // A new mapper is made per call and its output is LiveData, so callers observe the
        // category list rather than read it once.
        return CategoryRTListItemMapper().map(ringtonesDAO.getAllCategories(appLocalization))
    }

  suspend fun getFirstCatIDForUnlockingOnVideo ():String
  {
      return ringtonesDAO.getFirstCatIDForUnlockingOnVideo()
  }
    suspend fun getMPCategories(appLocalization: String): List<CategoryRTItem>
    {
        // Unlike getAllCategories, this returns a one-shot list, using the list mapper instead of
        // the LiveData one.
        return CategoryRTListMapper().map(ringtonesDAO.getMPCategories(appLocalization))
    }



    suspend fun getCategoryById(categoryID: String, appLocalization: String): CategoryRTItem
    {
        // The DAO returns the joined category, name and lock-state data for this localization, and
        // the mapper flattens it to a single UI item.
        val categoryFullData: CategoryFullData = ringtonesDAO.getCategoryById(categoryID, appLocalization)
        return CategoryRTItemMapper().map(categoryFullData)
    }

    suspend fun getAllRingtonesById(categoryId: String):LiveData<List<RingtoneItem>>
    {
        return RingtoneItemMapper().map(ringtonesDAO.getAllRingtonesById(categoryId))
    }

    /**
     * Not suspend, because it only hands back the DAO's LiveData for callers to observe.
     */
    fun getCategoryNameInEnglishLiveData (categoryId: String):LiveData<String>
    {
        return ringtonesDAO.getCategoryNameInEnglishLiveData(categoryId)
    }

    suspend fun getCategoryNameInEnglish (categoryId: String): String
    {
        return ringtonesDAO.getCategoryNameInEnglish(categoryId)
    }
    suspend fun getFavorites() : LiveData<List<RingtoneItem>>
    {
        return RingtoneItemMapper().map(ringtonesDAO.getFavorites())
    }

    suspend fun updateFavorite (isFavorite: Boolean, ringtoneId: String)
    {
        // The same entity is built for both branches, so stored rows mark favorites and clearing a
        // favorite deletes the row instead of storing false.
        val ringtoneFavorites = RingtoneFavorites(ringtoneId, isFavorite)

        if (isFavorite) {
            ringtonesDAO.insertFavoriteRingtone(ringtoneFavorites)
        } else {
            ringtonesDAO.deleteFavoriteRingtone(ringtoneFavorites)
        }
    }


    suspend fun isFavorite(ringtoneId: String):Boolean {
        return ringtonesDAO.isFavorite(ringtoneId)
    }


    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        // The mapping is inverted: locking deletes the lock-state row and unlocking inserts it, so
        // a stored row means unlocked, matching the nullable unlockedCategory relation. For
        // example, updateCategoryLockState(id, false) inserts CategoryLockState(id, false).
        val categoryLockState = CategoryLockState(categoryId,isLocked)
        if (isLocked) {
            ringtonesDAO.deleteCategoryLockState(categoryLockState)
        } else {
            ringtonesDAO.insertCategoryLockState(categoryLockState)
        }
    }

    fun isCategoryLocked(categoryId: String): LiveData<Boolean> {
        return ringtonesDAO.isCategoryLocked(categoryId)
    }

    fun getCategoryLockType(categoryId: String): LiveData<Int>
    {
        return ringtonesDAO.getCategoryLockType(categoryId)
    }

    suspend fun getCategoryByRingtoneId(ringtoneID: String): String
    {
        return ringtonesDAO.getCategoryByRingtoneId(ringtoneID)
    }

    /**
     * Returns a one-shot list of categories whose names match searchTerm in the given
     * localization.
     */
    suspend fun SearchCategoryNames(searchTerm: String, appLocalization: String): List<CategoryRTItem>{
        return CategoryRTListMapper().map(ringtonesDAO.searchCategoryNames(searchTerm,appLocalization))
    }

    /**
     * Ringtone search takes no localization and returns a plain list.
     */
    suspend fun SearchRingtones(searchTerm: String): List<RingtoneItem> {
        return  RingtoneListItemMapper().map(ringtonesDAO.searchRingtones(searchTerm))
    }

    suspend fun insertPlayedRingtone(playedRingtone: PlayedRingtone)
    {
        // Played history written here is what wasRingtonePlayed later checks by the same ringtone
        // id.
        ringtonesDAO.insertPlayedRingtone(playedRingtone)
    }

    suspend fun wasRingtonePlayed(rtId: String): Boolean
    {
        return ringtonesDAO.wasRingtonePlayed(rtId)
    }

    suspend fun insertAllData(listOfCategories: ArrayList<Category>, listOfCategoryNames: ArrayList<CategoryName>, listOfRingtones: ArrayList<Ringtone>)
    {
        // All three lists go to one DAO call, so ordering between categories, names and ringtones
        // is left to the DAO.
        ringtonesDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfRingtones)
    }

    suspend fun deleteAllData() {
        ringtonesDAO.deleteAllData()
    }

    suspend fun setCategoriesAsPremium(catIDs: List<String>)
    {
        // Premium and featured flags are set only for the listed IDs.
        ringtonesDAO.setCategoriesAsPremium(catIDs)
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>)
    {
        ringtonesDAO.setCategoriesAsFeatured(catIDs)
    }

    suspend fun setPremiumCatsCatsAsRewarded()
    {
        // Takes no IDs and acts on whatever categories the DAO treats as premium, so it is meant
        // to follow setCategoriesAsPremium.
        ringtonesDAO.setPremiumCatsCatsAsRewarded()
    }


}
