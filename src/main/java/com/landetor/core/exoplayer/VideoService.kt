package com.landetor.core.exoplayer

import com.google.android.exoplayer2.SimpleExoPlayer
import javax.inject.Inject
import javax.inject.Named

/** The player of the live wallpaper previews, a player of its own beside the ringtones' one. */
class VideoService @Inject constructor(@Named("video") val exoPlayer: SimpleExoPlayer)
