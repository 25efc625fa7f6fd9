/*
 * Turns the classical music feed's JSON text into category objects with Gson, which fills the data
 * classes through their SerializedName keys, and one parser instance is shared app-wide.
 */
package com.landetor.core.dynamic_features.classicalmusic.network.parser

import android.content.Context
import com.google.gson.Gson
import com.landetor.core.dynamic_features.classicalmusic.network.parser.data_classes.ClassicalMusicBase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClassicalMusicParser @Inject constructor(
    @ApplicationContext
    val context: Context,
) {

    /**
     * The feed is a JSON array of categories; text that is not such an array gives an empty list.
     */
    fun parseData(json: String): ArrayList<ClassicalMusicBase> {
        val array = arrayListOf<ClassicalMusicBase>()
        try {
            // Empty text makes Gson return null, which addAll rejects; that failure is caught as
            // well and also leaves the list empty.
            array.addAll(Gson().fromJson(json, Array<ClassicalMusicBase>::class.java))
        } catch (e: Exception) {
        }
        return array
    }
}
