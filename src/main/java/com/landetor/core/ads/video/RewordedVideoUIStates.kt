/*
 * Singleton states of videoAdState, compared by identity because each is an object.
 */
package com.landetor.core.ads.video

/** The rewarded video as the unlock buttons see it: Reworded once a video was watched to its end. */
sealed class RewordedVideoUIStates {
    object Loading : RewordedVideoUIStates()
    object Loaded : RewordedVideoUIStates()
    object NotLoaded : RewordedVideoUIStates()
    object Reworded : RewordedVideoUIStates()
}
