package com.landetor.core.dynamic_features.live_wallpapers.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * One category of the feed with its live wallpapers.
 */
data class LiveWallpapersBase(
    @SerializedName("internal_id")
    val internal_id: String,
    @SerializedName("catname")
    val catname: Catname,
    @SerializedName("lock_type_id")
    val lock_type_id: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("contents")
    val contents: List<Contents>,
)
