/*
 * Holds the empty state of the favourites list: an image, two text views and a browse button. It
 * has one bindable variable, a FavoritesViewState from the common module, set through an abstract
 * setter.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.landetor.common.ui.viewstate.FavoritesViewState;

/**
 * Binding for view_wallpaper_favorite_list_empty: the favourites' empty page and its browse button.
 */
public abstract class ViewWallpaperFavoriteListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button browseBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * No getter is declared, so code outside a subclass cannot read the state back from this
   * binding.
   */
  @Bindable
  protected FavoritesViewState mViewState;

  protected ViewWallpaperFavoriteListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button browseBtn,
      ImageView imageView2,
      TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setViewState(@Nullable FavoritesViewState viewState);
}
