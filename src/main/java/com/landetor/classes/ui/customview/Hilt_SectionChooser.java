/*
 * Makes a ConstraintLayout take part in Hilt injection: the constructor calls inject(), which
 * lazily builds a ViewComponentManager, fetches its component and asks it to fill this view's
 * fields. The injected flag keeps that from happening twice, and generatedComponent returns the
 * manager's component to other callers.
 */
package com.landetor.classes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class Hilt generates for the @AndroidEntryPoint view SectionChooser: while it is constructed it
 * builds the view's component from its activity's and injects its fields, so they are set before
 * SectionChooser's own init block runs.
 */
public abstract class Hilt_SectionChooser extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SectionChooser(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false means the component is tied to the view's activity, not a fragment.
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first use, which happens during construction through inject().
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting, so a second call, from a subclass or elsewhere, does nothing.
    if (!injected) {
      injected = true;
      ((SectionChooser_GeneratedInjector) this.generatedComponent()).injectSectionChooser(UnsafeCasts.<SectionChooser>unsafeCast(this));
    }
  }
}
