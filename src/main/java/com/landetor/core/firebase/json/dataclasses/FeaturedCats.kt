package com.landetor.core.firebase.json.dataclasses

/** Categories that are made free (featured), by id. */
data class FeaturedCats(val featuredCatIDS: List<String>)
