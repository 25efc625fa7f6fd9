/*
 * Keeps the subscribed dialog's OK button in a final field, set once by the constructor from the
 * view its subclass finds, so callers can attach a click listener without a lookup.
 */
package com.landetor.classes.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_user_subscribed: its OK button.
 */
public abstract class DialogUserSubscribedBinding extends ViewDataBinding {
  @NonNull
  public final Button okBtn;

  protected DialogUserSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
  }
}
