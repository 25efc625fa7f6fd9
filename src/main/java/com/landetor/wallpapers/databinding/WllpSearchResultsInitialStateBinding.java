/*
 * Abstract binding for the search screen's initial-state layout,
 * R.layout.wllp_search_results_initial_state. It holds the two labels and the categories
 * RecyclerView, plus two bindable variables: a SearchResultsViewState and the SearchFragmentWP
 * that handles clicks. The setters are abstract, so the Impl subclass decides how assigning a
 * variable marks it dirty and schedules a rebind. The getters only return the last value passed to
 * those setters. The static factories either inflate the layout or attach to an existing view, and
 * both paths end in ViewDataBinding's own inflate and bind helpers.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP;

public abstract class WllpSearchResultsInitialStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseAllLabel;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final RecyclerView mpCategoriesRecyclerView;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewState is called.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  @Bindable
  protected SearchFragmentWP mFragment;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the Impl passes 0.
   * The three views arrive already cast from the subclass's mapped-view array.
   */
  protected WllpSearchResultsInitialStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browseAllLabel, TextView categoriesLabel,
      RecyclerView mpCategoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllLabel = browseAllLabel;
    this.categoriesLabel = categoriesLabel;
    this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  public abstract void setFragment(@Nullable SearchFragmentWP fragment);

  @Nullable
  public SearchFragmentWP getFragment() {
    return mFragment;
  }

  @NonNull
  public static WllpSearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpSearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated root is added to root;
    // when false, root only supplies layout params.
    return ViewDataBinding.<WllpSearchResultsInitialStateBinding>inflateInternal(inflater, R.layout.wllp_search_results_initial_state, root, attachToRoot, component);
  }

  @NonNull
  public static WllpSearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpSearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<WllpSearchResultsInitialStateBinding>inflateInternal(inflater, R.layout.wllp_search_results_initial_state, null, false, component);
  }

  public static WllpSearchResultsInitialStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpSearchResultsInitialStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the layout id is passed so the base
    // class can pick the matching binding.
    return (WllpSearchResultsInitialStateBinding)bind(component, view, R.layout.wllp_search_results_initial_state);
  }
}
