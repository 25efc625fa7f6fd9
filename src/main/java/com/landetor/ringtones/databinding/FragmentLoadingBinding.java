/*
 * Gives the loading screen typed access to its shimmer container and a plain view. It also
 * declares a LoadingViewModel variable, which the subclass sets and getViewModel returns.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.landetor.ringtones.ui.viewmodels.LoadingViewModel;

/**
 * Base type for fragment_loading: the shimmer that runs while the ringtones feed loads.
 */
public abstract class FragmentLoadingBinding extends ViewDataBinding {
  /**
   * Only the container is held here. Starting and stopping the shimmer is left to the code that
   * owns this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view;

  @Bindable
  protected LoadingViewModel mViewModel;

  protected FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }
}
