/*
 * Two singleton states, each with a method that is true for its own object alone, so a layout can
 * bind the list and the empty page separately.
 */
package com.landetor.common.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

/** The favourites screen shows its list, or the empty page when nothing is a favourite. */
sealed class FavoritesViewState : BaseViewState {
    object Listed : FavoritesViewState()
    object Empty : FavoritesViewState()

    fun isListed() = this is Listed

    fun isEmpty() = this is Empty
}
