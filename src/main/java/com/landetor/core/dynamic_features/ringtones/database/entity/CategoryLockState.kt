package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row exists while the category is unlocked (RingtonesRepository.updateCategoryLockState).
 */
@Entity(tableName = "category_lock_state")
class CategoryLockState(
    @PrimaryKey @ColumnInfo(name = "category_ID")
    var categoryId: String,
    var isLocked: Boolean
)
