/*
 * Holds the command bar shown with a single wallpaper. It has a set-as floating button and a save
 * button, each paired with a progress bar, plus two favourite buttons for the empty and full
 * states. Three bindable variables feed it: the fragment, its view model and a Boolean favourite
 * flag. All three are set through abstract setters, and none has a getter here.
 * SingleWallpaperFragmentBinding includes this bar through its imagePagerCommands field.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel;

/**
 * Binding for image_pager_commands: the single wallpaper's command bar: set as, save and the two favourite buttons with their loaders.
 */
public abstract class ImagePagerCommandsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarSave;

  @NonNull
  public final ProgressBar progressBarSetWallpaper;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final FloatingActionButton setAsBtn;

  /**
   * updateFavoriteEmpty and updateFavoriteFull are two separate buttons rather than one view that
   * changes state.
   */
  @NonNull
  public final Button updateFavoriteEmpty;

  @NonNull
  public final Button updateFavoriteFull;

  @Bindable
  protected SingleWallpaperFragment mWallpaperFragment;

  @Bindable
  protected SingleWallpaperViewModel mWallpaperViewModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and setIsFavoriteWallpaper
   * accepts null.
   */
  @Bindable
  protected Boolean mIsFavoriteWallpaper;

  protected ImagePagerCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarSave,
      ProgressBar progressBarSetWallpaper,
      Button saveBtn,
      FloatingActionButton setAsBtn,
      Button updateFavoriteEmpty,
      Button updateFavoriteFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSave = progressBarSave;
    this.progressBarSetWallpaper = progressBarSetWallpaper;
    this.saveBtn = saveBtn;
    this.setAsBtn = setAsBtn;
    this.updateFavoriteEmpty = updateFavoriteEmpty;
    this.updateFavoriteFull = updateFavoriteFull;
  }

  public abstract void setWallpaperFragment(@Nullable SingleWallpaperFragment wallpaperFragment);

  public abstract void setWallpaperViewModel(@Nullable SingleWallpaperViewModel wallpaperViewModel);

  public abstract void setIsFavoriteWallpaper(@Nullable Boolean isFavoriteWallpaper);
}
