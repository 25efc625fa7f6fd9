/*
 * Each choice is read from preferences on every access, with no cached copy, and written through
 * apply(). Setting activeAppTheme stores the enum name, switches AppCompat's night mode and posts
 * the choice, in that order. Reading it goes through the companion's GetUserActiveTheme, which
 * needs only a Context. The companion's LiveData objects are static, so every screen observing
 * them shares the same events.
 */
package com.landetor.core.usersettings

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.livedata.SingleLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's choices from the settings screen, kept in the app's preferences. Notifications are on by
 * default, call screens are off, and the theme follows the system until the user picks one.
 */
@Singleton
class UserSettings @Inject constructor(
    private val sharedPrefsManager: SharedPrefsManager,
    @ApplicationContext private val context: Context
) {
    /**
     * A theme is stored under its constant's name. Renaming a constant therefore makes earlier
     * saved choices read as SystemDefault.
     */
    enum class SystemThemeType { Light, Dark, SystemDefault }

    var notificationsON: Boolean
        get() = sharedPrefsManager.sharedPreferences.getBoolean(NOTIFICATIONS_ON_KEY, true)
        set(value) = sharedPrefsManager.sharedPreferences.edit().putBoolean(NOTIFICATIONS_ON_KEY, value).apply()

    var csEnabled: Boolean
        get() = sharedPrefsManager.sharedPreferences.getBoolean(CS_ENABLED_KEY, false)
        set(value) = sharedPrefsManager.sharedPreferences.edit().putBoolean(CS_ENABLED_KEY, value).apply()

    /**
     * Unlike csEnabled, this setting defaults to true when it has never been stored.
     */
    var csDefaultContactPhotoON: Boolean
        get() = sharedPrefsManager.sharedPreferences.getBoolean(CS_DEFAULT_CONTACT_PHOTO_KEY, true)
        set(value) = sharedPrefsManager.sharedPreferences.edit().putBoolean(CS_DEFAULT_CONTACT_PHOTO_KEY, value).apply()

    /**
     * Holds no value until the theme is set through activeAppTheme in this process. Reading the
     * stored theme does not fill it.
     */
    val userThemeSelectionLiveData = MutableLiveData<SystemThemeType>()

    /**
     * A new theme is stored, applied as the app's night mode and posted to the settings screen.
     */
    var activeAppTheme: SystemThemeType
        get() = GetUserActiveTheme(context)
        set(value) {
            // apply() returns before the disk write finishes.
            sharedPrefsManager.sharedPreferences.edit().putString(ACTIVE_THEME_KEY, value.name).apply()
            AppCompatDelegate.setDefaultNightMode(
                when (value) {
                    SystemThemeType.Light -> AppCompatDelegate.MODE_NIGHT_NO
                    SystemThemeType.Dark -> AppCompatDelegate.MODE_NIGHT_YES
                    SystemThemeType.SystemDefault -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
            // postValue lets the setter run off the main thread. Observers receive the value on a
            // later main-thread pass, and only the latest of several quick posts reaches them.
            userThemeSelectionLiveData.postValue(value)
        }

    companion object {
        private const val NOTIFICATIONS_ON_KEY = "NOTIFICATIONS_ON_PREFS_KEY"
        private const val CS_ENABLED_KEY = "CALL_SCREENS_ENABLED_PREFS_KEY"
        private const val CS_DEFAULT_CONTACT_PHOTO_KEY = "CALL_SCREENS_DEFAULT_CONTACT_PHOTO_PREFS_KEY"
        private const val ACTIVE_THEME_KEY = "ACTIVE_APP_THEME_PREFS_KEY"

        /** True when the user picked another language than before (the screen then restarts). */
        val userLanguageSelectionLiveData = SingleLiveData<Boolean>()

        /** Posted when the cache was cleared, so that the shown cache size is read again. */
        val clearCacheRefresher = MutableLiveData<Boolean>()

        /** The stored theme; an unknown or missing value is SystemDefault. */
        fun GetUserActiveTheme(context: Context): SystemThemeType {
            // Reads the preferences file named after the package directly, so it can be called
            // without an injected instance.
            val stored = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .getString(ACTIVE_THEME_KEY, null)
            // Example: a stored "Dark" gives Dark, while null (never set) or any other string
            // gives SystemDefault. Matching is exact and case-sensitive, so "dark" also gives
            // SystemDefault.
            return SystemThemeType.values().firstOrNull { it.name == stored } ?: SystemThemeType.SystemDefault
        }
    }
}
