/*
 * Gives callers typed access to the categories RecyclerView and static bind helpers that attach a
 * binding to an already inflated layout. The one-argument bind takes the default component from
 * DataBindingUtil and delegates to the two-argument form, which asks ViewDataBinding.bind for the
 * binding of R.layout.view_categories_list.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.R;

/**
 * Base type for view_categories_list: the categories list that fragment_categories includes. The layout has no
 * variables.
 */
public abstract class ViewCategoriesListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoriesList;

  protected ViewCategoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categoriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
  }

  /**
   * The view must be the root of an inflated view_categories_list layout.
   */
  public static ViewCategoriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id names this layout; the result is typed as the base
    // class, so callers need not know the subclass.
    return (ViewCategoriesListBinding)bind(component, view, R.layout.view_categories_list);
  }
}
