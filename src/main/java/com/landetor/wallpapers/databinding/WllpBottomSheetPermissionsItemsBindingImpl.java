/*
 * Fills the storage-permission bottom sheet with fixed string resources and wires its allow button
 * to the view model. The fragment, activity and view model setters only store values and request a
 * rebind, because executeBindings reads none of them and sets the texts and click listener only on
 * full invalidation (0x8). On a click, the listener created in the constructor calls back into
 * _internalCallbackOnClick. That method reads the current fragment, activity and view model and
 * passes the first two to allowStoragePermissionClicked.
 */
package com.landetor.wallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;

public class WllpBottomSheetPermissionsItemsBindingImpl extends WllpBottomSheetPermissionsItemsBinding implements com.landetor.wallpapers.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.permissionsTitle, 9);
        sViewsWithIds.put(R.id.permissionsWrapper, 10);
        sViewsWithIds.put(R.id.permission_ex_storage_wrap, 11);
        sViewsWithIds.put(R.id.permission_icon_storage, 12);
        // Indexes 7 to 13 are views located by id; indexes 0 to 6 are tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.ex_storage_permission_allowed_rl, 13);
    }
    /**
     * A single listener, created in the constructor with source id 1, is reattached on every full
     * binding pass.
     */
    private final android.view.View.OnClickListener mCallback10;

    public WllpBottomSheetPermissionsItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WllpBottomSheetPermissionsItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.exStoragePermissionAllowBtnRl.setTag(null);
        this.linearLayout.setTag(null);
        this.permissionExStorageTitle.setTag(null);
        this.permissionSubtitleStorage.setTag(null);
        this.permissionsSubtittle.setTag(null);
        this.permissionsTittle.setTag(null);
        this.storageTapAllowTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 1);
        // The full pass requested here attaches mCallback10, so the listener is assigned before
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter raises 0x8, so only a full invalidation sets the texts and the
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id with no setter here returns false; a value of the wrong type for a known id fails
        // at the cast.
        if (1 == variableId) {
            setFragment((com.landetor.wallpapers.ui.fragments.PermissionsFragment) variable);
        }
        else if (8192000 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.landetor.wallpapers.ui.fragments.PermissionsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // A fragment set later still affects clicks, because the click callback reads the
            // field at click time rather than a value captured during binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setActivity(android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.wallpapers.ui.fragments.PermissionsFragment fragment = mFragment;
        android.app.Activity activity = mActivity;
        com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel viewModel = mViewModel;
        // Nothing in this pass depends on the three variables; they are used only by the click
        // callback.
        if ((dirtyFlags & 0x8L) != 0) {

            this.exStoragePermissionAllowBtnRl.setText(com.landetor.core.R.string.permissions_screen_allow_txt);
            // Reuses the listener created in the constructor rather than making a new one per
            // pass.
            this.exStoragePermissionAllowBtnRl.setOnClickListener(mCallback10);
            this.permissionExStorageTitle.setText(com.landetor.core.R.string.permissions_screen_storage_txt);
            this.permissionSubtitleStorage.setText(com.landetor.core.R.string.permissions_screen_storage_description_wlp);
            this.permissionsSubtittle.setText(com.landetor.core.R.string.permissions_screen_subtitle_wlp);
            this.permissionsTittle.setText(com.landetor.core.R.string.permissions_screen_title);
            this.storageTapAllowTxt.setText(com.landetor.core.R.string.permissions_screen_tap_storage_allow_txt);
        }
    }
    /**
     * Runs for each click on the allow button; sourceId is 1 because this is the only listener
     * created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.landetor.wallpapers.ui.fragments.PermissionsFragment fragment = mFragment;
        android.app.Activity activity = mActivity;
        com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel viewModel = mViewModel;

      // With no view model the click does nothing; a null activity or fragment is passed through
      // unchanged.
      if (viewModel != null) {
            viewModel.allowStoragePermissionClicked(activity,fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
