/*
 * Binds the list layout to its single RecyclerView. bind looks the list up under the given root
 * and wraps both in an instance, and getRoot hands the root back.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landetor.wallpapers.R;

/**
 * View binding (no variables, so not in the binder mapper) for view_wallpapers_list: the list of wallpaper rows that the category list and the favourites include.
 */
public final class ViewWallpapersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView wallpapersList;

  private ViewWallpapersListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView wallpapersList) {
    this.rootView = rootView;
    this.wallpapersList = wallpapersList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWallpapersListBinding bind(@NonNull View rootView) {
    RecyclerView wallpapersList = ViewBindings.findChildViewById(rootView, R.id.wallpapers_list);
    if (wallpapersList == null) {
      // A missing child fails at bind time with a NullPointerException that names the resource,
      // rather than failing later when wallpapersList is used.
      String missingId = rootView.getResources().getResourceName(R.id.wallpapers_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a FrameLayout; any other view type throws
    // ClassCastException.
    return new ViewWallpapersListBinding((FrameLayout) rootView, wallpapersList);
  }
}
