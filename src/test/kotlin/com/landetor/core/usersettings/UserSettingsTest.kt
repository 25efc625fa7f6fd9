/*
 * Checks user settings through their view models. The theme dialog's selection index maps to a
 * stored SystemThemeType and to AppCompatDelegate's default night mode. A fresh dialog built on
 * new UserSettings reads the stored choice back. The languages view model sets the app locale and
 * reports through userLanguageSelectionLiveData whether a pick changed it.
 */
package com.landetor.core.usersettings

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.landetor.classes.ui.viewmodel.DialogSystemThemeViewModel
import com.landetor.classes.ui.viewmodel.LanguagesViewModel
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefsManager(context)

    @Test
    fun themeChosenInTheDialogIsStoredAppliedAndShownAgain() {
        val settings = UserSettings(prefs, context)
        val dialog = DialogSystemThemeViewModel().apply { initDependencies(settings) }
        // With no theme stored yet, the dialog selects index 2.
        assertEquals(2, dialog.ReturnActiveSelectionIndex())

        // Index 1 is stored as Dark and applied at once as MODE_NIGHT_YES.
        dialog.SetNewSelectionMode(1)
        assertEquals(UserSettings.SystemThemeType.Dark, UserSettings.GetUserActiveTheme(context))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A new dialog over new UserSettings shows index 1, so the choice comes from preferences,
        // not from the first dialog's state.
        assertEquals(1, DialogSystemThemeViewModel().apply { initDependencies(UserSettings(prefs, context)) }.ReturnActiveSelectionIndex())

        // Index -1 gives SystemDefault, which is applied as MODE_NIGHT_FOLLOW_SYSTEM.
        dialog.SetNewSelectionMode(-1)
        assertEquals(UserSettings.SystemThemeType.SystemDefault, UserSettings.GetUserActiveTheme(context))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun chosenLanguageBecomesTheAppLocaleAndOnlyAChangeAsksForARestart() {
        val languages = LanguagesViewModel().apply { initDependencies(prefs, UserSettings(prefs, context), context) }
        assertEquals("en", Utils.getCurrentLocale(context))

        languages.languageItemClicked("de", "Deutsch")
        // Idling delivers the locale change and the posted LiveData value.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("de", Utils.getCurrentLocale(context))
        assertEquals(true, UserSettings.userLanguageSelectionLiveData.value)

        // Picking the language that is already active posts false, so no restart is asked for.
        languages.languageItemClicked("de", "Deutsch")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, UserSettings.userLanguageSelectionLiveData.value)
    }
}
