/*
 * Gives the list holders a narrow view of their view models. CategoryViewHolder gets a
 * CategoryListItem, and WallpaperTrioViewHolder and WallpapersListAdapter get a WallpaperListItem.
 */
package com.landetor.wallpapers.ui.interfaces

import androidx.lifecycle.LiveData

import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

/**
 * Callback interfaces for wallpaper and category list items
 * */
class WallpaperInterfaces {

    /**
     * Implemented by CategoryViewModel and SearchViewModel, which hand out the premium state they
     * were given.
     */
    interface CategoryListItem {
        /**
         * Takes a CategoryWPItem, the same type that CategoryViewHolder.bind puts on its row.
         */
        fun openCategory(category: CategoryWPItem)
        val isUserPremium: LiveData<Boolean>
    }

    interface WallpaperListItem {
        /*
        * Simple click to wallpaper call
        * */
        fun wallpaperClickToSinglePage(wallpaper: WallpaperItem)

        /*
        * Update favorite button state for item
        * */
        fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem)
    }
}
