/*
 * A single read-only list of the offered languages, built once when the object is first used.
 */
package com.landetor.core.utils.language

/** The languages of the app; the feeds carry a localized name for each of them besides English. */
object LanguageUtils {
    /**
     * Codes use Android's qualifier spelling, as in "zh-rTW" with the region after -r. Adding a
     * language means adding one entry here.
     */
    val languageList = listOf(
        LanguageDetailModel("en", "English"),
        LanguageDetailModel("de", "Deutsch"),
        LanguageDetailModel("es", "Español"),
        LanguageDetailModel("fr", "Français"),
        LanguageDetailModel("it", "Italiano"),
        LanguageDetailModel("pt", "Português"),
        LanguageDetailModel("ru", "Русский"),
        LanguageDetailModel("tr", "Türkçe"),
        LanguageDetailModel("in", "Bahasa Indonesia"),
        LanguageDetailModel("zh-rTW", "繁體中文")
    )
}
