/*
 * Turns the two variables into view state whenever a rebind runs: viewState decides the root's
 * visibility and videoAvailable decides the button. Each setter raises its own dirty bit, and
 * executeBindings recomputes only the outputs whose inputs changed, using masks that also include
 * the full-rebind bit. Bits 0x8 and 0x10 are never stored in mDirtyFlags; they only mark, within
 * one pass, which label resource to read.
 */
package com.landetor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.BR;
import com.landetor.common.R;

/**
 * Binds the var_1 layout as var_2 is bound: the root shows only for variant 1, and videoAvailable
 * drives the button's enabled state and label. Dirty bits: 0x1 viewState, 0x2 videoAvailable, 0x4
 * full rebind.
 */
public class ViewWatchRewardedVideoVar1BindingImpl extends ViewWatchRewardedVideoVar1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: the root and the button are both found by binding tags, at
        // indices 0 and 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewWatchRewardedVideoVar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewWatchRewardedVideoVar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views have their tags cleared after mapping, before setRootTag records this
        // binding on the root.
        this.watchRvButtonV1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for BR.viewState or BR.videoAvailable; a value of the wrong type for
        // either one throws ClassCastException.
        if (BR.viewState == variableId) {
            setViewState((com.landetor.common.ui.viewstate.WatchVideoBtnViewState) variable);
        }
        else if (BR.videoAvailable == variableId) {
            setVideoAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.landetor.common.ui.viewstate.WatchVideoBtnViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        // Each setter only flags and requests a rebind, so several setter calls before the next
        // pass collapse into one executeBindings with both bits set.
        super.requestRebind();
    }
    @Override
    public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoAvailable);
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
            // The flags are copied and cleared under the lock and the variables are read after it,
            // so a concurrent setter re-flags its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.viewstate.WatchVideoBtnViewState viewState = mViewState;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        boolean variant1 = false;
        boolean videoAvailable1 = false;
        int videoAvailableRvFreeLabelVideoAvailableRvNoAvailableOffers = 0;
        int rvNoAvailableOffers = 0;
        int rvFreeLabel = 0;

        // Mask 0x5 is viewState (0x1) or full rebind (0x4); a null viewState counts as not variant
        // 1, so setVisible gets false.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read viewState.isVariant1()
                    variant1 = viewState != null && viewState.isVariant1();
        }
        // Mask 0x6 is videoAvailable (0x2) or full rebind; safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read videoAvailable
                    videoAvailable1 = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
            // mark which label resource has to be read
            if((dirtyFlags & 0x6L) != 0) {
                // Example: setVideoAvailable(true) gives dirtyFlags 0x2, this branch adds 0x10,
                // and the button is enabled with rv_free_label; with false or null the pass adds
                // 0x8 and shows rv_no_available_offers on a disabled button.
                if(videoAvailable1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                rvNoAvailableOffers = R.string.rv_no_available_offers;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                rvFreeLabel = R.string.rv_free_label;
        }
        // The result is always one of the two string ids here, because the 0x6 branch above always
        // set either 0x8 or 0x10.
        if ((dirtyFlags & 0x6L) != 0) {
                // read videoAvailable ? @string/rv_free_label : @string/rv_no_available_offers
                videoAvailableRvFreeLabelVideoAvailableRvNoAvailableOffers = ((videoAvailable1) ? (rvFreeLabel) : (rvNoAvailableOffers));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, variant1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setText receives a string resource id, not text, and the button is disabled whenever
            // the no-offers label is shown.
            this.watchRvButtonV1.setEnabled(videoAvailable1);
            this.watchRvButtonV1.setText(videoAvailableRvFreeLabelVideoAvailableRvNoAvailableOffers);
        }
    }
}
