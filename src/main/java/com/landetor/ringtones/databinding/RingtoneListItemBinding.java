/*
 * Declares one ringtone row's views and its two variables: the RingtoneItem and the row's
 * RingtoneInterfaces.RingtoneListItem handler. It also offers static inflate methods. Both inflate
 * paths end in ViewDataBinding.inflateInternal with R.layout.ringtone_list_item, which creates the
 * concrete binding for that layout. The three-argument form only adds DataBindingUtil's current
 * default component. After inflating, a caller sets the ringtone and the view model for the row it
 * shows.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces;

/**
 * Base type for ringtone_list_item: one numbered ringtone row with its play/stop button, buffering spinner,
 * duration (or progress) and favourite button. The subclass implements the setters.
 */
public abstract class RingtoneListItemBinding extends ViewDataBinding {
  /**
   * Shows the ringtone's list number. The subclass turns it into text with String.valueOf.
   */
  @NonNull
  public final TextView itemNumber;

  /**
   * The subclass never binds progressBarListItem, ringtoneDuration or ringtoneImage, so code
   * outside the binding must update them directly.
   */
  @NonNull
  public final ProgressBar progressBarListItem;

  @NonNull
  public final TextView ringtoneDuration;

  @NonNull
  public final ImageView ringtoneImage;

  @NonNull
  public final ConstraintLayout ringtoneItemWrapper;

  @NonNull
  public final TextView ringtoneName;

  /**
   * The subclass switches this image between the favourite-on and favourite-off drawables,
   * depending on whether the ringtone's favorite value is null.
   */
  @NonNull
  public final ImageView updateFavorite;

  /**
   * Null until setRingtone runs. With a null ringtone, the subclass binds null texts and the off
   * icon.
   */
  @Bindable
  protected RingtoneItem mRingtone;

  /**
   * The subclass reads this only when a click arrives, so it can be set before or after the
   * ringtone without a rebind.
   */
  @Bindable
  protected RingtoneInterfaces.RingtoneListItem mViewModel;

  protected RingtoneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemNumber, ProgressBar progressBarListItem, TextView ringtoneDuration, ImageView ringtoneImage,
      ConstraintLayout ringtoneItemWrapper, TextView ringtoneName, ImageView updateFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNumber = itemNumber;
    this.progressBarListItem = progressBarListItem;
    this.ringtoneDuration = ringtoneDuration;
    this.ringtoneImage = ringtoneImage;
    this.ringtoneItemWrapper = ringtoneItemWrapper;
    this.ringtoneName = ringtoneName;
    this.updateFavorite = updateFavorite;
  }

  public abstract void setRingtone(@Nullable RingtoneItem ringtone);

  @Nullable
  public RingtoneItem getRingtone() {
    return mRingtone;
  }

  public abstract void setViewModel(@Nullable RingtoneInterfaces.RingtoneListItem viewModel);

  @Nullable
  public RingtoneInterfaces.RingtoneListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever DataBindingUtil currently holds as its default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its LayoutInflater meaning. Pass false when the parent is a RecyclerView,
    // because the RecyclerView adds rows itself.
    return ViewDataBinding.<RingtoneListItemBinding>inflateInternal(inflater, R.layout.ringtone_list_item, root, attachToRoot, component);
  }
}
