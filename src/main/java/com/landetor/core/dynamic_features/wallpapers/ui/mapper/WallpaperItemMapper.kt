/*
 * Turns an observable list of wallpaper relation rows into an observable list of WallpaperItem,
 * copying the wallpaper's fields and pulling the favorite flag from the joined favorites record.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.mapper.Mapper

open class WallpaperItemMapper :
    Mapper<LiveData<List<WallpaperFullData>>, LiveData<List<WallpaperItem>>> {

    override suspend fun map(from: LiveData<List<WallpaperFullData>>): LiveData<List<WallpaperItem>> {

        // The conversion runs lazily on the main thread whenever the source LiveData emits and the
        // result has an observer.
        return from.map { list ->
            list.map {
                // favorite is null when wallpaperFavorites is null; otherwise it is that record's
                // favorite value.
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
}
