/*
 * Each subclass is one instruction to the screen. Object cases carry no data, while the intent,
 * save and loader cases carry what the screen needs in order to act.
 */
package com.landetor.wallpapers.ui.viewevent

import android.content.Intent

import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel

/**
 * What SingleWallpaperViewModel asks its screen to do while a wallpaper is set, saved or shared.
 */
sealed class ImageUsageEvent {
    /** The wallpaper page itself was tapped. */
    object UseImageFromPagerAdapter : ImageUsageEvent()

    /** Start this intent for a result with this request code. */
    data class UseImageIntentEvent(val intent: Intent, val requestCode: Int) : ImageUsageEvent()

    /**
     * Carries whether saving to the gallery succeeded, so the screen can report either outcome.
     */
    data class GallerySaveNotificationEvent(val success: Boolean) : ImageUsageEvent()

    /** The loader of the action [usageType] turns on or off. */
    data class ActivateLoader(
        val activate: Boolean,
        val usageType: SingleWallpaperViewModel.Companion.UseImageInvokeType?
    ) : ImageUsageEvent()

    /** The full image could not be downloaded. */
    object GettingImageErrorEvent : ImageUsageEvent()

    /** The storage permission is to be asked for on the permissions sheet. */
    object ActivatePermissionsFragment : ImageUsageEvent()
}
