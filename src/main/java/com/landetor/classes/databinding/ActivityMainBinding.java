/*
 * Exposes activity_main's views as non-null public fields. ActivityMainBindingImpl passes them in
 * from the slots that mapBindings filled, and inflate builds a binding through DataBindingUtil's
 * default component without attaching it to a parent.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.landetor.classes.R;
import com.landetor.classes.ui.customview.SectionChooser;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * MainActivity's host screen: the header (the included header binding), the NavHost, the native-ad containers,
 * the section chooser, the confetti view and the interstitial blocking screen.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: the header's own views are reached through its fields, and its
   * root through getRoot().
   */
  @NonNull
  public final HeaderViewFeatureModulesNavigationBinding includeNavDynamicFeature;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final FrameLayout bottomSetAsNativeParrent;

  @NonNull
  public final SectionChooser sectionChooserView;

  @NonNull
  public final FrameLayout fullscreenNativeParrent;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View interstitialBlockingScreen;

  /**
   * _localFieldCount is how many observable slots the base class keeps; the Impl passes 1, for the
   * included header.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewFeatureModulesNavigationBinding includeNavDynamicFeature,
      FragmentContainerView fragment,
      FrameLayout bottomSetAsNativeParrent,
      SectionChooser sectionChooserView,
      FrameLayout fullscreenNativeParrent,
      KonfettiView viewKonfetti,
      View interstitialBlockingScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNavDynamicFeature = includeNavDynamicFeature;
    this.fragment = fragment;
    this.bottomSetAsNativeParrent = bottomSetAsNativeParrent;
    this.sectionChooserView = sectionChooserView;
    this.fullscreenNativeParrent = fullscreenNativeParrent;
    this.viewKonfetti = viewKonfetti;
    this.interstitialBlockingScreen = interstitialBlockingScreen;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and is not attached, so the caller must install getRoot()
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
