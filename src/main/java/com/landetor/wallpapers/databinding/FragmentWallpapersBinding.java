/*
 * Holds the views of the wallpaper list screen: the included list binding and two
 * ConstraintLayouts, one for the header and one for the motion area. It also holds three bindable
 * variables: the fragment, an image URL and the view model. The views are fixed when the binding
 * is built. The variables are assigned through abstract setters that a subclass implements, and
 * only the view model has a getter.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.landetor.wallpapers.ui.fragments.WallpapersFragment;
import com.landetor.wallpapers.ui.viewmodels.WallpapersViewModel;

/**
 * Binding for fragment_wallpapers: the category list screen: the header and the included list of wallpapers.
 */
public abstract class FragmentWallpapersBinding extends ViewDataBinding {
  @NonNull
  public final ViewWallpapersListBinding includeWallpapersList;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final ConstraintLayout motionLayout;

  @Bindable
  protected WallpapersFragment mFragment;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected WallpapersViewModel mViewModel;

  protected FragmentWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewWallpapersListBinding includeWallpapersList,
      ConstraintLayout mlHeader,
      ConstraintLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeWallpapersList = includeWallpapersList;
    this.mlHeader = mlHeader;
    this.motionLayout = motionLayout;
  }

  public abstract void setFragment(@Nullable WallpapersFragment fragment);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setViewModel(@Nullable WallpapersViewModel viewModel);

  @Nullable
  public WallpapersViewModel getViewModel() {
    return mViewModel;
  }
}
