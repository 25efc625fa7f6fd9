/*
 * Holds up to four optional wallpapers as one unit. Two units are equal when every slot pairs
 * wallpapers with the same id, and slots holding no wallpaper match each other.
 */
package com.landetor.wallpapers.ui.adapter

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

class WallpaperQuartet(
    var wllp1: WallpaperItem? = null,
    var wllp2: WallpaperItem? = null,
    var wllp3: WallpaperItem? = null,
    var wllp4: WallpaperItem? = null
) {
    override fun equals(other: Any?): Boolean {
        if (other is WallpaperQuartet) {
            return ((wllp1?.id == other.wllp1?.id) && (wllp2?.id == other.wllp2?.id) && (wllp3?.id == other.wllp3?.id) && (wllp4?.id == other.wllp4?.id))
        }
        return false
    }
}
