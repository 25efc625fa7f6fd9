/*
 * Exposes the card and image views of the image_pager_item layout along with a bindable wallpaper
 * item, and provides static inflate and bind factories that always pass that layout resource to
 * the data binding base class. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly. Setting the item is
 * abstract, so a subclass decides how the views are refreshed when it changes.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem;
import com.landetor.wallpapers.R;

public abstract class ImagePagerItemBinding extends ViewDataBinding {
  public final CardView imageItem;

  public final ImageView imageView;

  /**
   * Read by getWallpaperItem here but assigned only by a subclass's setWallpaperItem, so it stays
   * null until that setter runs.
   */
  @Bindable
  protected WallpaperItem mWallpaperItem;

  protected ImagePagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageItem, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.imageView = imageView;
  }

  public abstract void setWallpaperItem(WallpaperItem wallpaperItem);

  public WallpaperItem getWallpaperItem() {
    return mWallpaperItem;
  }

  public static ImagePagerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePagerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.image_pager_item, root, attachToRoot, component);
  }

  public static ImagePagerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePagerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is created without being added
    // to any container.
    return inflateInternal(inflater, R.layout.image_pager_item, null, false, component);
  }

  public static ImagePagerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePagerItemBinding bind(View view, Object component) {
    return (ImagePagerItemBinding)bind(component, view, R.layout.image_pager_item);
  }
}
