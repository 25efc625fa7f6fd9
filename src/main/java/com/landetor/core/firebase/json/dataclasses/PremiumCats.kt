package com.landetor.core.firebase.json.dataclasses

/** Categories that are made premium-only, by id. */
data class PremiumCats(val premiumCatIDS: List<String>)
