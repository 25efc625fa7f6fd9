/*
 * Holds the player layout's two views for callers to drive directly. With no variables there is
 * nothing to bind, so the constructor only passes the root and local-field count to
 * ViewDataBinding and stores the button and the progress bar.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for view_single_ringtone_player: the play/stop button of the single ringtone screen and its buffering
 * spinner. The layout has no variables.
 */
public abstract class ViewSingleRingtonePlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView playBtn;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected ViewSingleRingtonePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView playBtn, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBtn = playBtn;
    this.progressBar = progressBar;
  }
}
