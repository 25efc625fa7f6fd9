/*
 * Binds the ringtones fragment layout. The constructor uses mapBindings to collect the root view,
 * an included list layout and a header view into a three-slot array, and passes them to the
 * FragmentRingtonesBinding base. The four setters only store their values. invalidateAll sets a
 * pending bit and executeBindings clears it, so hasPendingBindings reports true from construction
 * until the first executeBindings pass.
 */
package com.landetor.ringtones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.R;

public class FragmentRingtonesBindingImpl extends FragmentRingtonesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means this layout declares no included layouts for mapBindings to resolve; the list
        // include is reached through its id below instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array: the list include goes to slot 1 and
        // the header to slot 2, while slot 0 is the root.
        sViewsWithIds.put(R.id.include_ringones_list, 1);
        sViewsWithIds.put(R.id.ml_header, 2);
    }

    public FragmentRingtonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRingtonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 may be empty, and then the list binding stays null rather than calling bind on a
        // missing view; slot 0, the root, is handed over as motionLayout.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.landetor.ringtones.databinding.ViewRingtonesListBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings, which
                // requestRebind schedules, resets it to zero.
                mDirtyFlags = 0x10L;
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
        // Unknown variable ids fall through to false, so the caller can tell that this layout did
        // not take the variable.
        if (1 == variableId) {
            setFragment((com.landetor.ringtones.ui.fragments.RingtonesFragment) variable);
        }
        else if (8257539 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.ringtones.ui.viewmodels.RingtonesViewModel) variable);
        }
        else if (8257538 == variableId) {
            setHeaderColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.ringtones.ui.fragments.RingtonesFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setViewModel(@Nullable com.landetor.ringtones.ui.viewmodels.RingtonesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHeaderColor(@Nullable java.lang.String HeaderColor) {
        this.mHeaderColor = HeaderColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is written in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
