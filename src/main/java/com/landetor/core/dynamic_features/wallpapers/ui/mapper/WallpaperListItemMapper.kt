/*
 * Eagerly converts a plain list of wallpaper relation rows into WallpaperItem values, field for
 * field, with the same favorite handling as WallpaperItemMapper.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.mapper.Mapper

open class WallpaperListItemMapper : Mapper<List<WallpaperFullData>, List<WallpaperItem>> {

    override suspend fun map(from: List<WallpaperFullData>): List<WallpaperItem> {
        // Order is kept and an empty list maps to an empty list; a row without a
        // wallpaperFavorites record yields favorite = null, which WallpaperItem parcels as a
        // single 0 flag.
        return from.map { it ->
            WallpaperItem(
                id = it.wallpaper.id,
                categoryID = it.wallpaper.categoryID,
                name = it.wallpaper.name,
                preview_image_url = it.wallpaper.preview_image_url,
                full_image_url = it.wallpaper.full_image_url,
                licence = it.wallpaper.licence,
                licence_url = it.wallpaper.licence_url,
                author = it.wallpaper.author,
                author_url = it.wallpaper.author_url,
                sorting_order = it.wallpaper.sorting_order,
                favorite = it.wallpaperFavorites?.favorite
            )
        }
    }
}
