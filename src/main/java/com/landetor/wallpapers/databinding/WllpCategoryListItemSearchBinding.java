/*
 * Holds the typed views for the search-result category row: the same eight views as final fields,
 * plus two bindable variables, a CategoryWPItem and a SearchViewModel. The setters for both
 * variables are abstract, and WllpCategoryListItemSearchBindingImpl supplies them. Instances come
 * from the inflate overloads for R.layout.wllp_category_list_item_search, or from bind on a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem;
import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.viewmodels.SearchViewModel;

public abstract class WllpCategoryListItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final Button premiumBtn;

  /**
   * Last value given to setCategory, possibly null; getCategory returns it as it is.
   */
  @Bindable
  protected CategoryWPItem mCategory;

  /**
   * Search view-model whose openCategory is called when the row is tapped; no expression in this
   * row reads anything else from it.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the search row passes 0, since it watches
   * no LiveData.
   */
  protected WllpCategoryListItemSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, CardView cardView, TextView categoryDescription,
      ImageView categoryImage, TextView categoryName, Guideline guideline3,
      ConstraintLayout itemWrapper, Button premiumBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.categoryDescription = categoryDescription;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.guideline3 = guideline3;
    this.itemWrapper = itemWrapper;
    this.premiumBtn = premiumBtn;
  }

  public abstract void setCategory(@Nullable CategoryWPItem category);

  @Nullable
  public CategoryWPItem getCategory() {
    return mCategory;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WllpCategoryListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root's layout params and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpCategoryListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WllpCategoryListItemSearchBinding>inflateInternal(inflater, R.layout.wllp_category_list_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static WllpCategoryListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpCategoryListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root with no parent; the caller must add it to a container.
    return ViewDataBinding.<WllpCategoryListItemSearchBinding>inflateInternal(inflater, R.layout.wllp_category_list_item_search, null, false, component);
  }

  public static WllpCategoryListItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpCategoryListItemSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class by layout id, so view must come from
    // wllp_category_list_item_search for this cast to succeed.
    return (WllpCategoryListItemSearchBinding)bind(component, view, R.layout.wllp_category_list_item_search);
  }
}
