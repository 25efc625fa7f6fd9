/*
 * wrap is static and needs no instance. initializeModule needs the stored context to be an
 * Activity that is also a LifecycleOwner, otherwise its casts throw ClassCastException.
 */
package com.landetor.classes.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import com.landetor.core.usersettings.UserSettings
import java.util.Locale

/**
 * The app's language: wrap gives a context in the language the user chose (CHOSEN_LANGUAGE_KEY of the app's
 * preferences, which Utils.getCurrentLocale reads too), or the context as it is while none is chosen.
 * initializeModule restarts the activity when the user picks another language.
 */
class LanguageContextSetter(private val context: Context) {

    fun initializeModule() {
        // Only a true value restarts the activity; false is ignored.
        UserSettings.userLanguageSelectionLiveData.observe(context as LifecycleOwner) { languageChanged ->
            if (languageChanged) (context as Activity).recreate()
        }
    }

    companion object {
        fun wrap(context: Context?): Context? {
            if (context == null) return null
            // The stored string is used as a language code, e.g. a stored "fr" becomes
            // Locale("fr").
            val language = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .getString("CHOSEN_LANGUAGE_KEY", null) ?: return context
            // Copying leaves the original context's configuration untouched; only the returned
            // context uses the new locale.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(language))
            return context.createConfigurationContext(configuration)
        }
    }
}
