/*
 * Works like the simpler bindings but also tracks a LiveData and three included layouts.
 * Construction maps 18 views, registers the includes as contained bindings and marks everything
 * dirty. setViewModel sets 0x10, and a change of videoAvailable reaches onFieldChange and sets
 * 0x1. executeBindings copies and clears the flags, reads from the view model only what the set
 * bits call for, and writes the values to this layout's views and to the three includes. It then
 * runs each include's own bindings, so the whole tree is current after one pass.
 */
package com.landetor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.landetor.common.BR;
import com.landetor.common.R;
import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel;
import com.landetor.common.ui.viewstate.WatchVideoBtnViewState;

/**
 * Binds fullscreen_premium_universal to DialogGoPremiumViewModel: the category image and label, the
 * premium offer hidden while no in-app offer is active, and the variant and video availability
 * handed to the three rewarded-video includes. Local fields: 0 viewModel.videoAvailable (LiveData),
 * 1 to 3 the includes. Dirty bits: 0x1 videoAvailable, 0x2 to 0x8 the includes, 0x10 viewModel,
 * 0x20 full rebind.
 */
public class FullscreenPremiumUniversalBindingImpl extends FullscreenPremiumUniversalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array; the includes are placed inside the view at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three include layouts take slots 6, 7 and 8, in the same order as their names and
        // layout ids.
        sIncludes.setIncludes(5,
            new String[] {"view_watch_rewarded_video_var_1", "view_watch_rewarded_video_var_2", "view_watch_rewarded_video_var_3"},
            new int[] {6, 7, 8},
            new int[] {R.layout.view_watch_rewarded_video_var_1, R.layout.view_watch_rewarded_video_var_2, R.layout.view_watch_rewarded_video_var_3});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 17 are views found by id; slots 0 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.backBtn, 9);
        sViewsWithIds.put(R.id.categoryContent, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.imageView10, 12);
        sViewsWithIds.put(R.id.unlockAllLabel, 13);
        sViewsWithIds.put(R.id.goPremiumBtn, 14);
        sViewsWithIds.put(R.id.adButtonsWrap, 15);
        sViewsWithIds.put(R.id.wtchAdLabelWrap, 16);
        sViewsWithIds.put(R.id.watchAShortAdLabel, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FullscreenPremiumUniversalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumUniversalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: index 0 watches the LiveData and 1 to 3 the includes, matching the range
        // onFieldChange accepts.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[15]
            , (Button) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (Button) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (ViewWatchRewardedVideoVar1Binding) bindings[6]
            , (ViewWatchRewardedVideoVar2Binding) bindings[7]
            , (ViewWatchRewardedVideoVar3Binding) bindings[8]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[16]
            );
        this.constraintLayout5.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orWrapper.setTag(null);
        this.premiumButton.setTag(null);
        this.textView4.setTag(null);
        // Once an include is contained, its own requestRebind is forwarded to this binding, so all
        // four rebind together.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone stands for everything; invalidating the includes too makes their next
                // pass rebind all of their views.
                mDirtyFlags = 0x20L;
        }
        viewWatchRVVar1.invalidateAll();
        viewWatchRVVar2.invalidateAll();
        viewWatchRVVar3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as well, since executeBindings here also runs theirs.
        return viewWatchRVVar1.hasPendingBindings() || viewWatchRVVar2.hasPendingBindings()
            || viewWatchRVVar3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes need the owner as well, otherwise LiveData bound inside them would not be
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) of the LiveData or of an include marks its bit.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
                // Shifts 1 by the field index: the LiveData (0) gives 0x1 and the third include
                // (3) gives 0x8.
                mDirtyFlags |= 1L << localFieldId;
        }
        // true asks for a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCategoryImageUrl = null;
        String viewModelCategoryUnlockLabel = null;
        boolean notViewModelIsNoInAppActive = false;
        WatchVideoBtnViewState viewModelWatchVideoVariantState = null;
        LiveData<Boolean> viewModelVideoAvailable = null;
        Boolean viewModelVideoAvailableGetValue = null;
        DialogGoPremiumViewModel viewModel = mViewModel;

        // 0x31 is videoAvailable, viewModel and full rebind; any of them means the LiveData must
        // be read again.
        if ((dirtyFlags & 0x31L) != 0) {
            // The four plain properties change only with a new viewModel or a full rebind (0x30).
            // With dirtyFlags 0x1, 0x1 & 0x31 is non-zero but 0x1 & 0x30 is zero, so a LiveData
            // change alone skips them.
            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null viewModel every value keeps its default: null strings, a null
                    // state and false, which hides the premium offer.
                    if (viewModel != null) {
                        // read viewModel.categoryImageUrl
                        viewModelCategoryImageUrl = viewModel.getCategoryImageUrl();
                        // read viewModel.categoryUnlockLabel
                        viewModelCategoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                        // read !viewModel.isNoInAppActive()
                        notViewModelIsNoInAppActive = !viewModel.isNoInAppActive();
                        // read viewModel.watchVideoVariantState
                        viewModelWatchVideoVariantState = viewModel.getWatchVideoVariantState();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.videoAvailable
                    viewModelVideoAvailable = viewModel.getVideoAvailable();
                }
                // Moves the observer to the current LiveData, or drops it when that is null, so an
                // earlier view model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelVideoAvailable);
                // A null LiveData, or one with no value yet, leaves videoAvailable null for the
                // includes.
                if (viewModelVideoAvailable != null) {
                    // read viewModel.videoAvailable.getValue()
                    viewModelVideoAvailableGetValue = viewModelVideoAvailable.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.imageView7, viewModelCategoryImageUrl, null, null, null, null);
            // orWrapper and premiumButton share one flag, so they always show or hide together.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.orWrapper, notViewModelIsNoInAppActive);
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.premiumButton, notViewModelIsNoInAppActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelCategoryUnlockLabel);
            // All three includes get the same state, and below the same availability; this binding
            // does not choose among them.
            this.viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState);
        }
        // Availability is pushed on a LiveData change as well as with a new viewModel, under the
        // same mask the value was read with.
        if ((dirtyFlags & 0x31L) != 0) {
            this.viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailableGetValue);
        }
        // The includes' pending bindings run after their variables were set above, so they show
        // the new values in this same pass rather than waiting for their next frame.
        executeBindingsOn(viewWatchRVVar1);
        executeBindingsOn(viewWatchRVVar2);
        executeBindingsOn(viewWatchRVVar3);
    }
}
