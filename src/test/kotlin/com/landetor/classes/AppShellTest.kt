/*
 * Drives the app shell end to end under Robolectric. Each test seeds the package's shared
 * preferences or a remote config file, launches MainActivity through AppStart, then moves the
 * paused main looper forward with idle so delayed work and values sent with postValue run. It then
 * reads views, dialogs or preferences. Events sent through InterFragmentCommunicationModel's
 * companion LiveData reach every activity still running, so finish ends every launched activity
 * after each test; within one test, a second launch leaves the first one running.
 */
package com.landetor.classes

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landetor.classes.ui.dialog.DialogStillListening
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The app shell run from the start: BaseApplication, its Hilt component and MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppShellTest {
    /**
     * Opens, on every read, the private preferences file named after the package: the file the
     * tests seed before a launch and read back afterwards.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }

    /**
     * Runs every main-looper task due within the next millis of virtual time. idle(5100) passes
     * the 5 s entry-screen wait by 100 ms, while short waits such as idle(10) only deliver values
     * sent with postValue.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Writes the JSON to a temporary file that is deleted when the JVM exits, and sets the
     * FirebaseRemoteConfig.FILE_PROPERTY system property to its path; a second call replaces the
     * path, so the launch that follows sees only the newest JSON.
     */
    private fun remoteConfig(json: String) = System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY,
        File.createTempFile("remote-config", ".json").apply { writeText(json); deleteOnExit() }.path)

    /**
     * The return type is View, so callers need no type argument, and an id not in the layout fails
     * here on Kotlin's null check rather than later in an assertion.
     */
    private fun MainActivity.view(id: Int): View = findViewById(id)

    /**
     * Null when no dialog was ever shown, when the latest one is no longer showing, or when it has
     * no appcompat alertTitle view, so a dismissed dialog never counts as the current one.
     */
    private fun latestDialogTitle() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    /**
     * Sends one ACTION_DOWN at (10, 10), stamped with the current uptime, and returns what
     * dispatchTouchEvent returns; the blocking-screen test expects false while the screen is up.
     */
    private fun touchPasses(activity: MainActivity) =
        activity.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))

    /**
     * Runs after every test, passed or failed: ending the launched activities keeps the next
     * test's events from reaching them, and clearing the property lets the next launch start
     * without this test's JSON.
     */
    @After
    fun finish() {
        AppStart.finishAll()
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    @Test
    fun entryScreenThenContinueOpensTheLastUsedSectionAndTheChooserOnFirstRun() {
        // LAST_ACTIVE_MODULE is seeded before launch; the Wallpapers name and start graph asserted
        // after Continue both follow from it.
        prefs.edit().putString("LAST_ACTIVE_MODULE", "WALLPAPER_MODULE").commit()
        val activity = AppStart.launch().get()
        assertEquals(View.INVISIBLE, activity.view(R.id.continueBtn).visibility)
        // Continue stays invisible until the 5 s wait has passed; 5100 ms lands just after it.
        idle(5100)
        assertEquals(View.VISIBLE, activity.view(R.id.continueBtn).visibility)
        // the header has no chooser button on the entry screen
        assertEquals(View.INVISIBLE, activity.binding.includeNavDynamicFeature.featureOptionsMenu.visibility)

        activity.view(R.id.continueBtn).performClick()
        // Continue's navigation and header update get half a second of looper time before the nav
        // host's graph is read.
        idle(500)
        assertEquals(R.id.wallpapersNavGraph, activity.findNavController(R.id.fragment).graph.startDestinationId)
        assertEquals("Wallpapers", activity.binding.includeNavDynamicFeature.featureName.text.toString())
        // With AUTO_NAV_DRAWER_COUNT_PREFS_KEY unset, the chooser opens by itself. The header test
        // seeds the key to 1 and sees the chooser stay closed.
        assertEquals(View.VISIBLE, activity.binding.sectionChooserView.visibility)
    }

    @Test
    fun remoteConfigCanHoldTheEntryScreenOnAWhiteScreenOrAskForAnUpdate() {
        // The white-screen flag keeps Continue hidden after the wait and leaves back to close the
        // app.
        remoteConfig("""{"show_white_screen_on_start": true}""")
        val white = AppStart.launch()
        idle(5100)
        assertEquals(View.VISIBLE, white.get().view(R.id.whiteScreen).visibility)
        assertEquals(View.INVISIBLE, white.get().view(R.id.continueBtn).visibility)
        // Back on the white screen finishes the activity instead of leaving the screen.
        white.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(white.get().isFinishing)

        // The second JSON replaces the first before a second launch; the first activity stays open
        // until finish.
        remoteConfig("""{"force_update_ver_number": 15100}""")
        val update = AppStart.launch()
        idle(5100)
        // The update dialog is the latest one showing, and Continue stays hidden behind it.
        assertEquals("Update required", latestDialogTitle())
        assertEquals(View.INVISIBLE, update.get().view(R.id.continueBtn).visibility)
    }

    @Test
    fun chooserFromTheHeaderSwitchesTheSectionAndOneOpenedByBackClosesTheApp() {
        // A count of 1 keeps the chooser from opening by itself after Continue, so it is closed
        // when the header part of the test begins.
        prefs.edit().putInt("AUTO_NAV_DRAWER_COUNT_PREFS_KEY", 1).commit()
        val activity = AppStart.launch().get()
        idle(5100)
        activity.view(R.id.continueBtn).performClick()
        idle(500)
        // The header shows its chooser button only in feature navigation; idle(10) lets the posted
        // state arrive.
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation) // as a section's screen does
        idle(10)
        val chooser = activity.binding.sectionChooserView
        assertEquals(View.INVISIBLE, chooser.visibility)

        // The chooser opens at once on the click, with no looper time needed. Picking a section
        // closes it and stores that section's module.
        activity.binding.includeNavDynamicFeature.featureOptionsMenu.performClick()
        assertEquals(View.VISIBLE, chooser.visibility)
        activity.view(R.id.wallpapers_section).performClick()
        idle(500)
        assertEquals("WALLPAPER_MODULE", prefs.getString("LAST_ACTIVE_MODULE", null))
        assertEquals("Wallpapers", activity.binding.includeNavDynamicFeature.featureName.text.toString())
        assertEquals(View.INVISIBLE, chooser.visibility)

        // opened from the header, back closes the chooser; opened by back from a section, back leaves the app
        activity.binding.includeNavDynamicFeature.featureOptionsMenu.performClick()
        // Back with a chooser opened from the header only closes the chooser; the activity keeps
        // running.
        activity.onBackPressed()
        idle(500)
        assertEquals(View.INVISIBLE, chooser.visibility)
        assertFalse(activity.isFinishing)
        // Once the chooser is marked as opened by back from a section, the next back finishes the
        // activity.
        InterFragmentCommunicationModel.openSectionChooserFromBackPressed.postValue(true)
        idle(10)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun interstitialBlockingScreenLocksTouchesForOneSecond() {
        val activity = AppStart.launch().get()
        // The posted flag needs one idle to reach the activity's observer.
        InterFragmentCommunicationModel.activateBlackInterstitialBlockingScreen.postValue(true)
        idle(10)
        assertEquals(View.VISIBLE, activity.view(R.id.interstitialBlockingScreen).visibility)
        // While the screen is up, the down event is not handled.
        assertFalse(touchPasses(activity))
        // After exactly one second, the screen is gone.
        idle(1000)
        assertEquals(View.GONE, activity.view(R.id.interstitialBlockingScreen).visibility)
        // A touch after the lock, whose result is not asserted, comes before the controller's flag
        // is read; the flag must be on again.
        touchPasses(activity)
        assertTrue(activity.headerAndNavigationStateController.userInteractionEnabled)
    }

    @Test
    fun appDialogsRetryOnADataErrorAndStillListening() {
        val activity = AppStart.launch().get()
        var retried = 0
        // Unlike the companion LiveData, moduleNavigation belongs to the view model instance
        // scoped to this activity, so the event goes through the provider for this same activity.
        val model = androidx.lifecycle.ViewModelProvider(activity)[InterFragmentCommunicationModel::class.java]
        // The first lambda counts retries; the assertion below shows the dialog's positive button
        // runs it exactly once.
        model.moduleNavigation.postValue(NavigationUserEvents.ErrorGettingDataEvent({ retried++ }, {}, false))
        idle(10)
        assertEquals("Something went wrong", latestDialogTitle())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(10)
        assertEquals(1, retried)

        // the foreground music service paused after the long wait and asks
        InterFragmentCommunicationModel.fireStillListeningDialog.postValue(true)
        idle(10)
        val dialog = activity.supportFragmentManager
            .findFragmentByTag(BaseDialogClass.Companion.DialogTags.StillListening.toString()) as DialogStillListening
        dialog.requireView().findViewById<View>(R.id.continueBtn).performClick()
        idle(10)
        assertNull(activity.supportFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.StillListening.toString()))
    }

    @Test
    fun theChosenLanguageAndThemeApplyFromTheStart() {
        // Both keys are committed before launch, so the locale and night mode apply to the first
        // activity created; the default night mode is process-wide and is read from
        // AppCompatDelegate.
        prefs.edit().putString("CHOSEN_LANGUAGE_KEY", "de").putString("ACTIVE_APP_THEME_PREFS_KEY", "Dark").commit()
        val activity = AppStart.launch().get()
        assertEquals("de", activity.resources.configuration.locales[0].language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
