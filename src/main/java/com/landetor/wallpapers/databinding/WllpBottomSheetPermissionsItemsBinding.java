/*
 * Holds the views of the permissions bottom sheet: a handle, a title block and the external
 * storage section. That section has a wrapper, an icon, a title, a subtitle, a hint text and two
 * buttons, one to request the permission and one marking it allowed. Three bindable variables, the
 * fragment, the Activity and the view model, are set through abstract setters. Each has a getter
 * that returns the stored field, which is null until its setter has run.
 */
package com.landetor.wallpapers.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.landetor.wallpapers.ui.fragments.PermissionsFragment;
import com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel;

/**
 * Binding for wllp_bottom_sheet_permissions_items: the permissions sheet: the storage permission and its Allow button.
 */
public abstract class WllpBottomSheetPermissionsItemsBinding extends ViewDataBinding {
  /**
   * Storage has two distinct Buttons, exStoragePermissionAllowBtnRl and
   * exStoragePermissionAllowedRl; nothing in this class decides which one is visible.
   */
  @NonNull
  public final Button exStoragePermissionAllowBtnRl;

  @NonNull
  public final Button exStoragePermissionAllowedRl;

  @NonNull
  public final ConstraintLayout handle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView permissionExStorageTitle;

  @NonNull
  public final ConstraintLayout permissionExStorageWrap;

  @NonNull
  public final ImageView permissionIconStorage;

  @NonNull
  public final TextView permissionSubtitleStorage;

  /**
   * Two similar names mean different types here: permissionsTitle is a ConstraintLayout while
   * permissionsTittle is a TextView, so pick the field by the type needed.
   */
  @NonNull
  public final TextView permissionsSubtittle;

  @NonNull
  public final ConstraintLayout permissionsTitle;

  @NonNull
  public final TextView permissionsTittle;

  @NonNull
  public final ConstraintLayout permissionsWrapper;

  @NonNull
  public final TextView storageTapAllowTxt;

  @Bindable
  protected PermissionsFragment mFragment;

  /**
   * Because the Activity is stored as a bindable variable, the binding keeps a reference to it
   * until setActivity is called again, for example with null.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected PermissionsViewModel mViewModel;

  /**
   * The fourteen views arrive in parameter order and are stored once. The fields are final, so a
   * binding never switches to other views.
   */
  protected WllpBottomSheetPermissionsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exStoragePermissionAllowBtnRl,
      Button exStoragePermissionAllowedRl,
      ConstraintLayout handle,
      ImageView imageView4,
      ConstraintLayout linearLayout,
      TextView permissionExStorageTitle,
      ConstraintLayout permissionExStorageWrap,
      ImageView permissionIconStorage,
      TextView permissionSubtitleStorage,
      TextView permissionsSubtittle,
      ConstraintLayout permissionsTitle,
      TextView permissionsTittle,
      ConstraintLayout permissionsWrapper,
      TextView storageTapAllowTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exStoragePermissionAllowBtnRl = exStoragePermissionAllowBtnRl;
    this.exStoragePermissionAllowedRl = exStoragePermissionAllowedRl;
    this.handle = handle;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.permissionExStorageTitle = permissionExStorageTitle;
    this.permissionExStorageWrap = permissionExStorageWrap;
    this.permissionIconStorage = permissionIconStorage;
    this.permissionSubtitleStorage = permissionSubtitleStorage;
    this.permissionsSubtittle = permissionsSubtittle;
    this.permissionsTitle = permissionsTitle;
    this.permissionsTittle = permissionsTittle;
    this.permissionsWrapper = permissionsWrapper;
    this.storageTapAllowTxt = storageTapAllowTxt;
  }

  public abstract void setFragment(@Nullable PermissionsFragment fragment);

  @Nullable
  public PermissionsFragment getFragment() {
    return mFragment;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }
}
