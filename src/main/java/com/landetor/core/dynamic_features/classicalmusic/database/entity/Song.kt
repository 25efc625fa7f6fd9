package com.landetor.core.dynamic_features.classicalmusic.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sorting_order runs across all categories.
 */
@Entity(tableName = "song_table")
class Song(
    @PrimaryKey
    var id: String,
    var categoryID: String,
    var name: String,
    var song_url: String,
    var image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var bio: String,
    var compositor: String,
    var sorting_order: Int,
)
