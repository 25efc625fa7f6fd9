/*
 * Holds the external-data dialog's openBtn and okBtn as final fields, each set once by the
 * constructor from a view its subclass finds in the layout, so callers can wire their click
 * handlers directly.
 */
package com.landetor.classes.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_wikipedia_external_data: the button that opens the link and the OK button.
 */
public abstract class DialogWikipediaExternalDataBinding extends ViewDataBinding {
  @NonNull
  public final Button openBtn;

  @NonNull
  public final Button okBtn;

  protected DialogWikipediaExternalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button openBtn,
      Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBtn = openBtn;
    this.okBtn = okBtn;
  }
}
