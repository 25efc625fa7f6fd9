/*
 * Four singleton states, each with a check that is true for its own object alone. Exactly one
 * check is true for any value, so a layout can bind one section's visibility to each.
 */
package com.landetor.common.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

/** What the search screen shows: suggestions before a query, its results, or that none was found. */
sealed class SearchResultsViewState : BaseViewState {
    object InitialState : SearchResultsViewState()
    object EmptyQueryState : SearchResultsViewState()
    object FoundResultsState : SearchResultsViewState()
    object NoResultsState : SearchResultsViewState()

    fun isInitialState() = this is InitialState

    fun isEmptyQueryState() = this is EmptyQueryState

    fun isFoundResultsState() = this is FoundResultsState

    fun isNoResultsState() = this is NoResultsState
}
