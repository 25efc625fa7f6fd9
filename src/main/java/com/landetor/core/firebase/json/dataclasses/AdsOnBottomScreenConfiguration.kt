/*
 * Gson maps the nested adIDS object into AdIDSBottomScreen, and nativeFirst decides which of its
 * two ids comes first.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

/** The ad fixed at the bottom of a section: a native or a banner, the native first with nativeFirst. */
data class AdsOnBottomScreenConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("nativeFirst")
    val nativeFirst: Boolean,
    @SerializedName("adIDS")
    val adIDS: AdIDSBottomScreen
)

data class AdIDSBottomScreen(
    @SerializedName("banner")
    val banner: String,
    @SerializedName("native")
    val native: String
)
