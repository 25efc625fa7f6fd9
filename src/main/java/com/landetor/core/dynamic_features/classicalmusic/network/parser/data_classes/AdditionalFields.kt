package com.landetor.core.dynamic_features.classicalmusic.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * Gson fills song_url from the JSON key ringtone_url, as for bird sounds; bio may be null.
 */
data class AdditionalFields(
    @SerializedName("ringtone_url")
    val song_url: String,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("compositor")
    val compositor: String,
)
