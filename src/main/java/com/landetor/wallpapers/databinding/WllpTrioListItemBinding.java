/*
 * Holds one row of three wallpapers: a wrapper and three ImageViews. It has a WallpaperTrio and a
 * view model typed as the WallpaperInterfaces.WallpaperListItem interface. Each is set through an
 * abstract setter and returned by a getter, null until set. The static inflate builds a row from
 * its layout.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.adapter.WallpaperTrio;
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces;

/**
 * Binding for wllp_trio_list_item: a row of up to three wallpapers.
 */
public abstract class WllpTrioListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final ImageView wllpImg1;

  @NonNull
  public final ImageView wllpImg2;

  @NonNull
  public final ImageView wllpImg3;

  @Bindable
  protected WallpaperTrio mWllpTrio;

  /**
   * The view model is typed by the interface, so any class implementing WallpaperListItem can be
   * bound here. The quartet row, by contrast, needs a SearchViewModel.
   */
  @Bindable
  protected WallpaperInterfaces.WallpaperListItem mViewModel;

  protected WllpTrioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWrapper,
      ImageView wllpImg1,
      ImageView wllpImg2,
      ImageView wllpImg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrapper = itemWrapper;
    this.wllpImg1 = wllpImg1;
    this.wllpImg2 = wllpImg2;
    this.wllpImg3 = wllpImg3;
  }

  public abstract void setWllpTrio(@Nullable WallpaperTrio wllpTrio);

  @Nullable
  public WallpaperTrio getWllpTrio() {
    return mWllpTrio;
  }

  public abstract void setViewModel(@Nullable WallpaperInterfaces.WallpaperListItem viewModel);

  @Nullable
  public WallpaperInterfaces.WallpaperListItem getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the returned binding's root is not added to root, and root only
   * supplies layout parameters.
   */
  @NonNull
  public static WllpTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WllpTrioListItemBinding>inflateInternal(inflater, R.layout.wllp_trio_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
