package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

/** The interstitial between screens and sections: capped per hour, spaced by frequency seconds. */
data class AdsOnScreenChangeConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("adID")
    val adID: String
)
