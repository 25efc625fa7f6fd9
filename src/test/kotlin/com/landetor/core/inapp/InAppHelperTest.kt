/*
 * Tests InAppHelper and the subscription push against StandInPlayStore's billing library.
 * Purchases are cleared after each test. Purchases are added before AppGraph is built, so the
 * helper finds them when it first queries. letTimePass then runs the main looper in real time
 * while the billing answers arrive from other threads. The push test feeds
 * FirebaseCloudMessagingService a data message directly and reads what it wrote to the package's
 * shared preferences.
 */
package com.landetor.core.inapp

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInPlayStore
import com.google.firebase.messaging.RemoteMessage
import com.landetor.AppGraph
import com.landetor.core.firebase.messaging.FirebaseCloudMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun theUserOwnsNothing() = StandInPlayStore.clearPurchases()

    /**
     * Counts real time, not looper time, because billing answers arrive on other threads. The main
     * looper is idled every 20 ms until millis have passed, so 1500 gives about 75 rounds.
     */
    private fun letTimePass(millis: Long) {
        val end = System.nanoTime() + millis * 1_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun playsPurchasesAreStoredOnlyPastTheSignatureCheckAndOnlyPurchasedOnesMakeThePremiumUser() {
        // purchaseState 0: purchased, 4: pending, as Play writes them
        StandInPlayStore.addPurchase(BillingClient.SkuType.SUBS, Purchase(
            """{"productId":"yearly_subscription_new","purchaseState":0,"purchaseTime":1,"purchaseToken":"t1"}""", "bm90IGEgc2lnbmF0dXJl"))
        // A pending in-app purchase with an empty signature, next to the purchased subscription
        // above.
        StandInPlayStore.addPurchase(BillingClient.SkuType.INAPP, Purchase(
            """{"productId":"remove_ads","purchaseState":4,"purchaseTime":2,"purchaseToken":"t2"}""", ""))
        val app = AppGraph(context)
        val premium = mutableListOf<Boolean>()
        app.inAppHelper.isUserPremium.observeForever { premium.add(it) }
        letTimePass(1500)

        // Only remove_ads shows up among the pending items, and the latest premium value is false.
        // Neither the refused subscription nor a pending purchase makes the user premium.
        assertEquals(listOf("remove_ads"), app.purchases.getAllPendingItemsList().map { it.skuID })
        assertFalse(premium.last())
    }

    @Test
    fun aPurchaseFlowEndsUnpaid() {
        val app = AppGraph(context)
        // Gives the helper's billing setup time to finish before the flow is launched from the
        // holder's activity.
        letTimePass(500)
        app.inAppHelper.launchBillingFlow(app.holder.mainActivity, app.inAppHelper.returnDurableDetailClicked().subsId)
        letTimePass(500)
        // The flow ends unpaid, which is reported as a cancel, and premium stays unset.
        assertEquals(true, app.inAppHelper.isUserCanceled.value)
        assertFalse(app.inAppHelper.isUserPremium.value == true)
    }

    @Test
    fun aSubscriptionStatePushIsStoredAndAGracePeriodOneAsksForItsNotification() {
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        // The push carries the subscription state, its product id and a purchase time, all as
        // strings.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(
            mapOf("subs_state" to "6", "subsId" to "monthly_subscription_new", "purchase_time" to "1000")).build())
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = context.getSharedPreferences(context.packageName, 0)
        // The state string is stored unchanged, and this state also sets
        // scheduleGracePeriodNotification.
        assertEquals("6", prefs.getString(UtilsSubscriptions.CURRENT_SUBS_STATE_PREFS_KEY, null))
        assertTrue(UtilsSubscriptions.scheduleGracePeriodNotification.value == true)
        assertEquals("monthly_subscription_new", prefs.getString(UtilsSubscriptions.CURRENT_SUBS_ID_PREFS_KEY, null))
    }
}
