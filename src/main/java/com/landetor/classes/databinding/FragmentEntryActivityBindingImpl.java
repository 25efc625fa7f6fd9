/*
 * Builds the entry screen binding from an inflated layout whose root is a FrameLayout. mapBindings
 * gathers seven slots, and the private constructor casts six of them into the parent's fields and
 * the root into mboundView0, then requests a first rebind. No data is bound, so the rebind cycle
 * is only a dirty bit set by invalidateAll and cleared by executeBindings.
 */
package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landetor.classes.R;

/**
 * No variables: binding only maps the layout's views. Dirty bits: 0x1 full rebind.
 */
public class FragmentEntryActivityBindingImpl extends FragmentEntryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashWrapper, 1);
        sViewsWithIds.put(R.id.splashAnimation, 2);
        sViewsWithIds.put(R.id.appNameTxt, 3);
        sViewsWithIds.put(R.id.progressBarLoading, 4);
        sViewsWithIds.put(R.id.continueBtn, 5);
        // Slots 1 to 6 follow the parent constructor's parameter order, from splashWrapper to
        // whiteScreen; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.whiteScreen, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEntryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEntryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (Button) bindings[5]
            , (View) bindings[6]
            );
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any variableId and discards the value, because the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one synchronized block, so a concurrent invalidateAll
            // is either seen here or leaves the bit set for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
