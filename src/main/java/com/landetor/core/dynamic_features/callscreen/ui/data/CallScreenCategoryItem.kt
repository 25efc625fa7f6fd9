/*
 * A call screen category for the UI: one name in place of Catname's languages, and an unlocked
 * flag.
 */
package com.landetor.core.dynamic_features.callscreen.ui.data

data class CallScreenCategoryItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_callscreens: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var unlocked: Boolean
)
