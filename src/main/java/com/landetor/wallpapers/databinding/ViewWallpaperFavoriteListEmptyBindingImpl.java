/*
 * Shows the empty-favorites panel: its root is made visible according to the view state's isEmpty
 * result, and its button and two text views get fixed string resources. setViewState raises a
 * dirty bit and requests a rebind. executeBindings reads and clears the flags, then sets the texts
 * only on full invalidation and updates visibility on either full invalidation or a new view
 * state.
 */
package com.landetor.wallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;

public class ViewWallpaperFavoriteListEmptyBindingImpl extends ViewWallpaperFavoriteListEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image at index 4 is located by id; the root and the three other views are
        // mapped by tag and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.imageView2, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewWallpaperFavoriteListEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWallpaperFavoriteListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.browseBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 triggers both the constant-text branch and the visibility
                // branch, because visibility tests the mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewState((com.landetor.common.ui.viewstate.FavoritesViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(com.landetor.common.ui.viewstate.FavoritesViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        com.landetor.common.ui.viewstate.FavoritesViewState viewState = mViewState;
        // Starts false, so a null view state passes false to setVisible.
        boolean viewStateIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.isEmpty()
                    viewStateIsEmpty = viewState.isEmpty();
                }
        }
        // The strings are constant, so they are set only on full invalidation (0x2) and not when
        // the view state changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.browseBtn.setText(com.landetor.core.R.string.browse_txt);
            this.textView6.setText(com.landetor.core.R.string.favorites_no_favorites_yet);
            this.textView7.setText(com.landetor.core.R.string.favorites_empty_list_message_wlp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies to the root container itself, so the whole empty panel follows the state.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
