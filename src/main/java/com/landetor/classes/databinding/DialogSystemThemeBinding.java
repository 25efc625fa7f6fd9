/*
 * Gives typed access to the theme dialog's radio group and its light, dark and system buttons, so
 * callers can read or set the checked choice without looking views up. The subclass finds the four
 * views in the inflated layout and passes them in, and the constructor assigns each final field
 * once.
 */
package com.landetor.classes.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_system_theme: the radio group and its three choices (light, dark, system default).
 */
public abstract class DialogSystemThemeBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup themeRadioGroup;

  @NonNull
  public final RadioButton lightRadio;

  @NonNull
  public final RadioButton darkRadio;

  @NonNull
  public final RadioButton systemRadio;

  protected DialogSystemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup themeRadioGroup,
      RadioButton lightRadio,
      RadioButton darkRadio,
      RadioButton systemRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeRadioGroup = themeRadioGroup;
    this.lightRadio = lightRadio;
    this.darkRadio = darkRadio;
    this.systemRadio = systemRadio;
  }
}
