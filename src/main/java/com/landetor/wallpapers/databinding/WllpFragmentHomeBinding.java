/*
 * Holds the home screen of the wallpaper section. It has an app bar with back and credits buttons,
 * a blur image, and a content wrapper holding the FragmentContainerView for nested screens. It
 * also has a no-connection notice, a fixed bottom wrapper and the bottom navigation. One bindable
 * HomeViewModel is set through the abstract setter and returned by getViewModel, which is null
 * until it is set.
 */
package com.landetor.wallpapers.databinding;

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
import com.landetor.wallpapers.ui.viewmodels.HomeViewModel;

/**
 * Binding for wllp_fragment_home: the section's home: header buttons, the tabs' container, the offline label, the bottom ad and the bottom navigation.
 */
public abstract class WllpFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final Button backArrow;

  @NonNull
  public final ImageView blurProjection;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final Button creditsButton;

  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  /**
   * navHostContainer is a FragmentContainerView, so the screens it shows live as fragments inside
   * it, each with its own binding.
   */
  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ConstraintLayout noInternetNotif;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final BottomNavigationView wllpBottomNavigation;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * All eleven views are passed in and stored as final fields. The third argument is the local
   * field count handed to ViewDataBinding.
   */
  protected WllpFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout,
      Button backArrow,
      ImageView blurProjection,
      ConstraintLayout contentWrapper,
      Button creditsButton,
      RelativeLayout fixedBottomWrapper,
      FragmentContainerView navHostContainer,
      TextView noInternetLabel,
      ConstraintLayout noInternetNotif,
      CoordinatorLayout rootCoordinatorLayout,
      BottomNavigationView wllpBottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.blurProjection = blurProjection;
    this.contentWrapper = contentWrapper;
    this.creditsButton = creditsButton;
    this.fixedBottomWrapper = fixedBottomWrapper;
    this.navHostContainer = navHostContainer;
    this.noInternetLabel = noInternetLabel;
    this.noInternetNotif = noInternetNotif;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.wllpBottomNavigation = wllpBottomNavigation;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
