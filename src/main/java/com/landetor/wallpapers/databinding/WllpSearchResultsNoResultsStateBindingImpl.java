/*
 * Binding for the search screen's no-results layout. It has one variable, a
 * SearchResultsViewState. executeBindings shows the root only when viewState.isNoResultsState() is
 * true and, on a full rebind, sets the fixed title and subtitle strings. As with the other
 * bindings, setViewState marks a dirty bit and schedules a rebind, and the constructor's
 * invalidateAll schedules the first full bind.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.wallpapers.R;

public class WllpSearchResultsNoResultsStateBindingImpl extends WllpSearchResultsNoResultsStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is mapped by its id into slot 3. The root and the two texts, slots 0 to 2,
        // come from binding tags and have their tags reset in the constructor.
        sViewsWithIds.put(R.id.search_img, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WllpSearchResultsNoResultsStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WllpSearchResultsNoResultsStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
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
                // With only one variable, the full-rebind flag here is 0x2, not 0x4. Assigning it
                // drops any pending viewState bit, but the 0x3 masks below still cover it.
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
        // Only variable id 7, the view state, is accepted. Any other id returns false.
        if (7 == variableId) {
            setViewState((com.landetor.common.ui.viewstate.SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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

        boolean viewStateNoResultsState = false;

        // The mask 0x3 is the viewState bit plus the full-rebind bit. For example, setViewState
        // alone leaves the flags at 0x1: visibility is recomputed and the texts are left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view state counts as having results, so the no-results root is hidden.
            viewStateNoResultsState = (viewState != null) ? viewState.isNoResultsState() : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateNoResultsState);
        }
        // The title and subtitle are fixed strings, so they are written only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchSubtitle.setText(com.landetor.core.R.string.search_wlp_note);
            this.searchTitle.setText(com.landetor.core.R.string.search_nothing_found);
        }
    }

    // bit 0: viewState, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
