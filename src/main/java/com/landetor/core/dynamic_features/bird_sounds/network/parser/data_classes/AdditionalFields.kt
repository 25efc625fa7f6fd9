/*
 * Holds a category item's extra details: the ringtone URL, read into song_url, and an optional
 * bio.
 */
package com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes

import com.google.gson.annotations.SerializedName

data class AdditionalFields(
    // ringtone_url
    @SerializedName("ringtone_url")
    val song_url: String,
    @SerializedName("bio")
    val bio: String?,
)
