package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * duration is "mm:ss".
 */
@Entity(tableName = "live_wallpaper")
class LiveWallpaper(
    @PrimaryKey
    var wpID: String,
    var catID: String,
    var wpName: String,
    var duration: String,
    var video_url: String,
)
