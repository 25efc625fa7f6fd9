/*
 * Declares the binding type for the view_watch_rewarded_video_var_3 layout: a TextView, a Button
 * and two @Bindable variables, a view state and an availability flag. The variable setters are
 * abstract, and the implementing class tracks dirty state and applies the values to the views.
 * Static inflate and bind methods create or attach a binding for that layout, using the default
 * DataBindingComponent unless one is passed explicitly.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;
import com.landetor.common.ui.viewstate.WatchVideoBtnViewState;

public abstract class ViewWatchRewardedVideoVar3Binding extends ViewDataBinding {
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final Button watchRvButtonV3;

  /**
   * Protected so the implementing class can write it directly in its setter, while the getter
   * below exposes it for reading.
   */
  @Bindable
  protected WatchVideoBtnViewState mViewState;

  @Bindable
  protected Boolean mVideoAvailable;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ViewWatchRewardedVideoVar3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabel, Button watchRvButtonV3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabel = adLabel;
    this.watchRvButtonV3 = watchRvButtonV3;
  }

  public abstract void setViewState(@Nullable WatchVideoBtnViewState viewState);

  @Nullable
  public WatchVideoBtnViewState getViewState() {
    return mViewState;
  }

  public abstract void setVideoAvailable(@Nullable Boolean videoAvailable);

  @Nullable
  public Boolean getVideoAvailable() {
    return mVideoAvailable;
  }

  @NonNull
  public static ViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ViewWatchRewardedVideoVar3Binding>inflateInternal(inflater, R.layout.view_watch_rewarded_video_var_3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewWatchRewardedVideoVar3Binding>inflateInternal(inflater, R.layout.view_watch_rewarded_video_var_3, null, false, component);
  }

  public static ViewWatchRewardedVideoVar3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWatchRewardedVideoVar3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup is by this layout id and the
    // result is cast to this type.
    return (ViewWatchRewardedVideoVar3Binding)bind(component, view, R.layout.view_watch_rewarded_video_var_3);
  }
}
