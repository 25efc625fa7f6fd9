/*
 * Holds the feature header's featureName TextView and featureOptionsMenu Button as final fields.
 * Each is assigned once by the constructor from views its subclass finds in the inflated layout,
 * so callers can set the title and wire the button's click directly.
 */
package com.landetor.classes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for header_view_feature_modules_navigation: the section's name and the section chooser's button.
 */
public abstract class HeaderViewFeatureModulesNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView featureName;

  @NonNull
  public final Button featureOptionsMenu;

  protected HeaderViewFeatureModulesNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView featureName,
      Button featureOptionsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureName = featureName;
    this.featureOptionsMenu = featureOptionsMenu;
  }
}
