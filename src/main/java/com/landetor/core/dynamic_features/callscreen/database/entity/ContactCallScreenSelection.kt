package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The call screen chosen for one contact's calls.
 */
@Entity(tableName = "contact_call_screen_selection")
class ContactCallScreenSelection(
    @PrimaryKey
    @ColumnInfo(name = "contact_id")
    var contactId: String,
    @ColumnInfo(name = "call_screen_id")
    var callScreenId: String
)
