/*
 * Holds the search screen's results state: one RecyclerView and a bindable SearchResultsViewState
 * set through an abstract setter.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * Binding for wllp_search_results_found_results_state: the search results' list.
 */
public abstract class WllpSearchResultsFoundResultsStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * No getter is declared, so the state can be written to this binding but not read back from it.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  protected WllpSearchResultsFoundResultsStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);
}
