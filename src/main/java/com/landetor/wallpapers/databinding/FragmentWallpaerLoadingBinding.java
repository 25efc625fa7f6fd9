/*
 * Declares the typed binding for the loading-screen layout. It exposes that layout's shimmer
 * container and a plain view as final fields, and it holds an optional LoadingViewModel that
 * getViewModel reads back. Every inflate and bind factory resolves to the same layout resource.
 * The overloads without a component argument pass DataBindingUtil's default component, so callers
 * never have to supply one. A concrete subclass implements setViewModel and performs the binding
 * work.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.viewmodels.LoadingViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentWallpaerLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view;

  @Bindable
  protected LoadingViewModel mViewModel;

  /**
   * Subclasses pass in the views they found in the inflated tree; the first three arguments go
   * straight to ViewDataBinding.
   */
  protected FragmentWallpaerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.view = view;
  }

  /**
   * The concrete binding implements this and writes mViewModel; getViewModel only returns whatever
   * that implementation stored.
   */
  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWallpaerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to build, so
    // the result can be typed as this class.
    return ViewDataBinding.<FragmentWallpaerLoadingBinding>inflateInternal(inflater, R.layout.fragment_wallpaer_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWallpaerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentWallpaerLoadingBinding>inflateInternal(inflater, R.layout.fragment_wallpaer_loading, null, false, bindingComponent);
  }

  public static FragmentWallpaerLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaerLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so the binding is resolved for this layout; the cast relies on the
    // view actually coming from fragment_wallpaer_loading.
    return (FragmentWallpaerLoadingBinding)bind(bindingComponent, view, R.layout.fragment_wallpaer_loading);
  }
}
