/*
 * Singleton repository between the bird-sounds UI and BirdSoundsDAO. Most reads pass the app
 * localization string to the DAO, then convert the rows into CategoryBSItem or SoundItem through a
 * new mapper made for each call. Methods that return LiveData are for callers that observe; those
 * that return plain lists or items give a one-time snapshot. Favorites and unlocked categories are
 * stored as rows that exist or not, so changing state means inserting or deleting a row. The bulk
 * methods load, clear and flag the whole catalogue.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.bird_sounds.database.BirdSoundsDAO
import com.landetor.core.dynamic_features.bird_sounds.database.entity.BirdSoundsUnlockedCategories
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.CategoryBSItemMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.CategoryBSListItemMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.CategoryBSListMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.SingleSoundMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.SoundListMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.SoundMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BirdSoundsRepository @Inject constructor(@ApplicationContext val context: Context, private val birdSoundsDAO: BirdSoundsDAO) {

    /**
     * Uses CategoryBSListItemMapper because the result is LiveData; getMPCategories uses
     * CategoryBSListMapper to get a plain list.
     */
    suspend fun getAllCategories(appLocalization: String): LiveData<List<CategoryBSItem>> {
        val mapper = CategoryBSListItemMapper()
        return mapper.map(birdSoundsDAO.getAllCategories(appLocalization))
    }

    /**
     * Takes no localization and returns the DAO's ID string unchanged, without mapping.
     */
    suspend fun getFirstCatIDForUnlockingOnVideo(): String {
        return birdSoundsDAO.getFirstCatIDForUnlockingOnVideo()
    }

    suspend fun getMPCategories(appLocalization: String): List<CategoryBSItem> {
        val mapper = CategoryBSListMapper()
        return mapper.map(birdSoundsDAO.getMPCategories(appLocalization))
    }

    /**
     * Looks up one category in the given language and maps it to one CategoryBSItem.
     */
    suspend fun getCategoryById(categoryID:String, appLocalization: String):CategoryBSItem{
        val mapper = CategoryBSItemMapper()
        return mapper.map(birdSoundsDAO.getCategoryById(categoryID,appLocalization))
    }

    /**
     * One-time list of a category's sounds; getAllSoundsById below returns the same kind of data
     * as LiveData, through SoundMapper.
     */
    suspend fun getAllCurrentSoundsByCatId(categoryId: String, appLocalization: String) : List<SoundItem>{
        val mapper = SoundListMapper()
        return mapper.map(birdSoundsDAO.getAllCurrentSoundsByCatId(categoryId, appLocalization))
    }

    suspend fun getAllSoundsById(categoryId: String, appLocalization: String) : LiveData<List<SoundItem>>{
        val mapper = SoundMapper()
        return mapper.map(birdSoundsDAO.getAllSoundsById(categoryId, appLocalization))
    }

    /**
     * Lookups that need no localization go straight to the DAO; only the LiveData variant is not
     * suspend.
     */
    fun getCategoryNameInEnglishLiveData(categoryId: String) = birdSoundsDAO.getCategoryNameInEnglishLiveData(categoryId)
    suspend fun getSoundsTotalNum() = birdSoundsDAO.getSoundTotalNum()
    suspend fun getCategoryNameInEnglish(categoryId: String) = birdSoundsDAO.getCategoryNameInEnglish(categoryId)
    /**
     * SingleSoundMapper maps one sound row, not a list.
     */
    suspend fun getCurrentSoundsById(soundId: String,appLocalization:String) : SoundItem{
        val mapper = SingleSoundMapper()
        return mapper.map(birdSoundsDAO.getCurrentSoundById(soundId,appLocalization))
    }
    suspend fun getFavorites(appLocalization: String) : LiveData<List<SoundItem>>{
        val mapper = SoundMapper()
        return mapper.map(birdSoundsDAO.getFavorites(appLocalization))
    }

    /**
     * One-time snapshot of favorites; getFavorites above returns them as LiveData.
     */
    suspend fun getAllCurrentFavoritesList(appLocalization: String): List<SoundItem> {
        val mapper = SoundListMapper()
        return mapper.map(birdSoundsDAO.getAllCurrentFavoritesList(appLocalization))

    }

    /**
     * A SoundFavorites row is built either way: true inserts it and false deletes it. For example,
     * updateFavorite(false, "s1") removes the favorite row for "s1".
     */
    suspend fun updateFavorite(isFavorite: Boolean, soundId: String) {
        val favorite = SoundFavorites(soundId,isFavorite)
        if (isFavorite) {
            birdSoundsDAO.insertFavoriteSound(favorite)
        } else {
            birdSoundsDAO.deleteFavoriteSound(favorite)
        }
    }

    suspend fun isFavorite(soundID: String) = birdSoundsDAO.isFavorite(soundID)
    /**
     * The logic is inverted because the table records unlocked categories: isLocked = true deletes
     * the BirdSoundsUnlockedCategories row, and false inserts it.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean){
        val category = BirdSoundsUnlockedCategories(categoryId)
        if(isLocked){
            birdSoundsDAO.deleteCategoryLockState(category)
        }else {
            birdSoundsDAO.insertCategoryLockState(category)
        }
    }
    /**
     * isCategoryLockedSimpleBool is the suspend, one-shot counterpart of this non-suspend lookup.
     */
    fun isCategoryLocked(categoryId: String) = birdSoundsDAO.isCategoryLocked(categoryId)
    suspend fun isCategoryLockedSimpleBool(categoryId: String) = birdSoundsDAO.isCategoryLockedSimpleBool(categoryId)
    fun isCategoryClickedLocked(categoryId: String) = birdSoundsDAO.isCategoryClickedLocked(categoryId)
    fun getCategoryLockType(categoryId: String) = birdSoundsDAO.getCategoryLockType(categoryId)
    suspend fun getCategoryBySoundId(soundId:String) = birdSoundsDAO.getCategoryBySoundId(soundId)

    /**
     * searchTerm is passed to the DAO unchanged, so any matching or wildcard handling happens
     * there.
     */
    suspend fun SearchCategoryNames(searchTerm: String, appLocalization: String): List<CategoryBSItem> {
        val mapper = CategoryBSListMapper()
        return mapper.map(birdSoundsDAO.searchCategoryNames(searchTerm,appLocalization))

    }
    suspend fun SearchSounds(searchTerm: String, appLocalization: String): List<SoundItem> {
        val mapper = SoundListMapper()
        return mapper.map(birdSoundsDAO.searchSounds(searchTerm,appLocalization))

    }

    /**
     * All four lists go to the DAO in a single call, in this order: categories, category names,
     * sounds, sound names.
     */
    suspend fun insertAllData(categoryList: ArrayList<SoundCategory>,categoryNamesList:ArrayList<SoundCategoryName>,songsList:ArrayList<Sound>,songsNamesList:ArrayList<SoundNameDBEntity>){
        birdSoundsDAO.insertAllData(categoryList,categoryNamesList,songsList,songsNamesList)
    }

    /**
     * Clears the catalogue data through one DAO call. It has no parameters, so it cannot target
     * one category.
     */
    suspend fun deleteAllData(){
        birdSoundsDAO.deleteAllData()
    }
    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        birdSoundsDAO.setCategoriesAsPremium(catIDs)
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        birdSoundsDAO.setCategoriesAsFeatured(catIDs)
    }

    /**
     * Takes no IDs; the DAO decides which premium categories are marked as rewarded.
     */
    suspend fun setPremiumCatsCatsAsRewarded() {
        birdSoundsDAO.setPremiumCatsCatsAsRewarded()
    }

}
