/*
 * Concrete binding for the wallpapers fragment layout. Its constructor maps a three-slot view
 * array. When slot 1 holds a view, it binds the included wallpapers list through
 * ViewWallpapersListBinding, and it passes the constraint layouts from slots 2 and 0 to the base
 * class. setVariable accepts three variables: the fragment, an image URL string and the view
 * model. Their setters only store the value, and executeBindings clears the dirty flags without
 * touching any view.
 */
package com.landetor.wallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.fragments.WallpapersFragment;
import com.landetor.wallpapers.ui.viewmodels.WallpapersViewModel;

public class FragmentWallpapersBindingImpl extends FragmentWallpapersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the included list and slot 2 the header; slot 0 is not listed here and is cast
        // to a ConstraintLayout in the constructor.
        sViewsWithIds.put(R.id.include_wallpapers_list, 1);
        sViewsWithIds.put(R.id.ml_header, 2);
    }

    public FragmentWallpapersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWallpapersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is bound only if mapping found a view for it; otherwise the base class
        // receives null for the list binding, and users of that field must allow for null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ViewWallpapersListBinding.bind((View) bindings[1]) : null
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the lookup tag on the inherited motionLayout view once mapping has captured it.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8 from the flag mapping below, which marks the
                // binding as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are tested in order: 1 is the fragment, 8192003 the image URL and 6 the view model.
        // A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setFragment((WallpapersFragment) variable);
        }
        else if (8192003 == variableId) {
            setImageUrl((String) variable);
        }
        else if (6 == variableId) {
            setViewModel((WallpapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable WallpapersFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    public void setViewModel(@Nullable WallpapersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads these variables, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
