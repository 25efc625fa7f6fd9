/*
 * Declares the categories RecyclerView and two bindable fields, the view state and the
 * SearchFragment, which the subclass sets. The constructor hands the root and local-field count to
 * ViewDataBinding and keeps the list view.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.ringtones.ui.fragments.SearchFragment;

/**
 * Base type for search_results_initial_state: the categories offered before a search. The subclass shows the root
 * only while the view state is its own.
 */
public abstract class SearchResultsInitialStateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mpCategoriesRecyclerView;

  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * Set through the subclass's setFragment, which only stores it.
   */
  @Bindable
  protected SearchFragment mFragment;

  protected SearchResultsInitialStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mpCategoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
  }

  /**
   * Implemented by the subclass to store the state, mark it dirty and schedule a rebind.
   */
  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  public abstract void setFragment(@Nullable SearchFragment fragment);
}
