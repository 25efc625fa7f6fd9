/*
 * Holds the typed views for one category row: it exposes the row's eight views as final fields and
 * keeps two bindable variables, the category shown and the row's view-model. The setters for both
 * variables are abstract, and WllpCategoryListItemBindingImpl supplies them. Callers get an
 * instance by inflating R.layout.wllp_category_list_item through an inflate overload, or by
 * wrapping a view that is already inflated with bind. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to the overload that takes one.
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
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces;

public abstract class WllpCategoryListItemBinding extends ViewDataBinding {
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
   * Last category passed to setCategory; null until one is set, and getCategory returns it
   * unchanged.
   */
  @Bindable
  protected CategoryWPItem mCategory;

  /**
   * Row view-model whose isUserPremium and openCategory the concrete binding calls; while it is
   * null, taps on the row do nothing.
   */
  @Bindable
  protected WallpaperInterfaces.CategoryListItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the binding may track; the
   * concrete row binding passes 1, for the premium LiveData.
   */
  protected WllpCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, CardView cardView, TextView categoryDescription, ImageView categoryImage,
      TextView categoryName, Guideline guideline3, ConstraintLayout itemWrapper, Button premiumBtn) {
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

  public abstract void setViewModel(@Nullable WallpaperInterfaces.CategoryListItem viewModel);

  @Nullable
  public WallpaperInterfaces.CategoryListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WllpCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the row is added to it at
    // once, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WllpCategoryListItemBinding>inflateInternal(inflater, R.layout.wllp_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WllpCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<WllpCategoryListItemBinding>inflateInternal(inflater, R.layout.wllp_category_list_item, null, false, component);
  }

  public static WllpCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by layout id, so view must come from wllp_category_list_item for
    // this cast to hold.
    return (WllpCategoryListItemBinding)bind(component, view, R.layout.wllp_category_list_item);
  }
}
