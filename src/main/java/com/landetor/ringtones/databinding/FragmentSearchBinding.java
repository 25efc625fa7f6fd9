/*
 * Gives the search screen typed access to its title, its search field and four included state
 * layouts. It also declares a SearchFragment variable and a SearchViewModel variable, each with a
 * getter. Each state layout has its own binding. The empty-query one, for example, takes a view
 * state and shows itself only for its own case. So the states are switched by passing each binding
 * a view state, not by changing views in this type.
 */
package com.landetor.ringtones.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.ui.fragments.SearchFragment;
import com.landetor.ringtones.ui.viewmodels.SearchViewModel;

/**
 * Base type for fragment_search: the title, the search field and the four included result states.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchResultsEmptyQueryStateBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateBinding searchResultsNoResults;

  /**
   * This is the platform android.widget.SearchView, not the AndroidX one. Listeners and query
   * calls must use the platform API.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleSearch;

  /**
   * Both variables stay null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected SearchFragment mFragment;

  @Bindable
  protected SearchViewModel mViewModel;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultsEmptyQueryStateBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateBinding searchResultsFoundResults,
      SearchResultsInitialStateBinding searchResultsInitial,
      SearchResultsNoResultsStateBinding searchResultsNoResults, SearchView searchView, TextView titleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.titleSearch = titleSearch;
  }

  public abstract void setFragment(@Nullable SearchFragment fragment);

  @Nullable
  public SearchFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }
}
