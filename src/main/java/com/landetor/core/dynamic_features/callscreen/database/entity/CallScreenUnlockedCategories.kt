package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row exists while the category is unlocked.
 */
@Entity(tableName = "call_screen_unlocked_categories")
class CallScreenUnlockedCategories(
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    var categoryId: String
)
