/*
 * Gives the favorites screen typed access to its two included layouts, the list and the empty
 * page, plus a plain view. It also declares a FavoritesViewModel variable, which the subclass
 * stores and getViewModel returns.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.ui.viewmodels.FavoritesViewModel;

/**
 * Base type for fragment_favorites: the included list and empty page, one of which the view state shows.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  /**
   * This type only holds the two included bindings and makes neither one visible. Each has its own
   * binding, so reach their views through these fields.
   */
  @NonNull
  public final ViewFavoritesListBinding includeListFavorites;

  @NonNull
  public final ViewFavoriteListEmptyBinding includeListFavoritesEmpty;

  @NonNull
  public final View view;

  @Bindable
  protected FavoritesViewModel mViewModel;

  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFavoritesListBinding includeListFavorites, ViewFavoriteListEmptyBinding includeListFavoritesEmpty,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListFavorites = includeListFavorites;
    this.includeListFavoritesEmpty = includeListFavoritesEmpty;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }
}
