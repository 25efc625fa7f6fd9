package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lock_type: 0 featured, 1 premium, 2 unlocked by a rewarded video (CallScreenDAO.isCategoryLocked).
 */
@Entity(tableName = "call_screen_categories")
class CallScreenCategory(
    @PrimaryKey
    @ColumnInfo(name = "ID")
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_callscreens: Int,
    var category_color: String,
    var sorting_order: Int,
)
