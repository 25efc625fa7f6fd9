/*
 * Parses a JSON array of bird sound categories into a list with Gson and records the first
 * category's internal_id in SharedPreferences named after the app's package. The companion
 * functions read and write that id, so other code can get it with any Context once parseData has
 * succeeded.
 */
package com.landetor.core.dynamic_features.bird_sounds.network.parser

import android.content.Context
import android.content.SharedPreferences
import com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes.BirdSoundsBase
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BirdSoundsParser @Inject constructor(
    @ApplicationContext
    val context: Context,
) {

    companion object {

        val bsSingleCatIdPrefsKey = "bsSingleCatIdPrefsKey"

        fun returnSingleCategoryId(context: Context): String? {
            val prefs: SharedPreferences = context.getSharedPreferences(context.packageName, 0)
            // When nothing has been stored yet, the supplied default is returned.
            return prefs.getString(bsSingleCatIdPrefsKey, "")
        }

        fun storeSingleCategoryId(context: Context, catId: String) {
            val prefs: SharedPreferences = context.getSharedPreferences(context.packageName, 0)
            val editor = prefs.edit()
            editor.putString(bsSingleCatIdPrefsKey, catId).apply()
        }
    }

    fun parseData(json: String): ArrayList<BirdSoundsBase> {
        val array = arrayListOf<BirdSoundsBase>()

        // Any failure, such as malformed JSON or an empty array where list[0] throws, is caught
        // and leaves the returned list empty with no id stored.
        try {
            val gson = Gson()
            val list = gson.fromJson(json, Array<BirdSoundsBase>::class.java)

            // Remember the id of the first category in the preferences
            val founded = list[0]
            // The id is stored before the items are added, so a later failure cannot leave the
            // list filled without it.
            storeSingleCategoryId(context, founded.internal_id)

            array.addAll(list)
        } catch (e: Exception) {

        }

        return array
    }
}
