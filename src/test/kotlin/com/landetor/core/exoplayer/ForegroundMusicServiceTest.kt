/*
 * Drives ForegroundMusicService end to end under Robolectric. Bird-sounds data is fetched and
 * stored first. Then the service is created and its binder registered, so the app's
 * MusicServiceConnection reaches it. Media-browser subscriptions and custom commands then play a
 * category. The player runs on its own thread and keeps time by the main looper's clock, so every
 * wait goes through until, which moves that clock forward in small steps. playerCaughtUp makes
 * sure queued player work has landed before a long jump of the clock.
 */
package com.landetor.core.exoplayer

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.C
import com.landetor.AppGraph
import com.landetor.classes.ContentHosts
import com.landetor.classes.RoutedMediaController
import com.landetor.classes.RoutedMediaSession
import com.landetor.common.HiltTestApplication
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule
import com.landetor.core.dynamic_features.bird_sounds.network.BirdSoundsDataProcessor
import com.landetor.core.dynamic_features.bird_sounds.network.parser.BirdSoundsParser
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.utils.LastActiveModule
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
import org.robolectric.annotation.Config
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** The bird-sounds list played by ForegroundMusicService, reached as the app reaches it through MusicServiceConnection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, shadows = [RoutedMediaSession::class, RoutedMediaController::class])
class ForegroundMusicServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Handed to HiltTestApplication when the test instance is made, before the lazy connection
     * creates the service. The test later reads the background player from this same graph.
     */
    private val graph = AppGraph(context).also { HiltTestApplication.graph = it }

    /** Runs the main looper and the clock (the player's thread keeps time by it) until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Each round gives 25 ms of looper time plus 25 ms of real sleep, and there are at most
        // 400 rounds: about 10 s of each before failing. The sleep lets the loader's and the
        // player's threads run between idles.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
        error("never came")
    }

    /**
     * sendCommand is retried until it reports true, so a command sent before the connection is
     * ready is not lost.
     */
    private fun command(name: String, extras: Bundle? = null) =
        until { connection.sendCommand(name, extras) }

    private val connection by lazy {
        // loaded stays null until the fetch callback answers. The assert then requires success, so
        // the service is created only once its data is stored.
        var loaded: Boolean? = null
        BirdSoundsDataProcessor(context, graph.utils, DecryptionHelper(), BirdSoundsParser(context), graph.birdSounds)
            .fetchAndStoreData("https://birdsounds.example/birdsounds.txt") { loaded = it }
        until { loaded != null }
        assertTrue(loaded!!)
        // The service is created but not started. Its onBind binder is registered for its
        // component, so a bindService on that component gets this instance.
        val service = Robolectric.buildService(ForegroundMusicService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, ForegroundMusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // The connection the app itself would get. Building it is deferred until a test first
        // touches connection, after the data and the service exist.
        AppModule.provideMusicServiceConnection(context)
    }

    /** Waits until the player's own thread has taken what was asked of it so far, before the clock jumps. */
    private fun playerCaughtUp() = graph.backgroundPlayer.createMessage { _, _ -> }.send().blockUntilDelivered()

    private fun playForest() {
        var listed: List<String>? = null
        // Every list sent for the root overwrites listed, so the asserts below see the latest one.
        connection.subscribe(ForegroundMusicService.MEDIA_ROOT_ID, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
                listed = children.map { it.mediaId!! }
            }
        })
        // the service's own first list (empty) comes before a list is asked for
        until { listed != null }
        // The play command names the category list, the sound to start from, and the storage type
        // as the enum's name.
        command(ForegroundMusicService.PLAY_NEW_SONG_COMMAND, bundleOf(
            ForegroundMusicService.PLAY_NEW_CAT_LIST_BUNDLE_KEY to "bs_forest",
            ForegroundMusicService.PLAY_NEW_SONG_BUNDLE_KEY to "bs_owl",
            ForegroundMusicService.PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY to LastActiveModule.BIRD_SOUNDS.name))
        until { graph.backgroundPlayer.isPlaying }
        // The forest list holds the woodpecker and then the owl. Starting at bs_owl leaves the
        // player at index 1, so the whole category is queued and the chosen sound picked within
        // it.
        assertEquals(listOf("bs_woodpecker", "bs_owl"), listed)
        assertEquals(1, graph.backgroundPlayer.currentMediaItemIndex)
    }

    @Test
    fun aCategoryPlaysFromTheChosenSoundWithItsNotification() {
        playForest()
        // Exactly one notification is posted once playback is under way.
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        command(ForegroundMusicService.PAUSE_CURRENT_SONG_PLAYBACK)
        until { !graph.backgroundPlayer.isPlaying }
    }

    @Test
    fun stillListeningPausesOnlyWhatStillPlaysAfterHalfAnHour() {
        // a forty-minute owl call (one byte a millisecond); Robolectric's audio output takes samples at once, so
        // the player plays it with no audio output, keeping time by the clock
        val minutes = 40 * 60_000
        // The body is a 44-byte WAV header followed by 2,400,000 bytes. The header declares 8-bit
        // mono at 1000 samples per second, so the sound lasts 2,400 s, which is 40 minutes. The
        // RIFF size is 36 plus the data size.
        ContentHosts.server.replace("birdsounds.example", "/audio/bs-owl.wav", ByteBuffer.allocate(44 + minutes).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + minutes).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(1000).putInt(1000).putShort(1).putShort(8).put("data".toByteArray()).putInt(minutes).array())
        // With audio tracks disabled, the 40-minute item outlasts every jump below: 31 minutes,
        // then 29 + 2.
        graph.backgroundPlayer.trackSelectionParameters =
            graph.backgroundPlayer.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        val asked = mutableListOf<Boolean>()
        // Records each value the dialog trigger fires with, so a firing that should not happen
        // shows up as a non-empty list.
        InterFragmentCommunicationModel.fireStillListeningDialog.observeForever { asked += it }
        playForest()
        command(ForegroundMusicService.START_STILL_LISTENING_TIMER)
        command(ForegroundMusicService.PAUSE_CURRENT_SONG_PLAYBACK)
        // Makes sure the pause has reached the player's thread before the clock jumps, so the
        // timer finds nothing playing.
        playerCaughtUp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        // After 31 minutes with the sound paused, the timer asks nothing.
        assertEquals(emptyList<Boolean>(), asked)

        command(ForegroundMusicService.RESUME_CURRENT_SONG_PLAYBACK)
        playerCaughtUp()
        // The timer is restarted after the resume, so its half hour counts from here.
        command(ForegroundMusicService.START_STILL_LISTENING_TIMER)
        // At 29 minutes the sound still plays and no dialog has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29))
        assertEquals(emptyList<Boolean>(), asked)
        assertTrue(graph.backgroundPlayer.isPlaying)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        // Two more minutes pass the half hour. The dialog fires once with true, and playback is
        // paused through playWhenReady.
        assertEquals(listOf(true), asked)
        assertFalse(graph.backgroundPlayer.playWhenReady)
    }

    /**
     * Clears the owl file's served body after each test, so the 40-minute body does not carry over
     * to the next test.
     */
    @After
    fun serveTheSampleSound() = ContentHosts.server.replace("birdsounds.example", "/audio/bs-owl.wav", null)
}
