/*
 * Converts a single wallpaper relation row into one WallpaperItem, the single-element counterpart
 * of WallpaperListItemMapper.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.mapper.Mapper

open class WallpaperSingleItemMapper : Mapper<WallpaperFullData, WallpaperItem> {

    override suspend fun map(from: WallpaperFullData): WallpaperItem {
        // Fields are copied unchanged from the wallpaper record; favorite comes from the optional
        // favorites record and is null when that record is absent.
        return WallpaperItem(
            id = from.wallpaper.id,
            categoryID = from.wallpaper.categoryID,
            name = from.wallpaper.name,
            preview_image_url = from.wallpaper.preview_image_url,
            full_image_url = from.wallpaper.full_image_url,
            licence = from.wallpaper.licence,
            licence_url = from.wallpaper.licence_url,
            author = from.wallpaper.author,
            author_url = from.wallpaper.author_url,
            sorting_order = from.wallpaper.sorting_order,
            favorite = from.wallpaperFavorites?.favorite
        )
    }
}
