package com.landetor.core.dynamic_features.ringtones.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * duration is in seconds; external marks a ringtone whose id is reported with the app events.
 */
data class AdditionalFields(
    @SerializedName("ringtone_url")
    val ringtone_url: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("external")
    val external: Boolean,
)
