/*
 * Gives the category ringtones screen typed access to its header, its motion container and the
 * included ringtone list. It declares four variables. Only the view model has a getter, so the
 * fragment, image URL and header colour can be written through this type but not read back.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.ui.fragments.RingtonesFragment;
import com.landetor.ringtones.ui.viewmodels.RingtonesViewModel;

/**
 * Base type for fragment_ringtones: the category's header and the included ringtone list, with the four
 * variables of the layout.
 */
public abstract class FragmentRingtonesBinding extends ViewDataBinding {
  /**
   * The name keeps the layout's spelling. The list's own views are reached through this nested
   * binding.
   */
  @NonNull
  public final ViewRingtonesListBinding includeRingonesList;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final ConstraintLayout motionLayout;

  @Bindable
  protected RingtonesFragment mFragment;

  /**
   * Both the image URL and the header colour are kept as Strings; this type does no conversion on
   * them.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected RingtonesViewModel mViewModel;

  @Bindable
  protected String mHeaderColor;

  protected FragmentRingtonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRingtonesListBinding includeRingonesList, ConstraintLayout mlHeader, ConstraintLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRingonesList = includeRingonesList;
    this.mlHeader = mlHeader;
    this.motionLayout = motionLayout;
  }

  public abstract void setFragment(@Nullable RingtonesFragment fragment);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setViewModel(@Nullable RingtonesViewModel viewModel);

  public abstract void setHeaderColor(@Nullable String headerColor);

  /**
   * Null until setViewModel has stored a model.
   */
  @Nullable
  public RingtonesViewModel getViewModel() {
    return mViewModel;
  }
}
