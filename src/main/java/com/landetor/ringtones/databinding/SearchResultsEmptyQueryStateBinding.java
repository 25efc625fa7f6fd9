/*
 * Declares the empty-query state layout's title view and its single SearchResultsViewState
 * variable, which only the subclass's setViewState writes. There is no getter, so the state is
 * read only inside the binding.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * Base type for search_results_empty_query_state: what the search shows while nothing is typed. The subclass shows
 * the root only while the view state is its own.
 */
public abstract class SearchResultsEmptyQueryStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView searchTitle;

  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * The only view argument is the title. The subclass takes it from binding slot 1.
   */
  protected SearchResultsEmptyQueryStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTitle = searchTitle;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);
}
