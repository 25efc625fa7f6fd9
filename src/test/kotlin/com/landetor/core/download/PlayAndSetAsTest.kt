/*
 * Robolectric tests of the download-and-apply path and of ringtone preview playback. setAs resets
 * DownloadManager's state to idle, starts saveSoundToExternalStorage on a Volley queue, then runs
 * the looper and clock until the state reports finished or failed, so each call sees only its own
 * outcome. The first test applies a sound to each target and checks the system default sounds and
 * the content resolver's recorded inserts and updates. The playback test builds MusicService by
 * hand from the DI modules and waits on its LiveData states.
 */
package com.landetor.core.download

import android.Manifest
import android.content.ContentValues
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import com.android.volley.toolbox.Volley
import com.landetor.AppGraph
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ringtone previews through MusicService and the set-as jobs through DownloadManager, against the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayAndSetAsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val downloads = DownloadManager(context)
    private val queue = Volley.newRequestQueue(context)

    /** Runs the main looper and the clock (the player's thread keeps time by it) until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Up to 400 rounds, each advancing the looper clock 25 ms and sleeping 25 ms of real time:
        // about 10 s of each before the test fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
        error("never came")
    }

    private fun setAs(type: SetAsType, url: String = "https://ringtones.example/audio/rt-bell.wav", contactId: String? = null): DownloadSoundState {
        // Reset first; otherwise the finished state left by the previous call would satisfy the
        // wait at once.
        downloads.downloadSoundState.value = DownloadSoundState.DownloadIdleState
        downloads.saveSoundToExternalStorage(queue, url, "Bell", type, contactId)
        // The state cannot be null here because it was just set to idle.
        until { downloads.downloadSoundState.value.let { it!!.isDownloadFinished() || it.isDownloadFailed() } }
        return downloads.downloadSoundState.value!!
    }

    @Test
    fun eachSetAsAppliesTheDownloadedSound() {
        // Granted up front, since changing the default sounds and a contact's ringtone needs these
        // permissions.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.WRITE_CONTACTS)
        for ((type, use) in listOf(SetAsType.RINGTONE to RingtoneManager.TYPE_RINGTONE, SetAsType.ALARM to RingtoneManager.TYPE_ALARM,
                SetAsType.NOTIFICATION to RingtoneManager.TYPE_NOTIFICATION)) {
            assertEquals(DownloadSoundState.DownloadFinishedState, setAs(type))
            assertEquals(type, downloads.typeOfSetAs.value)
            val sound = RingtoneManager.getActualDefaultRingtoneUri(context, use)
            assertNotNull(type.name, sound)
            assertEquals(sound, RingtoneManager.getActualDefaultRingtoneUri(context, use))
        }
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
        // The ringtone and alarm defaults point at different entries, so each set-as wrote its own
        // sound.
        assertFalse(ringtone == RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM))

        assertEquals(DownloadSoundState.DownloadFinishedState, setAs(SetAsType.CONTACT, contactId = "7"))
        // The resolver's shadow records every update; the last one is the write to the contact.
        val update = shadowOf(context.contentResolver).updateStatements.last()
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"), update.uri)
        // CUSTOM_RINGTONE holds a media content URI for the saved sound.
        assertTrue((update.contentValues as ContentValues).getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE).startsWith("content://media/"))

        // the file takes the extension of the address's path, not of what follows it
        assertEquals(DownloadSoundState.DownloadFinishedState, setAs(SetAsType.DOWNLOAD, "https://ringtones.example/audio/rt-bell.wav?v=2"))
        assertEquals("Bell.wav", (shadowOf(context.contentResolver).insertStatements.last().contentValues as ContentValues)
            .getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // A plain download leaves the default ringtone as the first loop set it.
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun aFailedDownloadIsReportedAndChangesNothing() {
        assertEquals(DownloadSoundState.DownloadFailedState, setAs(SetAsType.RINGTONE, "https://ringtones.example/audio/gone.mp3"))
        // The failed download set nothing, so the default ringtone reads back as null.
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun aRingtonePlaysWithProgressStopsAndAnUnplayableOneIsReported() {
        val app = AppGraph(context)
        val module = RingtonesDatabaseModule()
        // The repository's Room database is used below to check that the played ringtone is
        // recorded.
        val ringtones = module.provideRingtonesRepository(context, module.provideCategoryDao(module.provideRingtonesDatabase(context)))
        val player = MusicService(ExoPlayerModule().provideExoPlayer(context), app.utils, ringtones, app.events)
        // Observed so the LiveData is active while playback runs.
        player.playerStateError.observeForever { }
        val bell = RingtoneItem("rt-bell", "1", "Bell", "https://ringtones.example/audio/rt-bell.wav", "", "", "", "", "", 0, "", null, 0)

        player.play(bell)
        until { player.playerState.value == ExoPlayerState.Playing }
        assertTrue(player.isPlayerPlayingSound())
        until { player.playerProgress.value != null }
        // Progress is mm:ss text; a few seconds into the sound it lies between 00:00 and 00:09.
        assertTrue(player.playerProgress.value!!.matches(Regex("00:0\\d")))
        player.stop()
        assertEquals(ExoPlayerState.Stop, player.playerState.value)
        assertFalse(player.isPlayerPlayingSound())
        // The played flag is written asynchronously, so it is polled rather than read once.
        until { runBlocking { ringtones.wasRingtonePlayed("rt-bell") } }

        // copy changes only the URL; an address that cannot be played must end in the Error state
        // and set the error flag.
        player.play(bell.copy(ringtone_url = "https://ringtones.example/audio/gone.wav.missing"))
        until { player.playerState.value == ExoPlayerState.Error }
        assertEquals(true, player.playerStateError.value)
    }
}
