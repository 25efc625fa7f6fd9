/*
 * Shows the empty-query panel only when the current search results view state reports an empty
 * query, by setting the root's visibility from viewState.isEmptyQueryState(). A null view state
 * counts as false. The title and subtitle are fixed string resources set only on a full
 * invalidation. The parent search binding pushes the state in through setViewState, which sets bit
 * 0x1 and requests a rebind.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WllpSearchResultsEmptyQueryStateBindingImpl extends WllpSearchResultsEmptyQueryStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has no binding expression, so it is found by id and stored in slot 3, which
        // the constructor reads as bindings[3].
        sViewsWithIds.put(com.landetor.wallpapers.R.id.search_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WllpSearchResultsEmptyQueryStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WllpSearchResultsEmptyQueryStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is part of both the 0x3 visibility mask and
                // the 0x2 text mask.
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
        boolean viewStateIsEmptyQueryState = false;

        // Mask 0x3 = view state 0x1 | invalidate-all 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.isEmptyQueryState()
                    viewStateIsEmptyQueryState = viewState.isEmptyQueryState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setting a state whose isEmptyQueryState() is true passes true here;
            // setting null passes false.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmptyQueryState);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The texts never change, so they are set only on a full invalidation and not on every
            // state change.
            this.searchSubtitle.setText(com.landetor.core.R.string.search_wlp_note);
            this.searchTitle.setText(com.landetor.core.R.string.search_wlp_most_popular_cats);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
