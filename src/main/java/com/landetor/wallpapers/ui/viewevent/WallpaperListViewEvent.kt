/*
 * The screen showing a list chooses its navigation by event type, since the category and
 * favourites lists each open the single wallpaper screen with their own action.
 */
package com.landetor.wallpapers.ui.viewevent

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

/**
 * A tapped wallpaper, one event per list it was tapped in: a category, the favourites or the search
 * results (with the term searched for).
 */
sealed class WallpaperListViewEvent {
    data class OpenSingleWallpaper(
        val wallpaper: WallpaperItem
    ) : WallpaperListViewEvent()

    data class OpenFavoriteSingleWallpaper(
        val wallpaper: WallpaperItem
    ) : WallpaperListViewEvent()

    /**
     * The term may be null, but the directions to the single wallpaper screen reject a null
     * lastSearchTerm, so the receiver has to supply a string.
     */
    data class OpenSingleWallpaperFromSearch(
        val wallpaper: WallpaperItem, val lastSearchTerm: String?
    ) : WallpaperListViewEvent()
}
