package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A call screen chosen for all calls; the active one is in use.
 */
@Entity(tableName = "default_call_screen_selection")
class DefaultCallScreenSelection(
    @PrimaryKey
    @ColumnInfo(name = "call_screen_id")
    var callScreenId: String,
    var active: Boolean
)
