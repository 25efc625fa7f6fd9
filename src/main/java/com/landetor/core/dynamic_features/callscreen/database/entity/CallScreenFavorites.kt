package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row exists while the call screen is a favourite.
 */
@Entity(tableName = "call_screen_favorites")
class CallScreenFavorites(
    @PrimaryKey
    @ColumnInfo(name = "call_screen_id")
    var callScreenId: String
)
