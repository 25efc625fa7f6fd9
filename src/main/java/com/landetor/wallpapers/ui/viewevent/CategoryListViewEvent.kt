/*
 * Events that a category list sends to its screen; opening a category carries the tapped
 * CategoryWPItem.
 */
package com.landetor.wallpapers.ui.viewevent

import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem

sealed class CategoryListViewEvent {

    /**
     * Posted by openCategory of CategoryViewModel and SearchViewModel through their event streams.
     */
    data class OpenWallpaperCategory(
        val category: CategoryWPItem
    ) : CategoryListViewEvent()
}
