/*
 * Gson-mapped pair of ad unit identifiers, one native and one app-open.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

data class AdIDSStart(
    @SerializedName("native")
    val native : String,
    @SerializedName("appOpen")
    val appOpen : String
)
