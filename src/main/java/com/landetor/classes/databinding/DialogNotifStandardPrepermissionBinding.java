/*
 * Holds the dialog layout's two buttons as non-null public fields, which
 * DialogNotifStandardPrepermissionBindingImpl fills from the views that mapBindings finds by id.
 */
package com.landetor.classes.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_notif_standard_prepermission: its Allow and Not now buttons.
 */
public abstract class DialogNotifStandardPrepermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button allowBtn;

  @NonNull
  public final Button notNowBtn;

  /**
   * The Impl passes 0 local fields because the layout has nothing observable.
   */
  protected DialogNotifStandardPrepermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allowBtn,
      Button notNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowBtn = allowBtn;
    this.notNowBtn = notNowBtn;
  }
}
