/*
 * Declares the abstract binding for the fullscreen_premium_universal layout. It holds final
 * references to the layout's buttons, labels, images and wrapper layouts, three included
 * rewarded-video bindings, and one bindable DialogGoPremiumViewModel. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and bind attaches to a view that already
 * exists; the data binding mapper decides which concrete class is built. Every view is passed in
 * through the constructor and stored once.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;
import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel;

public abstract class FullscreenPremiumUniversalBinding extends ViewDataBinding {
  /**
   * Each view field is NonNull and final, assigned once in the constructor from the argument the
   * subclass passes.
   */
  @NonNull
  public final ConstraintLayout adButtonsWrap;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout categoryContent;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Button goPremiumBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout orWrapper;

  @NonNull
  public final ConstraintLayout premiumButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView unlockAllLabel;

  /**
   * Bindings for the three included view_watch_rewarded_video variants, one field per variant
   * class.
   */
  @NonNull
  public final ViewWatchRewardedVideoVar1Binding viewWatchRVVar1;

  @NonNull
  public final ViewWatchRewardedVideoVar2Binding viewWatchRVVar2;

  @NonNull
  public final ViewWatchRewardedVideoVar3Binding viewWatchRVVar3;

  @NonNull
  public final TextView watchAShortAdLabel;

  @NonNull
  public final ConstraintLayout wtchAdLabelWrap;

  /**
   * Backing field for getViewModel; the setter is declared abstract below.
   */
  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, and each view argument is stored in the field of the
   * same name.
   */
  protected FullscreenPremiumUniversalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adButtonsWrap, Button backBtn,
      ConstraintLayout categoryContent, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5,
      Button goPremiumBtn, ImageView imageView10, ImageView imageView7, ConstraintLayout orWrapper,
      ConstraintLayout premiumButton, TextView textView4, TextView unlockAllLabel,
      ViewWatchRewardedVideoVar1Binding viewWatchRVVar1, ViewWatchRewardedVideoVar2Binding viewWatchRVVar2,
      ViewWatchRewardedVideoVar3Binding viewWatchRVVar3, TextView watchAShortAdLabel,
      ConstraintLayout wtchAdLabelWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButtonsWrap = adButtonsWrap;
    this.backBtn = backBtn;
    this.categoryContent = categoryContent;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.goPremiumBtn = goPremiumBtn;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.orWrapper = orWrapper;
    this.premiumButton = premiumButton;
    this.textView4 = textView4;
    this.unlockAllLabel = unlockAllLabel;
    this.viewWatchRVVar1 = viewWatchRVVar1;
    this.viewWatchRVVar2 = viewWatchRVVar2;
    this.viewWatchRVVar3 = viewWatchRVVar3;
    this.watchAShortAdLabel = watchAShortAdLabel;
    this.wtchAdLabelWrap = wtchAdLabelWrap;
  }

  @NonNull
  public static FullscreenPremiumUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new layout is added to root as a child.
    return ViewDataBinding.<FullscreenPremiumUniversalBinding>inflateInternal(inflater, R.layout.fullscreen_premium_universal, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPremiumUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullscreenPremiumUniversalBinding>inflateInternal(inflater, R.layout.fullscreen_premium_universal, null, false, component);
  }

  public static FullscreenPremiumUniversalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPremiumUniversalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper throws IllegalArgumentException here unless the view's tag is
    // "layout/fullscreen_premium_universal_0".
    return (FullscreenPremiumUniversalBinding)bind(component, view, R.layout.fullscreen_premium_universal);
  }

  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  /**
   * Returns mViewModel as it stands, so it is null until something assigns it.
   */
  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }
}
