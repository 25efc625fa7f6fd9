/*
 * Gson fills it by the SerializedName keys. With the defaults, capping 4 allows four app-open ads
 * an hour, and frequency 30 keeps each one thirty seconds from leaving.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

/** The app-open ad when the app comes back: capped per hour, not within frequency seconds of leaving. */
data class AdsOnResumeConfiguration(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("adIDS")
    val adIDS: AdIDSResume
)

data class AdIDSResume(
    @SerializedName("appOpen")
    val appOpen: String
)
