/*
 * Declares the browse button, a text view and the bindable favourites view state for the subclass
 * to fill. The constructor passes the root and local-field count to ViewDataBinding and keeps both
 * views.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

/**
 * Base type for view_favorite_list_empty: the page shown while no ringtone is a favourite, with the button that
 * browses the categories. The subclass shows the root only while the view state is its own.
 */
public abstract class ViewFavoriteListEmptyBinding extends ViewDataBinding {
  /**
   * Its label is written by the subclass on a full rebind; no click handling is set up here.
   */
  @NonNull
  public final android.widget.Button browseBtn;

  @NonNull
  public final android.widget.TextView textView6;

  @Bindable
  protected FavoritesViewState mViewState;

  protected ViewFavoriteListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button browseBtn, android.widget.TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.textView6 = textView6;
  }

  public abstract void setViewState(@Nullable FavoritesViewState viewState);
}
