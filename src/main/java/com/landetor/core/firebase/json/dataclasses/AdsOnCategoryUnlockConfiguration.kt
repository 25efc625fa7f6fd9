/*
 * Unlike the other ad setups it has no isEnabled key: only the cap, and the id nested under
 * rewarded_ringtones.
 */
package com.landetor.core.firebase.json.dataclasses

import com.google.gson.annotations.SerializedName

/** The rewarded video that unlocks a category, capped per hour. */
data class AdsOnCategoryUnlockConfiguration(
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("adIDS")
    val adIDS: AdIDSCategoryUnlock
)

data class AdIDSCategoryUnlock(
    @SerializedName("rewarded_ringtones")
    val rewarded_ringtones: String
)
