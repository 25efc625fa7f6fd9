/*
 * The type ints are the view types of the pager's pages.
 */
package com.landetor.wallpapers.ui.adapter

/** The page types of the single wallpaper pager. */
enum class ViewPagerAdapterView(val type: Int) {
    WALLPAPER(0),
    NATIVE_AD(1),
    ERROR(2)
}
