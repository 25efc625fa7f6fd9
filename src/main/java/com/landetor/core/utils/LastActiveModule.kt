/*
 * Because the stored value is the name, a constant must keep its spelling for the saved section to
 * be found again.
 */
package com.landetor.core.utils

/** The sections of the app; the last one used is stored by name and opened at the next start. */
enum class LastActiveModule {
    RINGTONE_MODULE,
    WALLPAPER_MODULE,
    CALL_SCREEN_MODULE,
    LIVE_WALLPAPER_MODULE,
    BIRD_SOUNDS,
    CLASSICAL_MUSIC
}
