/*
 * Holds the categories screen: an included list binding, a plain View and one bindable
 * CategoryViewModel. The view model is set through an abstract setter and read back by
 * getViewModel, which returns null before it is set.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.landetor.wallpapers.ui.viewmodels.CategoryViewModel;

/**
 * Binding for wllp_fragment_categories: the categories screen and its included list.
 */
public abstract class WllpFragmentCategoriesBinding extends ViewDataBinding {
  /**
   * includeList is itself a binding, so its inner views are reached through it rather than
   * directly from here.
   */
  @NonNull
  public final WllpViewCategoriesListBinding includeList;

  @NonNull
  public final View view;

  @Bindable
  protected CategoryViewModel mViewModel;

  protected WllpFragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WllpViewCategoriesListBinding includeList,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }
}
