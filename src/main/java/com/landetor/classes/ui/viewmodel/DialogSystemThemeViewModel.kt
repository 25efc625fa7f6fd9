/*
 * Translates between the stored app theme and a radio-button index: 0 is Light, 1 is Dark and 2 is
 * SystemDefault. initDependencies must run before either method, because both use the lateinit
 * userSettings.
 */
package com.landetor.classes.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.landetor.core.usersettings.UserSettings

class DialogSystemThemeViewModel : ViewModel() {

    private lateinit var userSettings: UserSettings

    fun initDependencies(uS: UserSettings) {
        userSettings = uS
    }

    fun ReturnActiveSelectionIndex(): Int {
        return when (userSettings.activeAppTheme) {
            UserSettings.SystemThemeType.Dark -> 1
            UserSettings.SystemThemeType.Light -> 0
            else -> 2
        }
    }

    /**
     * Any index other than 0 or 1, such as -1, falls through to SystemDefault.
     */
    fun SetNewSelectionMode(radioBtnIndex: Int) {
        when (radioBtnIndex) {
            0 -> userSettings.activeAppTheme = UserSettings.SystemThemeType.Light
            1 -> userSettings.activeAppTheme = UserSettings.SystemThemeType.Dark
            else -> userSettings.activeAppTheme = UserSettings.SystemThemeType.SystemDefault
        }
    }
}
