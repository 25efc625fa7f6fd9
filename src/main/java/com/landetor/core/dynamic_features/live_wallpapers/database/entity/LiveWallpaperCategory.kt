package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * catName is the English name. lock_type_id is the feed's (0 free, 1 premium, 2 rewarded video); premium
 * starts as the same value and is what LiveWallpaperDAO's setCategoriesAs* calls change.
 */
@Entity(tableName = "main_categories")
class LiveWallpaperCategory(
    @PrimaryKey
    var catID: String,
    var catName: String,
    var lock_type_id: Int,
    var premium: Int,
    var order_num: Int,
)
