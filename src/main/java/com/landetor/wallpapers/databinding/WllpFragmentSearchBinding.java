/*
 * Declares the binding type for the wllp_fragment_search layout. It exposes the search state
 * sub-bindings, the SearchView and the title TextView as final fields. It also holds a bindable
 * fragment and view model. Static inflate and bind factories resolve a component and route to the
 * ViewDataBinding helpers with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Concrete setters for the two variables are left to a
 * subclass.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP;
import com.landetor.wallpapers.ui.viewmodels.SearchViewModel;

/**
 * Abstract, so instances come only from the factories below, which return the concrete subclass.
 */
public abstract class WllpFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final WllpSearchResultsEmptyQueryStateBinding searchResultsEmptyQuery;

  @NonNull
  public final WllpSearchResultsFoundResultsStateBinding searchResultsFoundResults;

  @NonNull
  public final WllpSearchResultsInitialStateBinding searchResultsInitial;

  @NonNull
  public final WllpSearchResultsNoResultsStateBinding searchResultsNoResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView wlpTitleSearch;

  /**
   * Assigned by the subclass's setFragment implementation; getFragment returns it as is and may
   * return null.
   */
  @Bindable
  protected SearchFragmentWP mFragment;

  /**
   * Assigned by the subclass's setViewModel implementation; may be null before the view model is
   * set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is passed to the superclass, which uses it to size the observer slots for
   * observable fields.
   */
  protected WllpFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WllpSearchResultsEmptyQueryStateBinding searchResultsEmptyQuery,
      WllpSearchResultsFoundResultsStateBinding searchResultsFoundResults,
      WllpSearchResultsInitialStateBinding searchResultsInitial,
      WllpSearchResultsNoResultsStateBinding searchResultsNoResults, SearchView searchView,
      TextView wlpTitleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.wlpTitleSearch = wlpTitleSearch;
  }

  public static WllpFragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set; the overload below accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpFragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wllp_fragment_search into root and creates the binding for
    // it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<WllpFragmentSearchBinding>inflateInternal(inflater, R.layout.wllp_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static WllpFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<WllpFragmentSearchBinding>inflateInternal(inflater, R.layout.wllp_fragment_search, null, false, component);
  }

  public static WllpFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpFragmentSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from wllp_fragment_search; the cast assumes the view came from
    // that layout.
    return (WllpFragmentSearchBinding)bind(component, view, R.layout.wllp_fragment_search);
  }

  @Nullable
  public SearchFragmentWP getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setFragment(@Nullable SearchFragmentWP fragment);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
