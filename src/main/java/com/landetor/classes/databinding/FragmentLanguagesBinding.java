/*
 * Base binding for the languages fragment: it holds no view fields, only the root passed through
 * to ViewDataBinding.
 */
package com.landetor.classes.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_languages (its root only).
 */
public abstract class FragmentLanguagesBinding extends ViewDataBinding {
  protected FragmentLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
