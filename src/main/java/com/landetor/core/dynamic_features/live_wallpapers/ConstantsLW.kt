/*
 * Names the live wallpaper Room database file and its schema version.
 */
package com.landetor.core.dynamic_features.live_wallpapers

object ConstantsLW {


    const val LIVE_WALLPAPERS_DATABASE_NAME = "live_wallpapers_db"
    const val LIVE_WALLPAPERS_DATABASE_VERSION = 1

}
