/*
 * Gson fills both classes by their SerializedName keys, so the Kotlin names can change but the
 * JSON keys cannot.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

/** The natives inside a list or pager: one ad id for each position it takes. */
data class AdsListConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("adIDS")
    val adIDS: List<AdIDSList>
)

data class AdIDSList(
    @SerializedName("adID")
    val adID: String,
    @SerializedName("position")
    val position: Int
)
