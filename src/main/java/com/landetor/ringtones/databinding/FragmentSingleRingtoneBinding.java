/*
 * Declares the view and variable surface of the single-ringtone screen. It holds thirteen public
 * view fields, two of them included bindings for the player and the set-as options, plus three
 * bindable variables for favorite state, ringtone and view model. Every static inflate and bind
 * factory ends at the fragment_single_ringtone layout, and DataBindingUtil's default component is
 * used where none is given. The setters are abstract, so the concrete subclass decides how each
 * change reaches the views.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel;

public abstract class FragmentSingleRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ViewSingleRingtonePlayerBinding includePlayer;

  @NonNull
  public final ViewSingleRingtoneSetAsOptionsBinding includeSetAsOptions;

  @NonNull
  public final ConstraintLayout popUpColliderForClick;

  @NonNull
  public final ImageView ringtoneHeaderImage;

  @NonNull
  public final ConstraintLayout ringtoneImageBackground;

  @NonNull
  public final ConstraintLayout ringtoneInfoWrap;

  @NonNull
  public final ConstraintLayout ringtonePlayWrap;

  @NonNull
  public final TextView ringtoneSingleDuration;

  @NonNull
  public final TextView ringtoneSingleName;

  @NonNull
  public final ConstraintLayout singleRtWrapper;

  @NonNull
  public final Button updateFavoriteEmpty;

  @NonNull
  public final Button updateFavoriteFull;

  /**
   * Stored by the subclass setters; when visibility is computed, a null here counts as not
   * favorite.
   */
  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected RingtoneItem mRingtone;

  @Bindable
  protected SingleRingtoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views are stored exactly as passed, so the caller fixes which slot feeds which field.
   */
  protected FragmentSingleRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ViewSingleRingtonePlayerBinding includePlayer,
      ViewSingleRingtoneSetAsOptionsBinding includeSetAsOptions, ConstraintLayout popUpColliderForClick,
      ImageView ringtoneHeaderImage, ConstraintLayout ringtoneImageBackground,
      ConstraintLayout ringtoneInfoWrap, ConstraintLayout ringtonePlayWrap,
      TextView ringtoneSingleDuration, TextView ringtoneSingleName, ConstraintLayout singleRtWrapper,
      Button updateFavoriteEmpty, Button updateFavoriteFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.includePlayer = includePlayer;
    this.includeSetAsOptions = includeSetAsOptions;
    this.popUpColliderForClick = popUpColliderForClick;
    this.ringtoneHeaderImage = ringtoneHeaderImage;
    this.ringtoneImageBackground = ringtoneImageBackground;
    this.ringtoneInfoWrap = ringtoneInfoWrap;
    this.ringtonePlayWrap = ringtonePlayWrap;
    this.ringtoneSingleDuration = ringtoneSingleDuration;
    this.ringtoneSingleName = ringtoneSingleName;
    this.singleRtWrapper = singleRtWrapper;
    this.updateFavoriteEmpty = updateFavoriteEmpty;
    this.updateFavoriteFull = updateFavoriteFull;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setRingtone(@Nullable RingtoneItem ringtone);

  @Nullable
  public RingtoneItem getRingtone() {
    return mRingtone;
  }

  public abstract void setViewModel(@Nullable SingleRingtoneViewModel viewModel);

  @Nullable
  public SingleRingtoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot keeps its usual LayoutInflater meaning; this overload supplies DataBindingUtil's
   * default component.
   */
  @NonNull
  public static FragmentSingleRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_single_ringtone and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentSingleRingtoneBinding>inflateInternal(inflater, R.layout.fragment_single_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSingleRingtoneBinding>inflateInternal(inflater, R.layout.fragment_single_ringtone, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static FragmentSingleRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (FragmentSingleRingtoneBinding)bind(component, view, R.layout.fragment_single_ringtone);
  }
}
