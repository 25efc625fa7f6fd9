/*
 * Holds the still-listening dialog's single button as a non-null field, filled by
 * DialogStillListeningBindingImpl from the view that mapBindings finds by id.
 */
package com.landetor.classes.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_still_listening: its Continue button.
 */
public abstract class DialogStillListeningBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  /**
   * The Impl passes 0 local fields.
   */
  protected DialogStillListeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
  }
}
