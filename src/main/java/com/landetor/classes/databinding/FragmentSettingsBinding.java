/*
 * Base binding for the settings fragment, carrying no view fields beyond the root it hands to
 * ViewDataBinding.
 */
package com.landetor.classes.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_settings (its root only).
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
