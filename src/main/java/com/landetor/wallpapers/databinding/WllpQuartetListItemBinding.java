/*
 * Holds one row of a search results list: a wrapper and four ImageViews. It has two bindable
 * variables, a WallpaperQuartet and the SearchViewModel, each set through an abstract setter and
 * read back by a getter. The static inflate creates a row from its layout.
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
import com.landetor.wallpapers.ui.adapter.WallpaperQuartet;
import com.landetor.wallpapers.ui.viewmodels.SearchViewModel;

/**
 * Binding for wllp_quartet_list_item: a row of up to four found wallpapers.
 */
public abstract class WllpQuartetListItemBinding extends ViewDataBinding {
  /**
   * The four image slots are fixed here; how slots without a wallpaper are shown is left to the
   * bound variables.
   */
  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final ImageView wllpImg1;

  @NonNull
  public final ImageView wllpImg2;

  @NonNull
  public final ImageView wllpImg3;

  @NonNull
  public final ImageView wllpImg4;

  @Bindable
  protected WallpaperQuartet mWllpQuartet;

  @Bindable
  protected SearchViewModel mViewModel;

  protected WllpQuartetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWrapper,
      ImageView wllpImg1,
      ImageView wllpImg2,
      ImageView wllpImg3,
      ImageView wllpImg4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrapper = itemWrapper;
    this.wllpImg1 = wllpImg1;
    this.wllpImg2 = wllpImg2;
    this.wllpImg3 = wllpImg3;
    this.wllpImg4 = wllpImg4;
  }

  public abstract void setWllpQuartet(@Nullable WallpaperQuartet wllpQuartet);

  @Nullable
  public WallpaperQuartet getWllpQuartet() {
    return mWllpQuartet;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * inflate passes DataBindingUtil's default binding component, so any component set there
   * applies. With attachToRoot false, root only supplies layout parameters and the caller adds the
   * returned root itself, as a RecyclerView adapter needs.
   */
  @NonNull
  public static WllpQuartetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WllpQuartetListItemBinding>inflateInternal(inflater, R.layout.wllp_quartet_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
