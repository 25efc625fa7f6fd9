/*
 * Shows the found-results panel only when the current search results view state reports found
 * results, by setting the root's visibility from viewState.isFoundResultsState(). A null state
 * counts as false. The RecyclerView is only made available to callers; no binding expression
 * touches it here. The parent search binding supplies the state through setViewState, which sets
 * bit 0x1 and requests a rebind.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WllpSearchResultsFoundResultsStateBindingImpl extends WllpSearchResultsFoundResultsStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and stored in slot 1, which the constructor reads as
        // bindings[1].
        sViewsWithIds.put(com.landetor.wallpapers.R.id.search_results_recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WllpSearchResultsFoundResultsStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WllpSearchResultsFoundResultsStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with the view state bit 0x1 it makes up the 0x3
                // mask tested in executeBindings.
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
        // Only variable id 7 (the view state) is accepted; any other id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.viewstate.SearchResultsViewState viewState = mViewState;
        boolean viewStateIsFoundResultsState = false;

        // Mask 0x3 = view state 0x1 | invalidate-all 0x2, so either a new state or a full refresh
        // recomputes visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.isFoundResultsState()
                    viewStateIsFoundResultsState = viewState.isFoundResultsState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a state whose isFoundResultsState() is false, or a null state, passes
            // false here.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsFoundResultsState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
