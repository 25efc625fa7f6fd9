package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lock_type as CategoryLockTypeEnum: 0 free, 1 premium, 2 unlocked by a rewarded video.
 */
@Entity(tableName = "category_table")
class Category(
    @PrimaryKey @ColumnInfo(name = "cat_ID")
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_ringtones: Int,
    var category_color: String,
    var sorting_order: Int,
)
