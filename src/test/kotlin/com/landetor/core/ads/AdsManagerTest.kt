/*
 * Robolectric tests of AdsManager built through AppGraph, with remote config passed as JSON. They
 * cover the screen-change interstitial's spacing and hourly cap, suppression of ads for a premium
 * user, the rewarded video's cap and revenue, and loading several list ads at once. Impressions
 * are read from the preference counter the cap uses, and revenue from app.totalRevenue. The ads
 * measure spacing with the real clock, so letTimePass sleeps in real time while it keeps the main
 * looper running.
 */
package com.landetor.core.ads

import android.os.Looper
import com.landetor.AppGraph
import com.landetor.core.ads.interstitial.BaseInterstitialAd.InterstitialAdType
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.utils.Utils
import db.PurchaseObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the impression count stored for the screen-change placement; 0 when nothing is stored
     * yet.
     */
    private fun AppGraph.screenChangeImpressions() = prefs.sharedPreferences.getInt("SCREEN_CHANGEcap_num_of_impressions", 0)

    /** Lets real time pass (the ads space their requests and impressions by the wall clock). */
    private fun letTimePass(millis: Long) {
        // Converts milliseconds to a nanoTime deadline, e.g. 1100 ms becomes 1_100_000_000 ns.
        val end = System.nanoTime() + millis * 1_000_000
        while (System.nanoTime() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun screenChangeInterstitialShowsWithinItsSpacingAndCapAndItsRevenueIsCounted() {
        // capping 2 allows two impressions an hour; frequency 2 means at least 2 s between them,
        // as the 1.1 s and 2.1 s waits below show.
        val app = AppGraph(context, """{"ads_OnScreenChange": {"isEnabled":true,"capping":2,"frequency":2,"adID":"ca-app-pub-0000000000000000/9"}}""")
        // Nothing is loaded yet, so this first call only loads the ad; the second call shows it.
        app.adsManager.showAdOnScreenChange()
        idle()
        assertTrue(app.interstitials.isInterstitialLoaded(InterstitialAdType.ON_SCREEN_CHANGE))

        app.adsManager.showAdOnScreenChange()
        idle()
        assertEquals(true, InterFragmentCommunicationModel.activateBlackInterstitialBlockingScreen.value)
        assertEquals(1, app.screenChangeImpressions())
        // One impression adds its revenue to the stored total, which reads back as 0.0015.
        assertEquals(0.0015f, app.totalRevenue, 1e-6f)

        // Only 1.1 s after the first impression: the ad reloads, but showing it is refused because
        // 2 s have not passed.
        letTimePass(1100)
        app.adsManager.loadScreenChangeInterstitialIfNeeded()
        idle()
        app.adsManager.showAdOnScreenChange()
        idle()
        assertEquals("within 2 s of the last one", 1, app.screenChangeImpressions())
        // Now about 2.1 s after the first impression, so the second impression is allowed.
        letTimePass(1000)
        app.adsManager.showAdOnScreenChange()
        idle()
        assertEquals(2, app.screenChangeImpressions())

        // The cap of two is reached, so a further show is refused even though the spacing has
        // passed; the ad stays loaded and waiting.
        letTimePass(2100)
        app.adsManager.loadScreenChangeInterstitialIfNeeded()
        idle()
        app.adsManager.showAdOnScreenChange()
        idle()
        assertEquals("two an hour", 2, app.screenChangeImpressions())
        assertTrue(app.interstitials.isInterstitialLoaded(InterstitialAdType.ON_SCREEN_CHANGE))
    }

    @Test
    fun aStoredPurchaseMakesThePremiumUserWhoGetsNoAds() {
        val app = AppGraph(context)
        app.adsManager.loadScreenChangeInterstitialIfNeeded()
        letTimePass(1000) // Play's refresh of the owned products (none) is done
        // Storing a purchase row is what makes the user premium; once that happens, the
        // interstitial requested above is not reported as loaded.
        app.purchases.insert(PurchaseObject("remove_ads", 0L, 1))
        letTimePass(500) // Room hands the change over from its own thread
        assertTrue(Utils.isUserPremium(context))
        assertFalse(app.interstitials.isInterstitialLoaded(InterstitialAdType.ON_SCREEN_CHANGE))

        app.adsManager.showAdOnScreenChange()
        app.adsManager.showAdOnEntry()
        idle()
        // Neither placement counts an impression for a premium user, yet the entry sequence still
        // reports finished.
        assertEquals(0, app.screenChangeImpressions())
        assertEquals(true, InterFragmentCommunicationModel.entryAdSequenceFinished.value)
    }

    @Test
    fun aWatchedRewardedVideoRewardsTheCallerWithinItsCap() {
        // capping 1 allows one rewarded view an hour.
        val app = AppGraph(context, """{"ads_onCategoryUnlock": {"capping":1,"adIDS":{"rewarded_ringtones":"ca-app-pub-0000000000000000/8"}}}""")
        app.adsManager.loadRewardedAd()
        idle()
        assertEquals(RewordedVideoUIStates.Loaded, app.rewardedVideo.videoAdState.value)
        assertTrue(app.rewardedVideo.isRewardedVideoAllowed)

        val states = mutableListOf<RewordedVideoUIStates>()
        // The observer is attached before showing, so the passing Reworded state is caught.
        app.rewardedVideo.videoAdState.observeForever { states.add(it) }
        app.rewardedVideo.showRewordedVideoAd(false)
        idle()
        assertTrue(RewordedVideoUIStates.Reworded in states)
        assertEquals(0.0015f, app.totalRevenue, 1e-6f)
        // The single view used up the cap of one, so a further video is not allowed.
        assertFalse("one an hour", app.rewardedVideo.isRewardedVideoAllowed)
    }

    @Test
    fun listAdsThatLoadTogetherEachReachTheLists() {
        // Three ads at list positions 1, 3 and 5, all requested by the single call below.
        val app = AppGraph(context, """{"ads_RingtoneList": {"isEnabled":true,"adIDS":[{"adID":"ca-app-pub-0000000000000000/1","position":1},""" +
            """{"adID":"ca-app-pub-0000000000000000/2","position":3},{"adID":"ca-app-pub-0000000000000000/3","position":5}]}}""")
        val loaded = mutableSetOf<String>()
        app.adsManager.nativeAdStateChanges.observeForever {
            // Collects each id reported as LOADED; if one ad's change were lost behind another's
            // before delivery, its id would be missing from the set.
            if (it.nativeAdState == BaseNativeAd.NativeAdState.LOADED) loaded.add(it.nativeAd.nativeAdId)
        }
        app.adsManager.addRingtoneListAds()
        idle()
        assertEquals((1..3).map { "ca-app-pub-0000000000000000/$it" }.toSet(), loaded)
    }
}
