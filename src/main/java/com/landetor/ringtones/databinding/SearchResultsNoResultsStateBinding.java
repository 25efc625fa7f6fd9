/*
 * Declares the title TextView and the bindable view state that the subclass reads. The constructor
 * passes the root and local-field count to ViewDataBinding and keeps the title view.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * Base type for search_results_no_results_state: what the search shows when nothing matches. The subclass shows
 * the root only while the view state is its own.
 */
public abstract class SearchResultsNoResultsStateBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array; its text is set only on a full rebind.
   */
  @NonNull
  public final android.widget.TextView searchTitle;

  @Bindable
  protected SearchResultsViewState mViewState;

  protected SearchResultsNoResultsStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTitle = searchTitle;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);
}
