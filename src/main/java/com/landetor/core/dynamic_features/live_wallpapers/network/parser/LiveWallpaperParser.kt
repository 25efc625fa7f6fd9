/*
 * Turns the decrypted feed text into LiveWallpapersBase objects with Gson. The data processor
 * treats an empty result as a failed refresh and leaves the stored data untouched.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network.parser

import android.content.Context
import com.google.gson.Gson
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.data_classes.LiveWallpapersBase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveWallpaperParser @Inject constructor(
    @ApplicationContext
    val context: Context,
) {

    /**
     * The feed is a JSON array of categories; text that is not such an array gives an empty list.
     */
    fun parseData(json: String): ArrayList<LiveWallpapersBase> {
        val array = arrayListOf<LiveWallpapersBase>()
        try {
            // Gson returns null for empty input, and adding null throws, so the catch also turns
            // that case into an empty list. Gson does not enforce Kotlin non-null types, so a
            // category missing catname comes back with null there.
            array.addAll(Gson().fromJson(json, Array<LiveWallpapersBase>::class.java))
        } catch (e: Exception) {
        }
        return array
    }
}
