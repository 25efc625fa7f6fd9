package com.landetor.core.dynamic_features.live_wallpapers.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * One live wallpaper of a category; duration is in seconds.
 */
data class Contents(
    @SerializedName("internal_id")
    val internal_id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("video_url")
    val video_url: String,
)
