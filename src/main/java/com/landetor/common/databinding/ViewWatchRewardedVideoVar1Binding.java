/*
 * Abstract base for the var_1 rewarded-video layout; the subclass maps the button and turns the
 * two variables into the root's visibility and the button's enabled state and label.
 */
package com.landetor.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.WatchVideoBtnViewState;

/**
 * Base binding for the var_1 layout. It exposes the button and holds the two bindable variables
 * that the subclass writes into it.
 */
public abstract class ViewWatchRewardedVideoVar1Binding extends ViewDataBinding {
  @NonNull
  public final Button watchRvButtonV1;

  @Bindable
  protected WatchVideoBtnViewState mViewState;

  /**
   * This is a boxed, nullable value; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mVideoAvailable;

  /**
   * watchRvButtonV1 arrives as bindings[1] from the subclass constructor.
   */
  protected ViewWatchRewardedVideoVar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button watchRvButtonV1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchRvButtonV1 = watchRvButtonV1;
  }

  public abstract void setViewState(@Nullable WatchVideoBtnViewState viewState);

  public abstract void setVideoAvailable(@Nullable Boolean videoAvailable);
}
