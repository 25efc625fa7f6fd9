/*
 * Binds the permissions bottom sheet to a PermissionsFragment, an Activity and a
 * PermissionsViewModel, and sends taps on its three allow buttons to the view model. The
 * constructor maps the inflated view tree into 27 slots, passes them to the base class, clears
 * their tags, creates three click callbacks numbered 1 to 3 and schedules a full rebind. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the dirty flags and does view work only when bit 8 is set: it attaches the listeners and
 * fills the fixed strings. A click reads the variables when the tap happens, so variables set
 * after the first bind still reach the view model.
 */
package com.landetor.ringtones.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.R;
import com.landetor.ringtones.generated.callback.OnClickListener;
import com.landetor.ringtones.ui.fragments.PermissionsFragment;
import com.landetor.ringtones.ui.viewmodels.PermissionsViewModel;

public class BottomSheetPermissionsItemsBindingImpl extends BottomSheetPermissionsItemsBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots, 14 to 26, in the bindings
     * array; mapBindings fills slots below 14 from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback6
     * has id 1 (system settings), mCallback7 id 2 (storage) and mCallback8 id 3 (contacts).
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    /**
     * Pending-change bits: 1 fragment, 2 activity, 4 view model, 8 full rebind. The field is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.handle, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.permissionsTitle, 16);
        sViewsWithIds.put(R.id.permissionsWrapper, 17);
        sViewsWithIds.put(R.id.permission_settings_wrap, 18);
        sViewsWithIds.put(R.id.permission_icon_system_settings, 19);
        sViewsWithIds.put(R.id.settings_permission_allowed_rl, 20);
        sViewsWithIds.put(R.id.permission_ex_storage_wrap, 21);
        sViewsWithIds.put(R.id.permission_icon_storage, 22);
        sViewsWithIds.put(R.id.ex_storage_permission_allowed_rl, 23);
        sViewsWithIds.put(R.id.permission_contacts_wrap, 24);
        sViewsWithIds.put(R.id.permission_icon_contacts, 25);
        sViewsWithIds.put(R.id.contact_permission_allowed_rl, 26);
    }

    public BottomSheetPermissionsItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, because the highest mapped slot is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private BottomSheetPermissionsItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, so the array indexes jump
        // around. The 0 is the number of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0, (Button) bindings[13], (Button) bindings[26], (TextView) bindings[12], (Button) bindings[9], (Button) bindings[23], (ConstraintLayout) bindings[14], (ImageView) bindings[15], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[24], (TextView) bindings[10], (TextView) bindings[6], (ConstraintLayout) bindings[21], (ImageView) bindings[25], (ImageView) bindings[22], (ImageView) bindings[19], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[18], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[2], (ConstraintLayout) bindings[16], (TextView) bindings[1], (ConstraintLayout) bindings[17], (Button) bindings[5], (Button) bindings[20], (TextView) bindings[8]);
        // Marks every bit dirty until invalidateAll, at the end of this constructor, sets the
        // flags to 8.
        this.mDirtyFlags = -1L;
        // Each bound view has its tag cleared so the layout's binding markers do not stay on the
        // views.
        this.contactPermissionAllowBtnRl.setTag((Object) null);
        this.contactTapAllowTxt.setTag((Object) null);
        this.exStoragePermissionAllowBtnRl.setTag((Object) null);
        this.linearLayout.setTag((Object) null);
        this.permissionContantsTitle.setTag((Object) null);
        this.permissionExStorageTitle.setTag((Object) null);
        this.permissionSettingsSubtitle.setTag((Object) null);
        this.permissionSettingsTitle.setTag((Object) null);
        this.permissionSubtitleContacts.setTag((Object) null);
        this.permissionSubtitleStorage.setTag((Object) null);
        this.permissionsSubtittle.setTag((Object) null);
        this.permissionsTittle.setTag((Object) null);
        this.settingsPermissionAllowBtnRl.setTag((Object) null);
        this.storageTapAllowTxt.setTag((Object) null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // The callbacks must exist before invalidateAll schedules the first executeBindings, which
        // attaches them.
        this.mCallback8 = new OnClickListener(this, 3);
        this.mCallback6 = new OnClickListener(this, 1);
        this.mCallback7 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 8 rather than ORing it in, which drops bits 1, 2 and 4; those bits trigger no view
     * work in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings swaps the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The ids 1, 8257536 and 6 match the ones each setter passes to notifyPropertyChanged. For
     * example, setVariable(6, vm) calls setViewModel and returns true, while setVariable(2, x)
     * stores nothing and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((PermissionsFragment) variable);
        } else if (8257536 == variableId) {
            setActivity((Activity) variable);
        } else if (6 == variableId) {
            setViewModel((PermissionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, but executeBindings does no view work for it; the fragment is only read when a
     * button is tapped.
     */
    public void setFragment(PermissionsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setActivity(Activity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8257536);
        super.requestRebind();
    }

    public void setViewModel(PermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered here, because the local field count is 0, so no change ever
     * needs handling.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying the flags and zeroing them under the lock before doing any work means a setter
     * called during binding leaves a new bit instead of being lost. Example: after construction
     * the flags are 8, so the first pass attaches the listeners and sets the texts. A later
     * setViewModel leaves only 4, which matches no branch, so the views are left as they are.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PermissionsFragment fragment = this.mFragment;
        Activity activity = this.mActivity;
        PermissionsViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 8) != 0) {
            // The listeners and texts depend on no variable, so they are applied only on a full
            // invalidation.
            this.contactPermissionAllowBtnRl.setOnClickListener(this.mCallback8);
            // The string resources come from the com.landetor.core module's R class, not from this
            // module's R.
            this.contactPermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.contactTapAllowTxt.setText(com.landetor.core.R.string.permissions_screen_tap_contacts_allow_txt);
            this.exStoragePermissionAllowBtnRl.setOnClickListener(this.mCallback7);
            this.exStoragePermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.permissionContantsTitle.setText(com.landetor.core.R.string.permissions_screen_contacts_txt);
            this.permissionExStorageTitle.setText(com.landetor.core.R.string.permissions_screen_storage_txt);
            this.permissionSettingsSubtitle.setText(com.landetor.core.R.string.permissions_change_system_settings_description);
            this.permissionSettingsTitle.setText(com.landetor.core.R.string.permissions_change_system_settings_txt);
            this.permissionSubtitleContacts.setText(com.landetor.core.R.string.permissions_screen_contacts_description);
            this.permissionSubtitleStorage.setText(com.landetor.core.R.string.permissions_screen_storage_description);
            this.permissionsSubtittle.setText(com.landetor.core.R.string.permissions_screen_subtitle);
            this.permissionsTittle.setText(com.landetor.core.R.string.permissions_screen_title);
            this.settingsPermissionAllowBtnRl.setOnClickListener(this.mCallback6);
            this.settingsPermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            this.storageTapAllowTxt.setText(com.landetor.core.R.string.permissions_screen_tap_storage_allow_txt);
        }
    }

    /**
     * Dispatches on the source id: 1 goes to AllowWriteSettingsClicked, 2 to
     * AllowStoragePermissionClicked and 3 to AllowContactsPermissionClicked; any other id does
     * nothing. The variables are read at tap time. A null view model makes the tap a no-op, while
     * a null activity or fragment is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    PermissionsFragment fragment = this.mFragment;
                    Activity activity = this.mActivity;
                    PermissionsViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.AllowContactsPermissionClicked(activity, fragment);
                    }
                }
            } else {
                PermissionsFragment fragment2 = this.mFragment;
                Activity activity2 = this.mActivity;
                PermissionsViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.AllowStoragePermissionClicked(activity2, fragment2);
                }
            }
        } else {
            PermissionsFragment fragment3 = this.mFragment;
            Activity activity3 = this.mActivity;
            PermissionsViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                viewModel3.AllowWriteSettingsClicked(activity3, fragment3);
            }
        }
    }
}
