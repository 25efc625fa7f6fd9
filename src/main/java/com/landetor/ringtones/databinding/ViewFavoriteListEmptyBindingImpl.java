/*
 * On each binding pass it writes the fixed button and message texts when a full rebind is pending
 * (bit 1), and shows or hides the root by isEmpty when the state or a full rebind is pending.
 * setViewState raises bit 0 and invalidateAll resets the word to bit 1. Both request a rebind, and
 * executeBindings reads and clears the word under the lock first. Construction maps the root, the
 * button and the text view into three slots and forces the first full rebind.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Shows the root only while viewState.isEmpty() is true (hidden while there is no state yet), and sets its texts
 * on a full rebind.
 */
public class ViewFavoriteListEmptyBindingImpl extends ViewFavoriteListEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public ViewFavoriteListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the button in 1 and the text view in 2, all filled from
        // binding tags since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFavoriteListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.browseBtn.setTag(null);
        this.textView6.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1; bit 1 alone passes both masks, so the
                // texts and the visibility are both redone.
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
            setViewState((com.landetor.common.ui.viewstate.FavoritesViewState) variable);
        }
        else {
            // Any id other than 7 is refused, and the state is left as it is.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.landetor.common.ui.viewstate.FavoritesViewState ViewState) {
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
            // Copy and clear are one step under the lock; a setter racing with this pass raises
            // bit 0 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.viewstate.FavoritesViewState viewState = mViewState;
        boolean viewStateShown = false;

        if ((dirtyFlags & 0x3L) != 0) {
            viewStateShown = (viewState != null) ? viewState.isEmpty() : false;
        }
        // Example: setViewState alone gives flags 0x1, which fails this 0x2 test, so the texts are
        // not rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
            this.browseBtn.setText(com.landetor.core.R.string.browse_ringtones_txt);
            this.textView6.setText(com.landetor.core.R.string.favorites_no_ringtones_yet);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateShown);
        }
    }
    // bit 0: viewState, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
