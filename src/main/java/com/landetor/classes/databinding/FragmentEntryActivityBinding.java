/*
 * Exposes the entry screen's views as final fields. These are the ConstraintLayout wrapper with
 * its ImageView animation and name text, the loading ProgressBar, the continue Button, and
 * whiteScreen, which is typed only as View. The subclass finds them in the inflated layout and
 * passes them in order, and the constructor stores each once, so the fields are fixed for the
 * binding's life.
 */
package com.landetor.classes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_entry_activity: the click zone with the logo and the app's name, the loader, the Continue
 * button and the white screen.
 */
public abstract class FragmentEntryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout splashWrapper;

  @NonNull
  public final ImageView splashAnimation;

  @NonNull
  public final TextView appNameTxt;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final View whiteScreen;

  /**
   * Parameter order must match the casts in FragmentEntryActivityBindingImpl, which pass
   * bindings[1] through bindings[6] in this sequence.
   */
  protected FragmentEntryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout splashWrapper,
      ImageView splashAnimation,
      TextView appNameTxt,
      ProgressBar progressBarLoading,
      Button continueBtn,
      View whiteScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashWrapper = splashWrapper;
    this.splashAnimation = splashAnimation;
    this.appNameTxt = appNameTxt;
    this.progressBarLoading = progressBarLoading;
    this.continueBtn = continueBtn;
    this.whiteScreen = whiteScreen;
  }
}
