/*
 * Saves the user's chosen language in shared preferences and reports through
 * UserSettings.userLanguageSelectionLiveData whether it differs from the previous choice.
 * returnCurrentLanguage reads the saved short name, falling back to the device locale from Utils.
 * languageItemClicked compares the new short name with that value, then stores both the short name
 * and the display name. initDependencies must run first, since all fields are lateinit.
 */
package com.landetor.classes.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

class LanguagesViewModel : ViewModel() {

    private lateinit var sharedPrefsManager: SharedPrefsManager
    private lateinit var userSettings: UserSettings
    private lateinit var context: Context

    fun initDependencies(sPM: SharedPrefsManager, uS: UserSettings, cTX: Context) {
        sharedPrefsManager = sPM
        userSettings = uS
        context = cTX
    }

    fun languageItemClicked(languageShortName: String, languageName: String) {
        // check if last selection
        val lastSelection = returnCurrentLanguage()
        // set new selected language using SharedPreferencesManager
        sharedPrefsManager.sharedPreferences.edit()
            .putString("CHOSEN_LANGUAGE_KEY", languageShortName).apply()
        sharedPrefsManager.sharedPreferences.edit()
            .putString("CHOSEN_LANGUAGE_NAME_KEY", languageName).apply()
        // lastSelection is read before the edits above because apply() updates the in-memory
        // preferences at once. postValue delivers the flag later on the main thread. For example,
        // saved "de" and clicked "de" posts false.
        if (lastSelection == languageShortName) { // nothing changed
            UserSettings.userLanguageSelectionLiveData.postValue(false)
            return
        } else { // something changed
            UserSettings.userLanguageSelectionLiveData.postValue(true)
        }
    }

    fun returnCurrentLanguage(): String {
        // falls back to the current system language (of phone)
        var languageName = sharedPrefsManager.sharedPreferences
            .getString("CHOSEN_LANGUAGE_KEY", Utils.getCurrentLocale(context)).toString()

        return languageName
    }
}
