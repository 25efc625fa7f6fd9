/*
 * Holds the typed views for the favorites fragment layout: two included sub-layouts, held as their
 * own binding types, and a plain view, all exposed as final fields. It also keeps two bindable
 * variables, a FavoritesFragmentWP and a FavoritesViewModel. Their setters are abstract, for a
 * concrete binding to supply. Instances come from the inflate overloads for
 * R.layout.wllp_fragment_favorites, or from bind on a view that is already inflated.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP;
import com.landetor.wallpapers.ui.viewmodels.FavoritesViewModel;

public abstract class WllpFragmentFavoritesBinding extends ViewDataBinding {
  /**
   * Nested bindings for the included layouts, so their views are reached through these objects
   * rather than directly from this class.
   */
  @NonNull
  public final ViewWallpaperFavoriteListEmptyBinding includeListFavoritesEmpty;

  @NonNull
  public final ViewWallpapersListBinding includeWallpapersList;

  @NonNull
  public final View view;

  /**
   * Fragment exposed to layout expressions; getFragment returns the last value set, which may be
   * null.
   */
  @Bindable
  protected FavoritesFragmentWP mFragment;

  @Bindable
  protected FavoritesViewModel mViewModel;

  protected WllpFragmentFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewWallpaperFavoriteListEmptyBinding includeListFavoritesEmpty,
      ViewWallpapersListBinding includeWallpapersList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListFavoritesEmpty = includeListFavoritesEmpty;
    this.includeWallpapersList = includeWallpapersList;
    this.view = view;
  }

  public abstract void setFragment(@Nullable FavoritesFragmentWP fragment);

  @Nullable
  public FavoritesFragmentWP getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WllpFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload with a component is deprecated; the three-argument form supplies the default
    // component itself.
    return ViewDataBinding.<WllpFragmentFavoritesBinding>inflateInternal(inflater, R.layout.wllp_fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static WllpFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent and no parent layout params; the caller adds it to a
    // container.
    return ViewDataBinding.<WllpFragmentFavoritesBinding>inflateInternal(inflater, R.layout.wllp_fragment_favorites, null, false, component);
  }

  public static WllpFragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpFragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from wllp_fragment_favorites, since bind picks the binding
    // class by that layout id.
    return (WllpFragmentFavoritesBinding)bind(component, view, R.layout.wllp_fragment_favorites);
  }
}
