package android.app.wallpaper

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this class of Android 16 in its methods, and the SDK 35
 * image the tests run has none: without it WallpaperManager cannot even load under Robolectric. Nothing of the
 * app names it; it stands here only so that the shadow's methods resolve.
 */
class WallpaperDescription
