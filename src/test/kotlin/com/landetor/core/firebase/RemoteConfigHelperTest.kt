/*
 * Tests RemoteConfigHelper against a FirebaseRemoteConfig that reads its fetched values from a
 * JSON file named by a system property. fetchServing writes that file, or clears the property,
 * then runs initRemoteConfig with a set-up activity in the holder. It idles the main looper and
 * requires the fetch to have finished. The After method clears the property so one test's file is
 * not served to the next.
 */
package com.landetor.core.firebase

import android.app.Activity
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landetor.core.ui.MainActivityHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemoteConfigHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun fetchServing(json: String?): RemoteConfigHelper {
        // A null json means no file is served at all.
        if (json == null) System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        else System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY,
            File.createTempFile("remote-config", ".json").apply { writeText(json); deleteOnExit() }.path)
        val holder = MainActivityHolder().apply { setMainActivity(Robolectric.buildActivity(Activity::class.java).setup().get()) }
        val helper = RemoteConfigHelper(context, holder)
        helper.initRemoteConfig()
        // Idling the main looper delivers the fetch's completion. fetchFinished must be true
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(helper.fetchFinished.value == true)
        return helper
    }

    @After
    fun noServedFile() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    @Test
    fun servedValuesOverrideTheDefaultsAndTheRestStand() {
        val helper = fetchServing(
            """{"force_update_ver_number": 15100,
               "ads_onSetAs": {"isEnabled":false,"capping":2,"frequency":90,"nativeFirst":true,
                               "adIDS":{"interstitial":"ca-app-pub-1/1","native":"ca-app-pub-1/2"}}}"""
        )
        // A served value replaces its default.
        assertEquals(15100, helper.forceUpdateVerNumber)
        val setAs = helper.getAdsOnSetAsConfiguration()
        assertEquals(listOf(false, 2, 90, true, "ca-app-pub-1/1"),
            listOf(setAs.isEnabled, setAs.capping, setAs.frequency, setAs.nativeFirst, setAs.adIDS.interstitial))
        // ads_onResume was not served, so its default capping of 4 stands. The same holds for
        // in_app_type.
        assertEquals(4, helper.getAdsOnResumeConfiguration().capping)
        assertEquals(RemoteConfigHelper.InAppType.SUBSCRIPTION, helper.getInAppType())
    }

    @Test
    fun aServedConfigurationMissingItsAdIdsOrOutOfRangeFallsBackToTheDefault() {
        // ads_OnScreenChange is served without an adID, and in_app_type as 7, which is not one of
        // the InAppType values.
        val helper = fetchServing("""{"ads_OnScreenChange": {"isEnabled":true,"capping":1}, "in_app_type": 7}""")
        // The whole screen-change configuration falls back to its default, not only the missing
        // field.
        assertEquals("ca-app-pub-0000000000000000/1000000009", helper.getAdsOnScreenChangeConfiguration().adID)
        assertEquals(RemoteConfigHelper.InAppType.SUBSCRIPTION, helper.getInAppType())
    }

    @Test
    fun withoutAServedFileTheFetchSucceedsAndTheDefaultsStand() {
        val helper = fetchServing(null)
        // With nothing served, the fetch still finishes, and the defaults stand: 15007 and an
        // empty premium category list.
        assertEquals(15007, helper.forceUpdateVerNumber)
        assertEquals(emptyList<String>(), helper.getPremiumCats().premiumCatIDS)
    }
}
