/*
 * Declares the view field and the bindable view-state field that the subclass fills. Construction
 * only passes the root and local-field count to ViewDataBinding and keeps the RecyclerView it is
 * handed.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * Base type for search_results_found_results_state: the ringtones found. The subclass shows the root only while
 * the view state is its own.
 */
public abstract class SearchResultsFoundResultsStateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResultsRecyclerView;

  /**
   * Written only by the subclass's setViewState and read by it on every binding pass to decide
   * visibility.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  protected SearchResultsFoundResultsStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView searchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  /**
   * Implemented by the subclass to store the state and schedule a rebind.
   */
  public abstract void setViewState(@Nullable SearchResultsViewState viewState);
}
