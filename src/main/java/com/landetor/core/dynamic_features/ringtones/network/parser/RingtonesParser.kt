/*
 * Turns the ringtone feed's JSON text into category objects with Gson, provided as one app-wide
 * injected instance.
 */
package com.landetor.core.dynamic_features.ringtones.network.parser

import android.content.Context
import com.google.gson.Gson
import com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.RingtonesBase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RingtonesParser @Inject constructor(
    @ApplicationContext
    val context: Context,
) {

    /**
     * The feed is a JSON array of categories; text that is not such an array gives an empty list.
     */
    fun parseData(json: String): ArrayList<RingtonesBase> {
        val array = arrayListOf<RingtonesBase>()
        try {
            // Gson errors throw here, and so does addAll when blank text makes fromJson return
            // null; the empty catch then leaves array empty.
            array.addAll(Gson().fromJson(json, Array<RingtonesBase>::class.java))
        } catch (e: Exception) {
        }
        return array
    }
}
