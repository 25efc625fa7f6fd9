/*
 * Turns the call screen feed's JSON text into a list of CallScreenBase categories with Gson, as
 * one singleton that Hilt injects and shares.
 */
package com.landetor.core.dynamic_features.callscreen.network.parser

import android.content.Context
import com.google.gson.Gson
import com.landetor.core.dynamic_features.callscreen.network.parser.data_classes.CallScreenBase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CallScreenParser @Inject constructor(
    @ApplicationContext
    val context: Context,
) {

    /**
     * The feed is a JSON array of categories; text that is not such an array gives an empty list.
     */
    fun parseData(json: String): ArrayList<CallScreenBase> {
        val array = arrayListOf<CallScreenBase>()
        try {
            // Gson parses the whole array before addAll runs, so a parse failure leaves the list
            // empty rather than partly filled.
            array.addAll(Gson().fromJson(json, Array<CallScreenBase>::class.java))
        } catch (e: Exception) {
        }
        return array
    }
}
