/*
 * Keeps a dirty-flag word in which setViewState raises bit 0 and invalidateAll replaces everything
 * with bit 1. Either request schedules a rebind, and executeBindings later takes and clears the
 * flags under the lock and sets the root's visibility from isFoundResultsState. Construction maps
 * the layout's views into a two-slot array, stores the RecyclerView in the base class and starts
 * with a full rebind, so visibility is settled before any state arrives.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.R;

/**
 * Shows the root only while viewState.isFoundResultsState() is true (hidden while there is no state yet).
 */
public class SearchResultsFoundResultsStateBindingImpl extends SearchResultsFoundResultsStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is the view with this id and slot 0 is the root, which is
        // why the constructor asks mapBindings for two entries.
        sViewsWithIds.put(R.id.search_results_recycler_view, 1);
    }
    @NonNull
    private final android.view.View mboundView0;

    public SearchResultsFoundResultsStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchResultsFoundResultsStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );

        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first binding pass runs the visibility step even if setViewState is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending bit 0 is dropped; that does no
                // harm because bit 1 alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        if (7 == variableId) {
            setViewState((com.landetor.common.ui.viewstate.SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.landetor.common.ui.viewstate.SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // ORed in so that a pending full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setter running during this pass
            // raises a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.viewstate.SearchResultsViewState viewState = mViewState;
        boolean viewStateShown = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags 0x1 with a state whose isFoundResultsState() is true show the root;
            // the same flags with any other state hide it.
            viewStateShown = (viewState != null) ? viewState.isFoundResultsState() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateShown);
        }
    }
    // bit 0: viewState, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
