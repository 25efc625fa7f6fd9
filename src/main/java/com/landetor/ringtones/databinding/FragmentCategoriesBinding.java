/*
 * Gives the categories screen typed access to its included list binding and a plain view. It also
 * declares a CategoryViewModel variable, which the subclass setter writes and getViewModel
 * returns.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.ui.viewmodels.CategoryViewModel;

/**
 * Base type for fragment_categories: the included category list.
 */
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, so its views are reached through includeList rather
   * than directly.
   */
  @NonNull
  public final ViewCategoriesListBinding includeList;

  @NonNull
  public final View view;

  @Bindable
  protected CategoryViewModel mViewModel;

  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCategoriesListBinding includeList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }
}
