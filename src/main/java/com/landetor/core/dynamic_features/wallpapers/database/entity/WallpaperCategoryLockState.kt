package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row exists while the category is unlocked (WallpapersRepository.updateCategoryLockState).
 */
@Entity(tableName = "category_lock_state")
class WallpaperCategoryLockState(
    @PrimaryKey
    var catId: String,
    var isLocked: Boolean
)
