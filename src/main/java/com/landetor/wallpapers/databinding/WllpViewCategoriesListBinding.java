/*
 * Wraps a categories-list layout that is already inflated. bind finds the RecyclerView under the
 * given root and keeps it beside that root, and getRoot hands the root back to the host. There is
 * no inflate method, so the caller owns the view tree and supplies its root.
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
 * View binding (no variables, so not in the binder mapper) for wllp_view_categories_list: the list of categories that the categories screen includes.
 */
public final class WllpViewCategoriesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  private WllpViewCategoriesListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView categoriesList) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WllpViewCategoriesListBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root. A layout without categories_list fails here, with
    // the resource name in the message, instead of failing later on a bare null.
    RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, R.id.categories_list);
    if (categoriesList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.categories_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout; any other view class throws ClassCastException here.
    return new WllpViewCategoriesListBinding((FrameLayout) rootView, categoriesList);
  }
}
