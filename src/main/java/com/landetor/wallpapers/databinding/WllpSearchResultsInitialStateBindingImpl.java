/*
 * Concrete binding for the initial-state search layout. The constructor maps the layout's four
 * views into an array, hands the labels and RecyclerView to the parent, and creates a single click
 * listener. It then calls invalidateAll so that the first executeBindings pass does a full bind.
 * The setters OR a bit into mDirtyFlags and request a rebind; executeBindings snapshots and clears
 * those flags, shows or hides the root from viewState.isInitialState(), and on a full rebind sets
 * both label texts and the click listener. A click on the browse-all label goes through
 * _internalCallbackOnClick to the fragment's GoToCategoryTab.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.wallpapers.R;

public class WllpSearchResultsInitialStateBindingImpl extends WllpSearchResultsInitialStateBinding implements com.landetor.wallpapers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by its id, at slot 3 of the bindings array. The root and
        // the two labels, slots 0 to 2, are found through binding tags, which is why the
        // constructor resets their tags to null.
        sViewsWithIds.put(R.id.mp_categories_recycler_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public WllpSearchResultsInitialStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array and must cover the highest slot used, which is
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WllpSearchResultsInitialStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.browseAllLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending variable bits are replaced by the
                // full-rebind bit alone. The 0x5 masks in executeBindings still pick it up.
                mDirtyFlags = 0x4L;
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
        // The ids 7 and 1 match those passed to notifyPropertyChanged. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (7 == variableId) {
            setViewState((com.landetor.common.ui.viewstate.SearchResultsViewState) variable);
        }
        else if (1 == variableId) {
            setFragment((com.landetor.wallpapers.ui.fragments.SearchFragmentWP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.landetor.common.ui.viewstate.SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        // Taking the lock keeps this OR from racing with the snapshot-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.landetor.wallpapers.ui.fragments.SearchFragmentWP Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind only schedules a pass, so several setters called in a row collapse into
        // one executeBindings.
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
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being bound then sets fresh bits, and those trigger the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.viewstate.SearchResultsViewState viewState = mViewState;
        com.landetor.wallpapers.ui.fragments.SearchFragmentWP fragment = mFragment;

        boolean viewStateInitial = false;

        // The mask 0x5 is the viewState bit 0x1 plus the full-rebind bit 0x4. For example, after
        // only setFragment the flags are 0x2, so nothing here runs: the fragment is read only at
        // click time.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null view state counts as not initial, so the root is hidden.
            viewStateInitial = (viewState != null) ? viewState.isInitialState() : false;
        }

        // The label texts and the listener never depend on a variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.browseAllLabel.setOnClickListener(mCallback15);
            this.browseAllLabel.setText(com.landetor.core.R.string.browse_all_txt);
            this.categoriesLabel.setText(com.landetor.core.R.string.search_most_popular_cats);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateInitial);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // localize variables for thread safety
        com.landetor.wallpapers.ui.fragments.SearchFragmentWP fragment = mFragment;
        boolean fragmentNotNull = false;

        // If no fragment has been set, the click does nothing.
        fragmentNotNull = (fragment) != (null);
        if (fragmentNotNull) {
            fragment.GoToCategoryTab();
        }
    }

    // bit 0: viewState, bit 1: fragment, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
