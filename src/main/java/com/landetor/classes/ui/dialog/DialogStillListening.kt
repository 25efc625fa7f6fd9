/*
 * Unlike the other dialogs here, this one gets its MusicServiceConnection by field injection.
 * Hilt_DialogStillListening injects it during onAttach, which comes before onCreateView, so the
 * lateinit is set before any button is wired. Continue sends two commands with no extras to the
 * music service, resume first and timer second, and then dismisses.
 */
package com.landetor.classes.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogStillListeningBinding
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asked after ForegroundMusicService paused the music for a long time without a touch
 * (InterFragmentCommunicationModel.fireStillListeningDialog). Continue resumes the song and starts the
 * still-listening timer again; closing the dialog otherwise leaves the music paused.
 */
@AndroidEntryPoint
class DialogStillListening : Hilt_DialogStillListening() {

    /**
     * Set during onAttach through DialogStillListening_MembersInjector; reading it before attach
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var musicServiceConnection: MusicServiceConnection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogStillListeningBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_still_listening, container, false)
        binding.continueBtn.setOnClickListener {
            musicServiceConnection.sendCommand(ForegroundMusicService.RESUME_CURRENT_SONG_PLAYBACK, null)
            musicServiceConnection.sendCommand(ForegroundMusicService.START_STILL_LISTENING_TIMER, null)
            dismiss()
        }
        return binding.root
    }
}
