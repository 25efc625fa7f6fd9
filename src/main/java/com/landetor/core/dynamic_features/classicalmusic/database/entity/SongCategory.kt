package com.landetor.core.dynamic_features.classicalmusic.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lock_type is the feed's lock_type_id.
 */
@Entity(tableName = "category_table_cm")
class SongCategory(
    @PrimaryKey
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_songs: Int,
    var category_color: String,
    var sorting_order: Int,
)
