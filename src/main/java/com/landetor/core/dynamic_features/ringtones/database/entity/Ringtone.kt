/*
 * Room row for one ringtone, holding its category id, media and credit links, and a display order.
 */
package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * duration is the "mm:ss" text; sorting_order runs across all categories. listNumberIndicator is not stored: the
 * lists number their rows themselves.
 */
@Entity(tableName = "ringtone_table")
class Ringtone(
    @PrimaryKey
    var id: String,
    var categoryID: String,
    var name: String,
    var ringtone_url: String,
    var image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var duration: String,
    var sorting_order: Int,
) {
    @Ignore
    var listNumberIndicator: Int = 0
}
