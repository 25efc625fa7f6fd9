/*
 * A category as the list shows it: its stored fields plus a resolved name and an unlocked flag,
 * sortable by sorting_order.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.data

data class CategoryWPItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_wallpapers: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var unlocked: Boolean
) : Comparable<CategoryWPItem> {

    /**
     * Orders by ascending sorting_order.
     */
    override fun compareTo(other: CategoryWPItem): Int = sorting_order.compareTo(other.sorting_order)
}
