/*
 * Gives the home shell typed references to its header buttons, content area, tab container, bottom
 * navigation, bottom slot and offline notice. It also declares one HomeViewModel variable. The
 * constructor assigns all eleven view fields once, from the subclass's positional arguments. The
 * view model field starts null and changes only through the subclass's setViewModel, which is
 * abstract here.
 */
package com.landetor.ringtones.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landetor.ringtones.ui.viewmodels.HomeViewModel;

/**
 * Base type for fragment_home: the section's shell with its header buttons, the tabs' container, the bottom
 * navigation, the bottom ad slot and the offline label. The subclass supplies the setter.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView blurProjection;

  /**
   * This type does not connect bottomNavigation to navHostContainer; each one is only a reference
   * to its view.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final Button creditsButton;

  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * The offline notice is split across two fields: noInternetNotif is its ConstraintLayout and
   * noInternetLabel is the TextView inside it. Change the wording through the label.
   */
  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ConstraintLayout noInternetNotif;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Several arguments share a type: three ConstraintLayouts and two Buttons. The subclass's
   * positional call must keep this order, or views are swapped without any compile error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, Button backButton, ImageView blurProjection,
      BottomNavigationView bottomNavigation, ConstraintLayout contentWrapper, Button creditsButton,
      RelativeLayout fixedBottomWrapper, FragmentContainerView navHostContainer, TextView noInternetLabel,
      ConstraintLayout noInternetNotif, CoordinatorLayout rootCoordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.blurProjection = blurProjection;
    this.bottomNavigation = bottomNavigation;
    this.contentWrapper = contentWrapper;
    this.creditsButton = creditsButton;
    this.fixedBottomWrapper = fixedBottomWrapper;
    this.navHostContainer = navHostContainer;
    this.noInternetLabel = noInternetLabel;
    this.noInternetNotif = noInternetNotif;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
