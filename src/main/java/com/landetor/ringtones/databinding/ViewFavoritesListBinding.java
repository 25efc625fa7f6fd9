/*
 * Declares the favourites RecyclerView and the bindable favourites view state. The constructor
 * passes the root and local-field count to ViewDataBinding and keeps the list view, while the
 * subclass implements setViewState.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

/**
 * Base type for view_favorites_list: the favourite ringtones, shown while there are some. The subclass shows the
 * root only while the view state is its own.
 */
public abstract class ViewFavoritesListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView favoriteList;

  /**
   * Written by the subclass's setViewState and read on each binding pass to decide visibility.
   */
  @Bindable
  protected FavoritesViewState mViewState;

  protected ViewFavoritesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView favoriteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteList = favoriteList;
  }

  public abstract void setViewState(@Nullable FavoritesViewState viewState);
}
