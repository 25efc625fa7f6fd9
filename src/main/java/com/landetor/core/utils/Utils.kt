/*
 * Gathers app-wide helpers in one Hilt singleton whose companion also serves callers with no
 * injected instance. Companion functions rewrite media URLs, convert sizes and read or write flags
 * and counters in the preferences file named after the package. Instance methods persist more
 * counters, flags and ids through sharedPrefsManager. Time in app is tracked by the shared
 * stopwatch plus storedAppEffectiveTime: resume() zeroes the stopwatch and reloads the stored
 * total, and pause() adds the session to the total, saves it and logs events. clearCache and
 * returnCurrentCacheSizeLabel work on the same three cache directories.
 */
package com.landetor.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.usersettings.UserSettings
import com.google.common.base.Stopwatch
import com.squareup.picasso.Picasso
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Utils @Inject constructor(
    val sharedPrefsManager: SharedPrefsManager,
    @ApplicationContext val injectedContext: Context,
    val appEventsHelper: AppEventsHelper
) {

    /**
     * Both values serve only as preference keys for the single-category ids read and written at
     * the end of the class.
     */
    val SINGLE_RINGTONES_CAT_ID = "SINGLE_RINGTONES_CAT_ID"
    val SINGLE_WALLPAPERS_CAT_ID = "SINGLE_WALLPAPERS_CAT_ID"

    companion object {
        /**
         * RATE_ALLOWED_PREFS_KEY holds a flag that starts as true when absent and is only ever set
         * to false here.
         */
        private const val RATE_ALLOWED_PREFS_KEY = "RATE_ALLOWED_PREFS_KEY"
        /**
         * sessionMinTime is the minimum number of seconds, compared with a strict greater-than,
         * that a session must last before storeSessionNumber counts it.
         */
        private const val sessionMinTime: Int = 10
        /**
         * Holds the seconds saved before the current session. resume() reloads it and
         * getTotalTimeSpentInAppInSeconds adds the live stopwatch to it.
         */
        var storedAppEffectiveTime: Long = 0L
        /**
         * Formats the value as a Date in UTC, so hours are dropped: 125000 ms
         * gives "02:05", and so does 3,725,000 ms.
         */
        fun formatPlayerProgress(value: Long): String {
            val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            return formatter.format(value)
        }

        /**
         * Picks a variant by the device's pixel width. Below 1080 gets "-720p", 1080 to 1439 gets
         * "-1080p", and 1440 or more gets "-1440p". For example, width 1080 turns "a.mp4" into
         * "a-1080p.mp4". Every ".mp4" in the string is replaced, not just the suffix.
         */
        fun returnVideoUrlForAppropriateFullResolution(url: String): String {
            val width = Resources.getSystem().displayMetrics.widthPixels
            return if (width < 1080) {
                url.replace(".mp4", "-720p.mp4")
            } else if (width < 1440) {
                url.replace(".mp4", "-1080p.mp4")
            } else {
                url.replace(".mp4", "-1440p.mp4")
            }
        }

        /**
         * Turns "a.jpg" into "a-720p-thumb.jpg". A URL without ".jpg" comes back unchanged.
         */
        fun returnImageUrlForGridThumb(url: String): String {
            return url.replace(".jpg", "-720p-thumb.jpg")
        }

        fun returnImageUrlForViewPagerThumb(url: String): String {
            return url.replace(".jpg", "-720p-thumb.jpg")
        }

        /**
         * Always asks for the 720p variant, whatever the screen width.
         */
        fun returnVideoUrlForPreview(url: String): String {
            return url.replace(".mp4", "-720p.mp4")
        }

        /**
         * Starts from the first configured locale's two-letter language. A language shorter than
         * two characters throws inside substring and falls back to "en". A language saved under
         * CHOSEN_LANGUAGE_KEY overrides the system one.
         */
        fun getCurrentLocale(context: Context): String {
            val resources = context.resources
            val configuration = resources.configuration
            val locale: Locale = configuration.locales.get(0)
            var localeString = try {
                locale.getLanguage().substring(0, 2)
            } catch (e: Exception) {
                "en"
            }
            val prefs: SharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            if (prefs.contains("CHOSEN_LANGUAGE_KEY")) {
                localeString = prefs.getString("CHOSEN_LANGUAGE_KEY", "en").toString()
            }
            return localeString
        }

        /**
         * Resolves a dimension resource to whole pixels through the given context's resources.
         */
        fun ReturnPixelValueFromDimensDP(valueRID: Int, context: Context): Int {
            return context.resources.getDimensionPixelSize(valueRID)
        }

        /**
         * Divides by the system density and truncates. At density 2.75, 100 becomes 36.
         */
        val Int.dp: Int
            get() = (this / Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Multiplies by the system density and truncates. At density 2.75, 10 becomes 27. The
         * JvmName keeps this getter apart from dp on the JVM.
         */
        val Int.px: Int
            @JvmName("intToPx") get() = (this * Resources.getSystem().displayMetrics.density).toInt()

        fun getPx(value: Int): Int = value.px

        /**
         * Counts app entries as a Long. setTimeOfFirstEntry expects this to have run before it on
         * the first launch, so the count is 1 then.
         */
        fun incrementAppEntryNum(context: Context) {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val num = prefs.getLong("APP_ENTRY_NUM_PREFS_KEY", 0L)
            prefs.edit().putLong("APP_ENTRY_NUM_PREFS_KEY", num + 1).apply()
        }

        fun getAppEntryNum(context: Context): Long {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return prefs.getLong("APP_ENTRY_NUM_PREFS_KEY", 0L)
        }

        /**
         * Sets the rate flag to false. Nothing in this class sets it back, so isRateAllowed stays
         * false afterwards.
         */
        fun markRateFired(context: Context) {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            prefs.edit().putBoolean(RATE_ALLOWED_PREFS_KEY, false).apply()
        }

        fun isRateAllowed(context: Context): Boolean {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return prefs.getBoolean(RATE_ALLOWED_PREFS_KEY, true)
        }

        /**
         * Strips colon, space, hyphen, apostrophe, ampersand and comma. "Rock & Roll: Vol-1"
         * becomes "RockRollVol1".
         */
        fun specialCharactersRemover(originalString: String): String {
            val finalString = originalString
                .replace(":", "")
                .replace(" ", "")
                .replace("-", "")
                .replace("'", "")
                .replace("&", "")
                .replace(",", "")
            return finalString
        }

        /**
         * Reads the premium flag from the package-named preferences file, which setUserIsPremium
         * writes through sharedPrefsManager.
         */
        fun isUserPremium(context: Context): Boolean {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return prefs.getBoolean("USER_IS_PREMIUM_PREFS_KEY", false)
        }

        /**
         * Subtracts the first-entry time from the purchase time and divides by 86,400,000 ms per
         * day, truncating. A gap of 2.9 days returns 2. Either key, if absent, enters the
         * subtraction as 0.
         */
        fun getTotalDaysSpentUntilSubsPurchased(context: Context): Long {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val timeOfFirstEntry = prefs.getLong("TIME_OF_FIRST_ENTRY", 0L)
            val timeDuration =
                prefs.getLong("TIME_OF_SUBSCRIPTION_PURCHASED", 0L) - timeOfFirstEntry
            val duration = timeDuration / 86400000
            return duration
        }

        /**
         * Returns whole days from the stored purchase time to now. With no stored purchase, the 0
         * default makes this the number of days since the Unix epoch.
         */
        fun getTimeInDaysFromSubsPurchasedToSubsCancel(context: Context): Long {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val timeOfPurchase =
                prefs.getLong("TIME_OF_SUBSCRIPTION_PURCHASED", 0L)
            val currentTime = System.currentTimeMillis()
            val timeDuration = currentTime - timeOfPurchase
            val duration = timeDuration / 86400000
            return duration
        }

        /**
         * Returns the saved total plus the live stopwatch in whole seconds. The stopwatch counts
         * even while stopped, so after pause() it still reports the last session.
         */
        fun getTotalTimeSpentInAppInSeconds(): Long {
            val time = storedAppEffectiveTime + stopwatch.elapsed(TimeUnit.SECONDS)
            return time
        }

        fun setTimeOfSubscriptionPurchased(context: Context) {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val currentTime = System.currentTimeMillis()
            prefs.edit().putLong("TIME_OF_SUBSCRIPTION_PURCHASED", currentTime).apply()
        }

        /**
         * Deletes the Picasso image cache and both ExoPlayer cache directories. These paths must
         * stay the same as the ones measured in returnTotalCacheFilesSize.
         */
        fun clearCache(context: Context) {
            val picassoDir = File(context.cacheDir, "picasso-cache")
            val exoPlayer = File(context.filesDir, "exo_player_cache")
            val exoPlayerVideo = File(context.filesDir, "exo_player_cache_video")

            if (picassoDir.exists()) {
                picassoDir.deleteRecursively()
            }
            if (exoPlayer.exists()) {
                exoPlayer.deleteRecursively()
            }
            if (exoPlayerVideo.exists()) {
                exoPlayerVideo.deleteRecursively()
            }
            // postValue can be called from any thread and tells observers of clearCacheRefresher
            // to refresh, for example a cache size label.
            UserSettings.clearCacheRefresher.postValue(true)
        }

        /**
         * Formats the summed byte count as a localized size string, such as "1.5 MB", using the
         * context's locale.
         */
        fun returnCurrentCacheSizeLabel(context: Context): String {
            val sizeInBytes = returnTotalCacheFilesSize(context)
            val sizeLabel = Formatter.formatFileSize(context, sizeInBytes)
            return sizeLabel
        }

        private fun returnTotalCacheFilesSize(context: Context): Long {
            val picassoDir = File(context.cacheDir, "picasso-cache")
            val exoPlayer = File(context.filesDir, "exo_player_cache")
            val exoPlayerVideo = File(context.filesDir, "exo_player_cache_video")

            var picassoSize = 0L
            var exoPlayerSize = 0L
            var exoPlayerSizeVideo = 0L

            // The java.nio.file API used by returnSizeOfFile needs API 26, so older devices use
            // the File-based branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                picassoSize = returnSizeOfFile(picassoDir.toPath())
                exoPlayerSize = returnSizeOfFile(exoPlayer.toPath())
                exoPlayerSizeVideo = returnSizeOfFile(exoPlayerVideo.toPath())
            } else {
                // Adds file lengths one directory level deep. Inside the ExoPlayer directories,
                // subdirectories add only the lengths of their direct children.
                if (picassoDir.exists()) {
                    picassoSize = picassoDir.listFiles().sumOf {
                        it.length()
                    }
                }
                if (exoPlayer.exists()) {
                    exoPlayer.listFiles().forEach {
                        if (it.exists()) {
                            if (it.isDirectory) {
                                exoPlayerSize += it.listFiles().sumOf { it.length() }
                            } else {
                                exoPlayerSize += it.length()
                            }
                        } else {
                            exoPlayerSize = 0L
                        }
                    }
                }
                if (exoPlayerVideo.exists()) {
                    exoPlayerVideo.listFiles().forEach {
                        if (it.exists()) {
                            if (it.isDirectory) {
                                exoPlayerSizeVideo += it.listFiles().sumOf { it.length() }
                            } else {
                                exoPlayerSizeVideo += it.length()
                            }
                        } else {
                            exoPlayerSizeVideo = 0L
                        }
                    }
                }
            }

            // The result is the sum of the three directories in bytes. A directory that does not
            // exist adds 0.
            return picassoSize + exoPlayerSize + exoPlayerSizeVideo
        }


        /**
         * Walks the whole tree under path and adds the size of every regular file from its
         * attributes. Files and folders that cannot be read are skipped, and a missing path gives
         * 0.
         */
        fun returnSizeOfFile(path: Path): Long {
            // The anonymous visitor adds to this accumulator, and the method returns it once the
            // walk ends.
            val size = AtomicLong(0)
            try {
                Files.walkFileTree(path, object : SimpleFileVisitor<Path>() {

                    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                        size.addAndGet(attrs.size())
                        return FileVisitResult.CONTINUE
                    }

                    override fun visitFileFailed(file: Path, exc: IOException?): FileVisitResult {
                        // Skip folders that can't be traversed
                        return FileVisitResult.CONTINUE
                    }

                    override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult {
                        if (exc != null) {
                            println("had trouble traversing: $dir ($exc)")
                        }
                        // Ignore errors traversing a folder
                        return FileVisitResult.CONTINUE
                    }
                })

            } catch (e: IOException) {
            }
            return size.get()

        }

        /**
         * These live in the companion, so every caller shares the same list, stopwatch and
         * live-data objects, whichever Utils instance it holds.
         */
        var categoryImages = arrayListOf<String>()
        /**
         * Starts when the companion is first used, so time before the first resume() also counts
         * until resume() resets it.
         */
        var stopwatch: Stopwatch = Stopwatch.createStarted()
        val errorPlayingMusicServiceSong = SingleLiveData<Boolean>()
        val appOpenAdClosedSingleLiveData = MutableLiveData<Boolean>()
    }

    /**
     * These thresholds are in seconds, from 30 to 300 in steps of 30.
     * logAllEventsForTimeSpentInApp fires one event for each threshold the total is above.
     */
    var appTimesForLogging: List<Int> = listOf(
        30, 60, 90, 120, 150, 180, 210, 240, 270, 300
    )
    val playerViewEvent = SingleLiveData<PlayerViewEvent>()

    // Counts a session only if it lasted longer than sessionMinTime seconds, capped at 10000
    private fun storeSessionNumber() {
        // Reads the current session count and writes it back only when this session lasted long
        // enough.
        var num = sharedPrefsManager.sharedPreferences.getInt(
            "NUM_OF_SESSIONS_PREFS_KEY",
            0
        )
        if (stopwatch.elapsed(TimeUnit.SECONDS) > sessionMinTime) {
            num++
            if (num > 10000) {
                num = 10000
            }
            sharedPrefsManager.sharedPreferences.edit()
                .putInt("NUM_OF_SESSIONS_PREFS_KEY", num).apply()
        }
    }

    /**
     * Stores the first-entry time only when the entry count is exactly 1. That count depends on
     * incrementAppEntryNum having already run on this launch. The companion readers look up
     * TIME_OF_FIRST_ENTRY in the package-named file, so sharedPrefsManager must point at that same
     * file for them to see this value.
     */
    fun setTimeOfFirstEntry(context: Context) {
        val appEntryNum = getAppEntryNum(context)
        if (appEntryNum == 1L) {
            val time = System.currentTimeMillis()
            sharedPrefsManager.sharedPreferences.edit()
                .putLong("TIME_OF_FIRST_ENTRY", time).apply()
        }
    }

    /**
     * Returns milliseconds, not days. If no first entry was stored, the default is the current
     * time, so the result is 0.
     */
    fun getTimeFromFirstEntry(): Long {
        val currentTime = System.currentTimeMillis()
        val timeOfFirstEntry = sharedPrefsManager.sharedPreferences.getLong(
            "TIME_OF_FIRST_ENTRY", currentTime
        )
        val timeSinceFirstEntry = currentTime - timeOfFirstEntry
        return timeSinceFirstEntry
    }

    /**
     * Opens the privacy page in whatever app handles ACTION_VIEW. If starting the activity throws,
     * for example when no app can handle the intent, the call simply returns.
     */
    fun openPrivacyPolicyLink(act: Activity) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://vendor.example/privacy-policy-for-free-apps/")
            )
            act.startActivity(intent)
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Works the same way as openPrivacyPolicyLink, but for the terms page.
     */
    fun openTermsOfUseLink(act: Activity) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://vendor.example/terms-and-conditions-ringtones/")
            )
            act.startActivity(intent)
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Writes through sharedPrefsManager, while isUserPremium reads the package-named file. Both
     * must refer to the same preferences for the flag to round-trip.
     */
    fun setUserIsPremium(isPremium: Boolean) {
        sharedPrefsManager.sharedPreferences.edit()
            .putBoolean("USER_IS_PREMIUM_PREFS_KEY", isPremium)
            .apply()
    }

    /**
     * Unlike formatPlayerProgress, minutes are not wrapped at one hour. 125000 ms gives "02:05"
     * and 3,725,000 ms gives "62:05". Minutes and seconds are padded to two digits only when they
     * have a single digit.
     */
    fun formatTime(
        durrationMS: Long
    ): String {
        var s = ((durrationMS % 60000) / 1000).toString()
        var m = (durrationMS / 60000).toString()
        if (m.length == 1) {
            m = "0$m"
        }
        if (s.length == 1) {
            s = "0$s"
        }
        return "$m:$s"
    }

    /**
     * Swaps a size token for newWidth. Patterns are tried in a fixed order and only the first
     * match is applied. "photo=s0" with 800 becomes "photo=s800", and ".../s0/p.jpg" with 500
     * becomes ".../s500/p.jpg". A URL with none of these tokens is returned unchanged.
     */
    fun returnAppropriateImageUrlResolution(imageUrl: String, newWidth: Int): String {
        var targetUrl = imageUrl
        if (targetUrl.endsWith("=s0")) {
            targetUrl = targetUrl.replace("=s0", "=s${newWidth}")
        } else if (imageUrl.contains("=s0/")) {
            targetUrl = targetUrl.replace("=s0/", "=s${newWidth}/")
        } else if (imageUrl.contains("/s0/")) {
            targetUrl = targetUrl.replace("/s0/", "/s${newWidth}/")
        } else if (targetUrl.endsWith("/s0")) {
            targetUrl = targetUrl.replace("/s0", "/s${newWidth}")
        } else if (imageUrl.contains("/s1600/")) {
            targetUrl = targetUrl.replace("/s1600/", "/s${newWidth}/")
        }
        return targetUrl
    }

    /**
     * The order matters here. The session count reads the stopwatch first, then the stopwatch
     * stops, then the total (stored seconds plus this session) is saved. Finally, events are
     * logged against that total. For example, with 100 s stored and a 45 s session, 145 is saved
     * and the events for 30, 60, 90 and 120 fire.
     */
    fun pause() {
        storeSessionNumber()
        if (stopwatch.isRunning()) {
            stopwatch.stop()
        }
        storeAppEffectiveTime(Utils.getTotalTimeSpentInAppInSeconds())
        logAllEventsForTimeSpentInApp()
    }

    /**
     * Resetting before reloading means the next total adds only this session's seconds to the
     * saved value, so time already saved is never counted twice.
     */
    fun resume() {
        stopwatch.reset()
        storedAppEffectiveTime = getStoredAppEffectiveTime()
        if (!stopwatch.isRunning()) {
            stopwatch.start()
        }
    }

    /**
     * Fires every threshold the total is strictly above, each time pause() runs, so earlier
     * thresholds are logged again on later pauses. The same event is sent to the three listed
     * analytics types.
     */
    private fun logAllEventsForTimeSpentInApp() {
        for (it in appTimesForLogging) {
            val eventName = "total_time_spent_$it" + "_seconds"
            if (Utils.getTotalTimeSpentInAppInSeconds() > it) {
                appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase,
                        AppEventsHelper.AnalyticsType.Flurry,
                        AppEventsHelper.AnalyticsType.AppsFlyer
                    ),
                    true,
                    eventName
                )
            }
        }
    }

    /**
     * Returns 0 before the first save.
     */
    private fun getStoredAppEffectiveTime(): Long {
        val effectiveTime = sharedPrefsManager.sharedPreferences.getLong(
            "APP_EFFECTIVE_TIME_PREFS_KEY",
            0L
        )
        return effectiveTime
    }

    private fun storeAppEffectiveTime(newTimeInSeconds: Long) {
        sharedPrefsManager.sharedPreferences.edit()
            .putLong("APP_EFFECTIVE_TIME_PREFS_KEY", newTimeInSeconds)
            .apply()
    }

    /**
     * This and each later return/store pair share one preference key. The store method reads the
     * count through its return partner, adds one and saves it with apply(). Renaming a key in one
     * method but not the other would split the counter.
     */
    fun returnNumOfFavRemoveForRingtones(): Int {
        val num =
            sharedPrefsManager.sharedPreferences.getInt("FAV_REMOVE_RNGT_PREFS_KEY", 0)
        return num
    }

    fun storeNumOfFavRemoveForRingtones() {
        val num = returnNumOfFavRemoveForRingtones()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("FAV_REMOVE_RNGT_PREFS_KEY", newNum)
            .apply()
    }

    fun returnNumOfRngtSetRingtone(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_RINGTONE_PREFS_KEY",
            0
        )
        return num
    }

    fun storeNumOfRngtSetRingtone() {
        val num = returnNumOfRngtSetRingtone()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_RINGTONE_PREFS_KEY", newNum)
            .apply()
    }

    fun returnNumOfRngtSetContact(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_CONTACT_PREFS_KEY",
            0
        )
        return num
    }

    fun storeNumOfRngtSetContact() {
        val num = returnNumOfRngtSetContact()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_CONTACT_PREFS_KEY", newNum)
            .apply()
    }

    fun returnNumOfRngtSetNotif(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_NOTIF_PREFS_KEY",
            0
        )
        return num
    }

    fun storeNumOfRngtSetNotif() {
        val num = returnNumOfRngtSetNotif()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_NOTIF_PREFS_KEY", newNum)
            .apply()
    }

    fun returnNumOfRngtSetAlarm(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_ALARM_PREFS_KEY",
            0
        )
        return num
    }

    fun storeNumOfRngtSetAlarm() {
        val num = returnNumOfRngtSetAlarm()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_ALARM_PREFS_KEY", newNum)
            .apply()
    }

    fun returnNumOfRngtSetSave(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_SAVE_PREFS_KEY",
            0
        )
        return num
    }

    fun storeNumOfRngtSetSave() {
        val num = returnNumOfRngtSetSave()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_SAVE_PREFS_KEY", newNum)
            .apply()
    }

    fun returnNumOfRngtSetAnything(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_ANYTHING_PREFS_KEY",
            0
        )
        return num
    }

    fun storeNumOfRngtSetAnything() {
        val num = returnNumOfRngtSetAnything()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_ANYTHING_PREFS_KEY", newNum)
            .apply()
    }

    /**
     * Counts interstitial impressions for the set-as flow, kept apart from the start-flow count
     * under RNGT_START_INTER_IMP_COUNT_PREFS_KEY.
     */
    fun returnSetAsIntImpCount(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_INTER_IMP_COUNT_PREFS_KEY",
            0
        )
        return num
    }

    fun storeSetAsIntImpCount() {
        val num = returnSetAsIntImpCount()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_INTER_IMP_COUNT_PREFS_KEY", newNum)
            .apply()
    }

    fun returnSetAsNativeImpCount(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_NATIVE_IMP_COUNT_PREFS_KEY",
            0
        )
        return num
    }

    fun storeSetAsNativeImpCount() {
        val num = returnSetAsNativeImpCount()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_NATIVE_IMP_COUNT_PREFS_KEY", newNum)
            .apply()
    }

    fun returnSetAsNativeClickCount(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_SET_AS_NATIVE_CLICK_COUNT_PREFS_KEY",
            0
        )
        return num
    }

    fun storeSetAsNativeClickCount() {
        val num = returnSetAsNativeClickCount()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_SET_AS_NATIVE_CLICK_COUNT_PREFS_KEY", newNum)
            .apply()
    }

    fun returnStartIntImpCount(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_START_INTER_IMP_COUNT_PREFS_KEY",
            0
        )
        return num
    }

    fun storeStartIntImpCount() {
        val num = returnStartIntImpCount()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_START_INTER_IMP_COUNT_PREFS_KEY", newNum)
            .apply()
    }

    fun returnStartNativeImpCount(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_START_NATIVE_IMP_COUNT_PREFS_KEY",
            0
        )
        return num
    }

    fun storeStartNativeImpCount() {
        val num = returnStartNativeImpCount()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_START_NATIVE_IMP_COUNT_PREFS_KEY", newNum)
            .apply()
    }

    fun returnStartNativeClickCount(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "RNGT_START_NATIVE_CLICK_COUNT_PREFS_KEY",
            0
        )
        return num
    }

    fun storeStartNativeClickCount() {
        val num = returnStartNativeClickCount()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("RNGT_START_NATIVE_CLICK_COUNT_PREFS_KEY", newNum)
            .apply()
    }

    /**
     * The wallpaper count uses its own key, ending in _SET_AS_WLLP, so it never adds to the
     * ringtone set-as interstitial count.
     */
    fun returnSetAsIntImpCountWllpSetAsWallpaper(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "WLLP_SET_AS_INTER_IMP_COUNT_PREFS_KEY_SET_AS_WLLP",
            0
        )
        return num
    }

    fun storeSetAsIntImpCountWllpSetAsWallpaper() {
        val num = returnSetAsIntImpCountWllpSetAsWallpaper()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("WLLP_SET_AS_INTER_IMP_COUNT_PREFS_KEY_SET_AS_WLLP", newNum)
            .apply()
    }

    /**
     * Counts rewarded video ads watched, starting from 0 when the key is absent.
     */
    fun returnNumOfWatchedVideoAds(): Int {
        val num = sharedPrefsManager.sharedPreferences.getInt(
            "NUMBER_OF_WATCHED_REWARDED_ADS",
            0
        )
        return num
    }

    fun storeNumOfWatchedVideoAds() {
        val num = returnNumOfWatchedVideoAds()
        val newNum = num + 1
        sharedPrefsManager.sharedPreferences.edit()
            .putInt("NUMBER_OF_WATCHED_REWARDED_ADS", newNum)
            .apply()
    }

    /**
     * Maps the saved enum name back to its constant. An absent key or an unknown name falls back
     * to RINGTONE_MODULE, so any new constant needs its own branch here to be restored.
     */
    fun returnLastActiveModule(): LastActiveModule {
        val moduleName = sharedPrefsManager.sharedPreferences.getString(
            "LAST_ACTIVE_MODULE",
            LastActiveModule.RINGTONE_MODULE.name
        )
        return when (moduleName) {
            LastActiveModule.RINGTONE_MODULE.name -> {
                LastActiveModule.RINGTONE_MODULE
            }
            LastActiveModule.CALL_SCREEN_MODULE.name -> {
                LastActiveModule.CALL_SCREEN_MODULE
            }
            LastActiveModule.LIVE_WALLPAPER_MODULE.name -> {
                LastActiveModule.LIVE_WALLPAPER_MODULE
            }
            LastActiveModule.CLASSICAL_MUSIC.name -> {
                LastActiveModule.CLASSICAL_MUSIC
            }
            LastActiveModule.WALLPAPER_MODULE.name -> {
                LastActiveModule.WALLPAPER_MODULE
            }
            LastActiveModule.BIRD_SOUNDS.name -> {
                LastActiveModule.BIRD_SOUNDS
            }

            else -> LastActiveModule.RINGTONE_MODULE
        }
    }

    /**
     * Stores the enum's name, which returnLastActiveModule matches by exact string.
     */
    fun storeLastActiveModule(lastActiveModule: LastActiveModule) {
        sharedPrefsManager.sharedPreferences.edit()
            .putString("LAST_ACTIVE_MODULE", lastActiveModule.name)
            .apply()
    }

    /**
     * Every getter returns an empty string by default, so implementers override only the fields their
     * item actually has.
     */
    interface ItemForForegroundServicePlay {
        fun getItemMediaID(): String = ""
        fun getItemDisplayTitle(): String = ""
        fun getItemTitle(): String = ""
        fun getItemDisplayIconUri(): String = ""
        fun getItemArtist(): String = ""
        fun getItemDisplayDescription(): String = ""
        fun getItemDisplaySubtitle(): String = ""
        fun getItemAlbumArtUri(): String = ""
        fun getItemMediaUri(): String = ""
    }

    /**
     * Starts as false. storeConsentCustomViewIsShown sets it to true, and nothing here clears it.
     */
    fun isConsentCustomViewShown(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean("CONSENT_CUSTOM_VIEW_SHOWN", false)
    }

    fun storeConsentCustomViewIsShown() {
        sharedPrefsManager.sharedPreferences.edit().putBoolean("CONSENT_CUSTOM_VIEW_SHOWN", true).apply()
    }

    /**
     * Returns Picasso's global instance instead of building a new one.
     */
    fun getPicassoInstance(): Picasso {
        return Picasso.get()
    }

    /**
     * Reads the ringtone category id saved by storeSingleRingtonesCatId under the
     * SINGLE_RINGTONES_CAT_ID key.
     */
    fun returnSingleRingtonesCatId(): String {
        return sharedPrefsManager.sharedPreferences.getString(SINGLE_RINGTONES_CAT_ID, "").toString()
    }

    fun storeSingleRingtonesCatId(cateId: String) {
        sharedPrefsManager.sharedPreferences.edit().putString(SINGLE_RINGTONES_CAT_ID, cateId).apply()
    }

    /**
     * Reads the wallpaper category id under its own key, separate from the ringtone id.
     */
    fun returnSingleWallpapersCatId(): String {
        return sharedPrefsManager.sharedPreferences.getString(SINGLE_WALLPAPERS_CAT_ID, "").toString()
    }

    fun storeSingleWallpapersCatId(cateId: String) {
        sharedPrefsManager.sharedPreferences.edit().putString(SINGLE_WALLPAPERS_CAT_ID, cateId).apply()
    }
}
