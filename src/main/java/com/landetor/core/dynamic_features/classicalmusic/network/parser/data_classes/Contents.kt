package com.landetor.core.dynamic_features.classicalmusic.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * One song of a category.
 */
data class Contents(
    @SerializedName("internal_id")
    val internal_id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val image_url: String?,
    @SerializedName("licence")
    val licence: String,
    @SerializedName("licence_url")
    val licence_url: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("author_url")
    val author_url: String,
    @SerializedName("additional_fields")
    val additional_fields: AdditionalFields,
)
