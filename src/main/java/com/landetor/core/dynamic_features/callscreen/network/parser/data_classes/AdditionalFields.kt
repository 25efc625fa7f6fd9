package com.landetor.core.dynamic_features.callscreen.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * The call screen's video, the images drawn over a call and the caller its preview shows.
 */
data class AdditionalFields(
    @SerializedName("video_url")
    val video_url: String,
    @SerializedName("frame_mask_url")
    val frame_mask_url: String,
    @SerializedName("accept_icon_url")
    val accept_icon_url: String,
    @SerializedName("decline_icon_url")
    val decline_icon_url: String,
    @SerializedName("frame_icon_url")
    val frame_icon_url: String,
    @SerializedName("frame_preview_url")
    val frame_preview_url: String,
    @SerializedName("fake_call_name")
    val fake_call_name: String,
    @SerializedName("fake_phone_number")
    val fake_phone_number: String,
)
