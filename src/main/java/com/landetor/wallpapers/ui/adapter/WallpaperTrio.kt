/*
 * Holds up to three optional wallpapers as one unit. Equality compares the three slots by
 * wallpaper id, so two empty slots match.
 */
package com.landetor.wallpapers.ui.adapter

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

class WallpaperTrio(
    var wllp1: WallpaperItem? = null,
    var wllp2: WallpaperItem? = null,
    var wllp3: WallpaperItem? = null
) {
    override fun equals(other: Any?): Boolean {
        if (other is WallpaperTrio) {
            return ((wllp1?.id == other.wllp1?.id) && (wllp2?.id == other.wllp2?.id) && (wllp3?.id == other.wllp3?.id))
        }
        return false
    }
}
