/*
 * UI model for one ringtone category, joining its stored row, its name and whether it is unlocked.
 */
package com.landetor.core.dynamic_features.ringtones.ui.data

/**
 * Comparison ignores id and name, so two items with equal sorting_order compare as 0.
 */
data class CategoryRTItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_ringtones: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var unlocked: Boolean
) : Comparable<CategoryRTItem> {

    /**
     * Orders by ascending sorting_order.
     */
    override fun compareTo(other: CategoryRTItem): Int = sorting_order.compareTo(other.sorting_order)
}
