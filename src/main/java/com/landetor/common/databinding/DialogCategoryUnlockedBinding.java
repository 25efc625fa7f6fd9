/*
 * The abstract half of the binding. It exposes the two views that have ids as final fields and
 * keeps the image URL variable. DialogCategoryUnlockedBindingImpl maps the views and applies the
 * URL to the image.
 */
package com.landetor.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_category_unlocked: the category's name, the OK button, and the image URL the
 * category image is loaded from.
 */
public abstract class DialogCategoryUnlockedBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final Button okButton;

  @Bindable
  protected String mImageUrl;

  protected DialogCategoryUnlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.okButton = okButton;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
