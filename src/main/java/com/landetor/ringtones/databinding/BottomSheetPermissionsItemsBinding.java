/*
 * Holds typed references to every view of the permissions sheet, plus three layout variables: the
 * fragment, the activity and the view model. The constructor assigns all view fields once and
 * never changes them. The variables start null and change only when a subclass setter stores into
 * the protected fields. The getters here return whatever was last stored.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.ringtones.ui.fragments.PermissionsFragment;
import com.landetor.ringtones.ui.viewmodels.PermissionsViewModel;

/**
 * Base type for bottom_sheet_permissions_items: one row each for system settings, storage and contacts, with
 * their allow buttons and allowed marks. The subclass supplies the setters. As in its subclass, the getters carry
 * no nullness annotation (PermissionsFragment reads its view model through them inside with(viewBinding)).
 */
public abstract class BottomSheetPermissionsItemsBinding extends ViewDataBinding {
  /**
   * Each permission row has a pair of Buttons: an allow button and an allowed mark. The contacts
   * pair is first. The storage pair (exStorage…) and the system settings pair (settings…) follow
   * the same naming.
   */
  @NonNull public final Button contactPermissionAllowBtnRl;
  @NonNull public final Button contactPermissionAllowedRl;
  /**
   * This is the contacts row's tap prompt; storageTapAllowTxt is the matching field for the
   * storage row.
   */
  @NonNull public final TextView contactTapAllowTxt;
  @NonNull public final Button exStoragePermissionAllowBtnRl;
  @NonNull public final Button exStoragePermissionAllowedRl;
  @NonNull public final ConstraintLayout handle;
  @NonNull public final ImageView imageView4;
  @NonNull public final ConstraintLayout linearLayout;
  @NonNull public final ConstraintLayout permissionContactsWrap;
  /**
   * These field names follow the layout's view ids exactly as spelled, so a field can only be
   * renamed together with its id in the layout.
   */
  @NonNull public final TextView permissionContantsTitle;
  @NonNull public final TextView permissionExStorageTitle;
  @NonNull public final ConstraintLayout permissionExStorageWrap;
  @NonNull public final ImageView permissionIconContacts;
  @NonNull public final ImageView permissionIconStorage;
  @NonNull public final ImageView permissionIconSystemSettings;
  @NonNull public final TextView permissionSettingsSubtitle;
  @NonNull public final TextView permissionSettingsTitle;
  @NonNull public final ConstraintLayout permissionSettingsWrap;
  @NonNull public final TextView permissionSubtitleContacts;
  @NonNull public final TextView permissionSubtitleStorage;
  @NonNull public final TextView permissionsSubtittle;
  /**
   * Don't confuse this field with permissionsTittle. permissionsTitle is a ConstraintLayout, while
   * permissionsTittle is a TextView; the two names differ by one letter and by type.
   */
  @NonNull public final ConstraintLayout permissionsTitle;
  @NonNull public final TextView permissionsTittle;
  @NonNull public final ConstraintLayout permissionsWrapper;
  @NonNull public final Button settingsPermissionAllowBtnRl;
  @NonNull public final Button settingsPermissionAllowedRl;
  @NonNull public final TextView storageTapAllowTxt;

  @Bindable
  protected PermissionsFragment mFragment;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected PermissionsViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of field name. Many arguments share a type (Button,
   * TextView, ConstraintLayout), so a subclass that swapped two of them in its positional call
   * would still compile but bind the wrong views.
   */
  protected BottomSheetPermissionsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactPermissionAllowBtnRl, Button contactPermissionAllowedRl, TextView contactTapAllowTxt,
      Button exStoragePermissionAllowBtnRl, Button exStoragePermissionAllowedRl, ConstraintLayout handle,
      ImageView imageView4, ConstraintLayout linearLayout, ConstraintLayout permissionContactsWrap,
      TextView permissionContantsTitle, TextView permissionExStorageTitle, ConstraintLayout permissionExStorageWrap,
      ImageView permissionIconContacts, ImageView permissionIconStorage, ImageView permissionIconSystemSettings,
      TextView permissionSettingsSubtitle, TextView permissionSettingsTitle, ConstraintLayout permissionSettingsWrap,
      TextView permissionSubtitleContacts, TextView permissionSubtitleStorage, TextView permissionsSubtittle,
      ConstraintLayout permissionsTitle, TextView permissionsTittle, ConstraintLayout permissionsWrapper,
      Button settingsPermissionAllowBtnRl, Button settingsPermissionAllowedRl, TextView storageTapAllowTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPermissionAllowBtnRl = contactPermissionAllowBtnRl;
    this.contactPermissionAllowedRl = contactPermissionAllowedRl;
    this.contactTapAllowTxt = contactTapAllowTxt;
    this.exStoragePermissionAllowBtnRl = exStoragePermissionAllowBtnRl;
    this.exStoragePermissionAllowedRl = exStoragePermissionAllowedRl;
    this.handle = handle;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.permissionContactsWrap = permissionContactsWrap;
    this.permissionContantsTitle = permissionContantsTitle;
    this.permissionExStorageTitle = permissionExStorageTitle;
    this.permissionExStorageWrap = permissionExStorageWrap;
    this.permissionIconContacts = permissionIconContacts;
    this.permissionIconStorage = permissionIconStorage;
    this.permissionIconSystemSettings = permissionIconSystemSettings;
    this.permissionSettingsSubtitle = permissionSettingsSubtitle;
    this.permissionSettingsTitle = permissionSettingsTitle;
    this.permissionSettingsWrap = permissionSettingsWrap;
    this.permissionSubtitleContacts = permissionSubtitleContacts;
    this.permissionSubtitleStorage = permissionSubtitleStorage;
    this.permissionsSubtittle = permissionsSubtittle;
    this.permissionsTitle = permissionsTitle;
    this.permissionsTittle = permissionsTittle;
    this.permissionsWrapper = permissionsWrapper;
    this.settingsPermissionAllowBtnRl = settingsPermissionAllowBtnRl;
    this.settingsPermissionAllowedRl = settingsPermissionAllowedRl;
    this.storageTapAllowTxt = storageTapAllowTxt;
  }

  /**
   * getFragment returns only what the subclass implementation stores in mFragment.
   */
  public abstract void setFragment(@Nullable PermissionsFragment fragment);

  /**
   * Returns null until setFragment has stored a fragment; getActivity and getViewModel behave the
   * same way.
   */
  public PermissionsFragment getFragment() {
    return mFragment;
  }

  public abstract void setActivity(@Nullable Activity activity);

  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }
}
