/*
 * Binds a view state and a nullable Boolean availability flag onto a ConstraintLayout root, a
 * Button and an ad TextView. Setters record bits in mDirtyFlags and request a rebind, and
 * executeBindings recomputes only the outputs whose inputs changed. The root's visibility follows
 * viewState.isVariant3(). The availability flag drives the button's enabled state and text and the
 * label's VISIBLE or GONE state. Bits 0x1, 0x2 and 0x4 mark viewState, videoAvailable and a full
 * invalidation.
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

public class ViewWatchRewardedVideoVar3BindingImpl extends ViewWatchRewardedVideoVar3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at construction, so a pending binding is reported until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewWatchRewardedVideoVar3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the mapped array: index 0 is the root, index 1 the button and index 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewWatchRewardedVideoVar3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (Button) bindings[1]
            );
        // Clears the tag mapBindings used to find this view.
        this.adLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchRvButtonV3.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both variables even if neither is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone suffices, since it matches both masks 0x5 and 0x6.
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
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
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
        // The field is stored before the dirty bit, so the scheduled rebind reads the new value.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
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
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set by concurrent setters for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.viewstate.WatchVideoBtnViewState viewState = mViewState;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        boolean variant3 = false;
        int videoAvailableViewVISIBLEViewGONE = 0;
        boolean videoAvailable1 = false;
        int videoAvailableRvFreeLabelVideoAvailableRvNoAvailableOffers = 0;
        int rvNoAvailableOffers = 0;
        int rvFreeLabel = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read viewState.isVariant3()
                    variant3 = viewState != null && viewState.isVariant3();
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read videoAvailable
                    videoAvailable1 = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
            // mark which label resource has to be read
            if((dirtyFlags & 0x6L) != 0) {
                if(videoAvailable1) {
                        // 0x40 gates loading the free label and 0x20 gates loading the no-offers
                        // label; for example, setVideoAvailable(FALSE) turns 0x2 into 0x2A, so
                        // only rvNoAvailableOffers is read.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read videoAvailable ? View.VISIBLE : View.GONE
                videoAvailableViewVISIBLEViewGONE = ((videoAvailable1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                rvNoAvailableOffers = R.string.rv_no_available_offers;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                rvFreeLabel = R.string.rv_free_label;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read videoAvailable ? @string/rv_free_label : @string/rv_no_available_offers
                videoAvailableRvFreeLabelVideoAvailableRvNoAvailableOffers = ((videoAvailable1) ? (rvFreeLabel) : (rvNoAvailableOffers));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label, button state and button text are applied together whenever availability
            // changes or everything is invalidated.
            this.adLabel.setVisibility(videoAvailableViewVISIBLEViewGONE);
            this.watchRvButtonV3.setEnabled(videoAvailable1);
            this.watchRvButtonV3.setText(videoAvailableRvFreeLabelVideoAvailableRvNoAvailableOffers);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Root visibility is applied only when viewState changed or on a full invalidation.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, variant3);
        }
    }
}
