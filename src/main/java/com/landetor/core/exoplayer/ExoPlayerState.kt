/*
 * The preview player's states, each a single object, so observers can compare them with == or
 * when.
 */
package com.landetor.core.exoplayer

/** What the ringtone player is doing, as the play buttons show it. */
sealed class ExoPlayerState {
    object Idle : ExoPlayerState()
    object Buffering : ExoPlayerState()
    object Ready : ExoPlayerState()
    object Playing : ExoPlayerState()
    object Ended : ExoPlayerState()
    object Stop : ExoPlayerState()
    object Error : ExoPlayerState()
}
