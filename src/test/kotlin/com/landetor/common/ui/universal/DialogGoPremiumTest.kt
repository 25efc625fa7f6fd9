/*
 * Robolectric tests that show the unlock dialog inside a host activity built on a given AppGraph,
 * then press its two buttons. showDialog sets the graph on HiltHostActivity before the activity is
 * built. It then shows the dialog, runs the main looper and flushes data binding, so the views
 * reflect the arguments and LiveData before any assertion. The premium test reads the go-pro event
 * from the activity's shared InterFragmentCommunicationModel. The video test loads, watches and
 * reopens the dialog on one AppGraph, so the hourly cap used in the first dialog still applies to
 * the second.
 */
package com.landetor.common.ui.universal

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.landetor.AppGraph
import com.landetor.common.HiltHostActivity
import com.landetor.common.HiltTestApplication
import com.landetor.common.R
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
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

/** The unlock dialog: premium, or a rewarded video while one is loaded and within its hourly cap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class DialogGoPremiumTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the paused main looper; clicks, LiveData posts and fragment
     * transactions only take effect after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showDialog(app: AppGraph): Pair<HiltHostActivity, DialogGoPremium> {
        // The graph is a static on the host activity, so it must be set before buildActivity;
        // otherwise the activity would take whatever graph was set there last.
        HiltHostActivity.graph = app
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        // dialogLabel becomes the title text that the first test checks.
        val dialog = DialogGoPremium().apply { arguments = bundleOf("dialogLabel" to "Unlock Rock", "categoryImage" to "") }
        dialog.show(activity.supportFragmentManager, "premium")
        idle()
        // Flushes pending data binding so the views hold the bound values before assertions read
        // them.
        dialog.viewBinding.executePendingBindings()
        return activity to dialog
    }

    @Test
    fun goPremiumPostsTheGoProEventAndCloses() {
        val (activity, dialog) = showDialog(AppGraph(context))
        assertEquals("Unlock Rock", dialog.viewBinding.textView4.text.toString())

        dialog.viewBinding.goPremiumBtn.performClick()
        idle()
        assertEquals(PremiumUserEvents.GoProFromDialog,
            ViewModelProvider(activity)[InterFragmentCommunicationModel::class.java].goProEvent.value)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theVideoIsOfferedOnlyWhenLoadedAndWithinItsCapAndWatchingItPostsTheReward() {
        // capping 1 allows one rewarded view an hour, as the last assertion shows.
        val app = AppGraph(context, """{"ads_onCategoryUnlock": {"capping":1,"adIDS":{"rewarded_ringtones":"ca-app-pub-0000000000000000/8"}}}""")
        var (_, dialog) = showDialog(app)
        // A lambda rather than a value, because dialog is reassigned below and the button must
        // come from whichever dialog is current.
        val button = { dialog.viewBinding.viewWatchRVVar1.watchRvButtonV1 }
        assertFalse("no video loaded yet", button().isEnabled)
        assertEquals(context.getString(R.string.rv_no_available_offers), button().text.toString())

        app.rewardedVideo.loadRewordedVideo()
        idle()
        dialog.viewBinding.executePendingBindings()
        assertTrue(button().isEnabled)
        assertEquals(context.getString(R.string.rv_free_label), button().text.toString())

        val states = mutableListOf<RewordedVideoUIStates>()
        // Every state is recorded because Reworded is passing: by the time the click has been
        // handled, the current value may already have moved on.
        app.rewardedVideo.videoAdState.observeForever { states.add(it) }
        button().performClick()
        idle()
        assertTrue("the reward is posted", RewordedVideoUIStates.Reworded in states)
        assertFalse(dialog.isAdded)

        // A second dialog on the same graph: the video is loaded again, but the one view allowed
        // an hour is already used, so the button stays disabled.
        dialog = showDialog(app).second
        assertEquals("loaded again", RewordedVideoUIStates.Loaded, app.rewardedVideo.videoAdState.value)
        assertFalse("one an hour", button().isEnabled)
    }
}
