/*
 * Gives typed access to the ringtones RecyclerView plus static bind helpers for an already
 * inflated layout. The one-argument bind fetches the default binding component from
 * DataBindingUtil and hands it to the two-argument form, which asks ViewDataBinding.bind for the
 * binding of R.layout.view_ringtones_list.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.R;

/**
 * Base type for view_ringtones_list: the ringtones list that fragment_ringtones includes. The layout has no
 * variables.
 */
public abstract class ViewRingtonesListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ringtonesList;

  protected ViewRingtonesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView ringtonesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringtonesList = ringtonesList;
  }

  /**
   * The view must be the root of an inflated view_ringtones_list layout.
   */
  public static ViewRingtonesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRingtonesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding; the result is typed as the base
    // class, so callers need not know the subclass.
    return (ViewRingtonesListBinding)bind(component, view, R.layout.view_ringtones_list);
  }
}
