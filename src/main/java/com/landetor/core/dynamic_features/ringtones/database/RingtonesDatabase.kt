/*
 * Declares the Room database over six entities at schema version 1, with schema export turned off,
 * and exposes one DAO through which all ringtone and category data is read and written.
 */
package com.landetor.core.dynamic_features.ringtones.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites

@Database(
    entities = [Category::class, CategoryName::class, Ringtone::class, RingtoneFavorites::class,
        CategoryLockState::class, PlayedRingtone::class], version = 1, exportSchema = false
)
abstract class RingtonesDatabase : RoomDatabase() {
    /**
     * Each read of this property returns the same shared DAO instance, built on first use.
     */
    abstract val categoryDao: RingtonesDAO
}
