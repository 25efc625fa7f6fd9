/*
 * Backs a settings screen. Toggles and getters pass straight through to UserSettings, and the
 * other methods start Android intents to rate, share or list apps, open legal links through Utils,
 * or show the theme dialog. initDependencies must be called first, because userSettings, utils and
 * userThemeSelection are lateinit. userThemeSelection refers to the same LiveData object that
 * UserSettings holds.
 */
package com.landetor.classes.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landetor.classes.ui.dialog.DialogSystemTheme
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

import javax.inject.Inject

/**
 * Silences the warning raised because the inner catch parameters reuse the name e.
 */
@Suppress("NAME_SHADOWING")
class SettingsViewModel @Inject constructor() : ViewModel() {

    private lateinit var userSettings: UserSettings
    private lateinit var utils: Utils

    lateinit var userThemeSelection: MutableLiveData<UserSettings.SystemThemeType>

    fun initDependencies(uS: UserSettings, u: Utils) {
        userSettings = uS
        utils = u
        userThemeSelection = userSettings.userThemeSelectionLiveData
    }

    fun setNotifsOn(notifsOn: Boolean) {
        userSettings.notificationsON = notifsOn
    }

    fun setCsDefaultContactPhotoOn(defaultContactPhotoOn: Boolean) {
        userSettings.csDefaultContactPhotoON = defaultContactPhotoOn
    }

    fun setCsEnabled(csEnabled: Boolean) {
        userSettings.csEnabled = csEnabled
    }

    fun areNotifsOn() = userSettings.notificationsON

    fun isDefaultCsContactPhotoOn() = userSettings.csDefaultContactPhotoON

    fun areCallScreensEnabled() = userSettings.csEnabled

    /**
     * Calls Utils statically with the given context, so it does not depend on initDependencies.
     */
    fun returnCurrentCacheSizeLabel(context: Context) = Utils.returnCurrentCacheSizeLabel(context)

    /**
     * Pins the intent to the Play Store package first. If no activity can handle it, startActivity
     * throws and the store web page is opened instead. A second failure is swallowed, so the click
     * then does nothing.
     */
    fun rateApp(act: Activity) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.android.vending")
            intent.data = Uri.parse("market://details?id=com.example.sampleapp")
            act.startActivity(intent)
        } catch (e: Exception) {
            try {
                act.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.sampleapp")
                    )
                )
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Wraps the send intent in a chooser, so the user picks the sharing target each time.
     */
    fun shareApp(act: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "De beste app")
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/dev?id=1234567890123456789")
        act.startActivity(Intent.createChooser(intent, "Share De beste app :)"))
    }

    /**
     * Uses the same two-step fallback as rateApp: the developer page in the store app, then the
     * same URL without a package restriction.
     */
    fun moreApps(act: Activity) {
        try {
            var uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            act.startActivity(intent)
        } catch (e: Exception) {
            try {
                act.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")
                    )
                )
            } catch (e: Exception) {
            }

        }
    }

    fun privacyPolicy(act: Activity) {
        utils.openPrivacyPolicyLink(act)
    }

    fun termsOfUse(act: Activity) {
        utils.openTermsOfUseLink(act)
    }

    /**
     * Uses the fragment's child manager, so the dialog is bound to frag's lifecycle. The tag comes
     * from DialogTags.
     */
    fun activateThemeSelection(frag: Fragment) {
        DialogSystemTheme()
            .show(frag.childFragmentManager, BaseDialogClass.Companion.DialogTags.SystemThemeDialog.toString())
    }

    fun returnCurrentAppVersion(): String {
        // The version is a literal, so it changes only when this string is edited.
        val currentVersion = "15.0.6"
        return currentVersion
    }
}
