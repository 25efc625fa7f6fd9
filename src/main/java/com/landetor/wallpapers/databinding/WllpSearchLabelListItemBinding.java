/*
 * Declares the search list's label row with one bindable String, mLabelValue, and no view fields.
 * WllpSearchLabelListItemBindingImpl implements setLabelValue.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for wllp_search_label_list_item: a label row of the search list, its text the variable
 * label_value.
 */
public abstract class WllpSearchLabelListItemBinding extends ViewDataBinding {
  @Bindable
  protected String mLabelValue;

  /**
   * No views are passed up; the subclass takes its TextView from the mapped bindings itself.
   */
  protected WllpSearchLabelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabelValue(@Nullable String labelValue);
}
