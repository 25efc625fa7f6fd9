/*
 * Holds the views of the single wallpaper pager. These are a ViewPager2 for the images, three
 * background ImageViews for the previous, current and next image under two masks, a
 * CoordinatorLayout and the nested command bar binding. Seven bindable variables drive them,
 * including three image URLs, the favourite flag and a flag for showing the commands. Each is
 * assigned through an abstract setter and kept in a protected field. Getters exist only for the
 * favourite flag, the fragment, the view model and the commands flag.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel;

/**
 * Binding for single_wallpaper_fragment: the single wallpaper pager: the blurred backgrounds, the pager, the snackbar parent and the included command bar.
 */
public abstract class SingleWallpaperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundMask;

  @NonNull
  public final ImageView backgroundMaskTop;

  @NonNull
  public final ConstraintLayout backgroundWrap;

  @NonNull
  public final ImageView currentSliderBckgImage;

  /**
   * Nested binding for the command bar. Its own variables, such as setIsFavoriteWallpaper, are
   * declared on that binding, not on this one.
   */
  @NonNull
  public final ImagePagerCommandsBinding imagePagerCommands;

  @NonNull
  public final ImageView nextSliderBckgImage;

  @NonNull
  public final ImageView previousSliderBckgImage;

  @NonNull
  public final ConstraintLayout singleWallpaperWrapper;

  @NonNull
  public final CoordinatorLayout snackBarParent;

  @NonNull
  public final View view;

  /**
   * A ViewPager2 gets its pages from a RecyclerView.Adapter set on it.
   */
  @NonNull
  public final ViewPager2 wallpaperviewpager;

  /**
   * This Boolean and mShowCommands are boxed and can be null. Anyone reading getIsFavWallpaper or
   * getShowCommands must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsFavWallpaper;

  @Bindable
  protected SingleWallpaperFragment mFragment;

  /**
   * The three URL variables are each set on their own, and no getters are declared for them.
   */
  @Bindable
  protected String mCurrentImageUrl;

  @Bindable
  protected String mPreviousImageUrl;

  @Bindable
  protected String mNextImageUrl;

  @Bindable
  protected SingleWallpaperViewModel mViewModel;

  @Bindable
  protected Boolean mShowCommands;

  protected SingleWallpaperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundMask,
      ImageView backgroundMaskTop,
      ConstraintLayout backgroundWrap,
      ImageView currentSliderBckgImage,
      ImagePagerCommandsBinding imagePagerCommands,
      ImageView nextSliderBckgImage,
      ImageView previousSliderBckgImage,
      ConstraintLayout singleWallpaperWrapper,
      CoordinatorLayout snackBarParent,
      View view,
      ViewPager2 wallpaperviewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMask = backgroundMask;
    this.backgroundMaskTop = backgroundMaskTop;
    this.backgroundWrap = backgroundWrap;
    this.currentSliderBckgImage = currentSliderBckgImage;
    this.imagePagerCommands = imagePagerCommands;
    this.nextSliderBckgImage = nextSliderBckgImage;
    this.previousSliderBckgImage = previousSliderBckgImage;
    this.singleWallpaperWrapper = singleWallpaperWrapper;
    this.snackBarParent = snackBarParent;
    this.view = view;
    this.wallpaperviewpager = wallpaperviewpager;
  }

  public abstract void setIsFavWallpaper(@Nullable Boolean isFavWallpaper);

  @Nullable
  public Boolean getIsFavWallpaper() {
    return mIsFavWallpaper;
  }

  public abstract void setFragment(@Nullable SingleWallpaperFragment fragment);

  @Nullable
  public SingleWallpaperFragment getFragment() {
    return mFragment;
  }

  public abstract void setCurrentImageUrl(@Nullable String currentImageUrl);

  public abstract void setPreviousImageUrl(@Nullable String previousImageUrl);

  public abstract void setNextImageUrl(@Nullable String nextImageUrl);

  public abstract void setViewModel(@Nullable SingleWallpaperViewModel viewModel);

  @Nullable
  public SingleWallpaperViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowCommands(@Nullable Boolean showCommands);

  @Nullable
  public Boolean getShowCommands() {
    return mShowCommands;
  }
}
