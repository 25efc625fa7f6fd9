/*
 * Gson-mapped start-up ads settings: enable flag, native switch and the ad identifiers.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdsOnStartConfiguration(
    @SerializedName("isEnabled")
    val isEnabled : Boolean,
    @SerializedName("native")
    val native : Boolean,
    @SerializedName("adIDS")
    val adIDS : AdIDSStart
)
