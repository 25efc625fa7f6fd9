package com.landetor.core.dynamic_features.callscreen.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * A category's name per language, a field per code of LanguageUtils.languageList ("in" is ind, "zh-rTW" is
 * zh_rTW); the data processor reads them by field name and falls back to en.
 */
data class Catname(
    val en: String?,
    val de: String?,
    val es: String?,
    val fr: String?,
    val it: String?,
    val pt: String?,
    val ru: String?,
    val tr: String?,
    @SerializedName("in")
    val ind: String?,
    @SerializedName("zh-rTW")
    val zh_rTW: String?,
)
