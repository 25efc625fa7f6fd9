package com.landetor.core.exoplayer

import com.google.android.exoplayer2.SimpleExoPlayer

/** The player of the live wallpaper previews, a player of its own beside the ringtones' one. */
class VideoService(val exoPlayer: SimpleExoPlayer)
