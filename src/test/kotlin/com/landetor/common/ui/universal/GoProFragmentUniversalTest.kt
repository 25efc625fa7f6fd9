/*
 * Robolectric tests that open the paywall fragment on a fresh AppGraph and run each offer's
 * purchase flow until it ends cancelled. Billing answers arrive from coroutines off the main
 * thread, so waitFor alternates between running the main looper and sleeping until a condition
 * holds or five seconds pass. showPaywall returns only once the yearly product details are in.
 * buyThrough observes isUserCanceled around a single tap. A remote config with in_app_type 1
 * switches the layout from the two subscriptions to the single durable purchase button.
 */
package com.landetor.common.ui.universal

import android.os.Looper
import android.view.View
import com.landetor.AppGraph
import com.landetor.common.HiltHostActivity
import com.landetor.common.HiltTestApplication
import com.landetor.common.ui.universal.fragments.GoProFragmentUniversal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall's offers reach Play Billing (its stand-in), where the user leaves without paying. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class GoProFragmentUniversalTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main thread while billing's coroutines run, until [done] or 5 s. */
    private fun waitFor(done: () -> Boolean) {
        // A wall-clock deadline: the loop stops when done() holds or after 5000 ms, whichever
        // comes first. It never fails on its own, so a timeout shows up as the caller's assertion
        // failing.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    private fun showPaywall(app: AppGraph): GoProFragmentUniversal {
        HiltHostActivity.graph = app
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val fragment = GoProFragmentUniversal()
        // commitNow attaches the fragment synchronously, so its view binding exists on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.viewBinding.executePendingBindings()
        // Play's product details are in (the stand-in's have a price of 0)
        waitFor { app.inAppHelper.returnYearlyDetailClicked().revenue.isNotEmpty() }
        return fragment
    }

    /** Taps [view] and waits for the purchase flow to end; returns whether it ended cancelled, unpaid. */
    private fun buyThrough(app: AppGraph, view: View): Boolean {
        var cancelled = false
        // Held in a variable so the very same instance can be passed to removeObserver afterwards.
        val observer = { it: Boolean -> cancelled = it }
        app.inAppHelper.isUserCanceled.observeForever(observer)
        view.performClick()
        // If cancellation never arrives, waitFor gives up after 5 s and false is returned, which
        // fails the caller's assertTrue.
        waitFor { cancelled }
        app.inAppHelper.isUserCanceled.removeObserver(observer)
        return cancelled
    }

    @Test
    fun theMonthlyAndYearlySubscriptionsEndUnpaid() {
        val app = AppGraph(context)
        val fragment = showPaywall(app)
        val offer = fragment.viewBinding.includeVersionOne
        assertTrue(offer.priceWrap.isShown)
        assertEquals(View.INVISIBLE, offer.inappDurableCta.visibility)

        (offer.monthlyPrice.parent as View).performClick()
        assertTrue("monthly", buyThrough(app, offer.selectedSubCta))
        (offer.yearlyPrice.parent as View).performClick()
        assertTrue("yearly", buyThrough(app, offer.selectedSubCta))
        // Both flows ended unpaid, so the view model still holds false rather than true.
        assertEquals(false, fragment.viewModel.isUserPremium.value)
    }

    @Test
    fun theDurableOfferEndsUnpaid() {
        // in_app_type 1 selects the one-off durable purchase: the price rows are hidden and the
        // subscription button is invisible.
        val app = AppGraph(context, """{"in_app_type": 1}""")
        val fragment = showPaywall(app)
        val offer = fragment.viewBinding.includeVersionOne
        assertFalse(offer.priceWrap.isShown)
        assertEquals(View.INVISIBLE, offer.selectedSubCta.visibility)

        assertTrue(buyThrough(app, offer.inappDurableCta))
        assertEquals(false, fragment.viewModel.isUserPremium.value)
    }
}
