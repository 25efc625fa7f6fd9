/*
 * Base binding for one language list row, with no view fields; only the root reaches
 * ViewDataBinding.
 */
package com.landetor.classes.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for language_list_item (its root only).
 */
public abstract class LanguageListItemBinding extends ViewDataBinding {
  protected LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
