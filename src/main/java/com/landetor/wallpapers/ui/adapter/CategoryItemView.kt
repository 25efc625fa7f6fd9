/*
 * The type ints are the view types that list adapters return and compare.
 */
package com.landetor.wallpapers.ui.adapter

/** The row types of the category lists. */
enum class CategoryItemView(val type: Int) {
    CATEGORY(0),
    NATIVE_AD(1),
    ERROR(2)
}
