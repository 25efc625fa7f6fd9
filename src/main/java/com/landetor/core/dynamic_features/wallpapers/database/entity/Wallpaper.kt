package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * preview_image_url is sized for the lists, full_image_url for the screen; sorting_order runs across all
 * categories.
 */
@Entity(tableName = "wallpaper_table")
class Wallpaper(
    @PrimaryKey
    var id: String,
    var categoryID: String,
    var name: String,
    var preview_image_url: String,
    var full_image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
)
