package com.landetor.core.navigation

/** Events of the player views (Utils.playerViewEvent); none is posted yet. */
sealed class PlayerViewEvent
