/*
 * Gson fills it by the SerializedName keys. nativeFirst picks between the two ids of AdIDSSetAs;
 * the default false gives the interstitial.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

/** The ad after a set-as: an interstitial or, with nativeFirst, the bottom native; capped per hour, spaced by frequency seconds. */
data class AdsOnSetAsConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("nativeFirst")
    val nativeFirst: Boolean,
    @SerializedName("adIDS")
    val adIDS: AdIDSSetAs
)

data class AdIDSSetAs(
    @SerializedName("interstitial")
    val interstitial: String,
    @SerializedName("native")
    val native: String
)
