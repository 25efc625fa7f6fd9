/*
 * Holds the search screen's state before a query is entered: an image, a title and a subtitle. It
 * has one bindable SearchResultsViewState, set through an abstract setter with no getter.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * Binding for wllp_search_results_empty_query_state: the search page before a query.
 */
public abstract class WllpSearchResultsEmptyQueryStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * The same SearchResultsViewState type backs the no-results and found-results bindings, so one
   * state object can be passed to all three.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  protected WllpSearchResultsEmptyQueryStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchImg,
      TextView searchSubtitle,
      TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImg = searchImg;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);
}
