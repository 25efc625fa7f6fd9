/*
 * A download moves from Idle to Started and then to Finished or Failed; the states are singleton
 * objects, so the is-helpers are plain identity tests.
 */
package com.landetor.core.download

/** A download of a sound, as the set-as buttons show it. */
sealed class DownloadSoundState {
    object DownloadIdleState : DownloadSoundState()
    object DownloadStartedState : DownloadSoundState()
    object DownloadFinishedState : DownloadSoundState()
    object DownloadFailedState : DownloadSoundState()

    fun isDownloadStarted() = this is DownloadStartedState

    fun isDownloadFinished() = this is DownloadFinishedState

    fun isDownloadFailed() = this is DownloadFailedState
}
