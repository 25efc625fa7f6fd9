package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WllpFragmentHomeBindingImpl extends WllpFragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // Slots 6 to 10 are views found by id only; slots 0 to 5 carry expressions or text and are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.wallpapers.R.id.content_wrapper, 6);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.nav_host_container, 8);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.no_internet_notif, 9);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.blur_projection, 10);
    }

    public WllpFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven view slots are mapped, one for each index in sViewsWithIds plus slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WllpFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the LiveData slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            );
        // Clears the tags that mapBindings used on the six tagged views, now that each is held in
        // a field.
        this.backArrow.setTag(null);
        this.creditsButton.setTag(null);
        this.fixedBottomWrapper.setTag(null);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        this.wllpBottomNavigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags with 0x10 alone, which is enough to enter
                // every group: it lies in 0x19, 0x1a and 0x1c and also triggers the label text.
                mDirtyFlags = 0x10L;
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
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landetor.wallpapers.ui.viewmodels.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new view model re-reads and re-observes
            // all three LiveData values on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot number passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditsBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBackBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStateOfBottomNav((androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.BottomNavigationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreditsBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCreditsBtnVisible
, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackBtnVisible
, int fieldId) {
        // Sets bit 0x2, which lies only in the 0x1a mask, so only the back arrow is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateOfBottomNav(androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.BottomNavigationState> ViewModelStateOfBottomNav
, int fieldId) {
        // Sets bit 0x4, which lies only in the 0x1c mask, so only the bottom navigation visibility
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes raised while binding run in a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelCreditsBtnVisibleSafeUnbox = false;
        java.lang.Boolean viewModelCreditsBtnVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCreditsBtnVisible = null;
        com.landetor.wallpapers.ui.viewmodels.HomeViewModel viewModel = mViewModel;
        com.landetor.common.ui.viewstate.BottomNavigationState viewModelStateOfBottomNavGetValue = null;
        int viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelBackBtnVisibleSafeUnbox = false;
        java.lang.Boolean viewModelBackBtnVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackBtnVisible = null;
        androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.BottomNavigationState> viewModelStateOfBottomNav = null;
        boolean viewModelStateOfBottomNavWithBottomNavigation = false;

        // 0x1f is the union of the three group masks, so the block is skipped when no group needs
        // work.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is credits LiveData (0x1), view model (0x8) and initial (0x10); for
            // example, bit 0x2 alone gives 0x2 & 0x19 = 0 and the block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.creditsBtnVisible
                        viewModelCreditsBtnVisible = viewModel.getCreditsBtnVisible();
                    }
                    // Registers slot 0 even when the LiveData is null, which drops any observer
                    // left from an earlier view model.
                    updateLiveDataRegistration(0, viewModelCreditsBtnVisible);


                    // A missing view model or LiveData leaves the value null; safeUnbox then
                    // yields false and the button is made INVISIBLE.
                    if (viewModelCreditsBtnVisible != null) {
                        // read viewModel.creditsBtnVisible.getValue()
                        viewModelCreditsBtnVisibleGetValue = viewModelCreditsBtnVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.creditsBtnVisible.getValue())
                    viewModelCreditsBtnVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditsBtnVisibleGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCreditsBtnVisibleSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModelCreditsBtnVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE = ((viewModelCreditsBtnVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x1a is back LiveData (0x2), view model (0x8) and initial (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backBtnVisible
                        viewModelBackBtnVisible = viewModel.getBackBtnVisible();
                    }
                    updateLiveDataRegistration(1, viewModelBackBtnVisible);


                    if (viewModelBackBtnVisible != null) {
                        // read viewModel.backBtnVisible.getValue()
                        viewModelBackBtnVisibleGetValue = viewModelBackBtnVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backBtnVisible.getValue())
                    viewModelBackBtnVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelBackBtnVisibleSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelBackBtnVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = ((viewModelBackBtnVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x1c is bottom-nav LiveData (0x4), view model (0x8) and initial (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.stateOfBottomNav
                        viewModelStateOfBottomNav = viewModel.getStateOfBottomNav();
                    }
                    updateLiveDataRegistration(2, viewModelStateOfBottomNav);


                    if (viewModelStateOfBottomNav != null) {
                        // read viewModel.stateOfBottomNav.getValue()
                        viewModelStateOfBottomNavGetValue = viewModelStateOfBottomNav.getValue();
                    }


                    // A null state leaves withBottomNavigation false, so both the wrapper and the
                    // navigation bar are passed false.
                    if (viewModelStateOfBottomNavGetValue != null) {
                        // read viewModel.stateOfBottomNav.getValue().withBottomNavigation
                        viewModelStateOfBottomNavWithBottomNavigation = viewModelStateOfBottomNavGetValue.isWithBottomNavigation();
                    }
            }
        }
        // View updates reuse the same masks as the reads above, so a view is only touched when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.backArrow.setVisibility(viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.creditsButton.setVisibility(viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The wrapper and the navigation bar always receive the same flag.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.fixedBottomWrapper, viewModelStateOfBottomNavWithBottomNavigation);
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.wllpBottomNavigation, viewModelStateOfBottomNavWithBottomNavigation);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 is set only by invalidateAll, so the label text is applied on the initial
            // pass and when everything is invalidated.
            this.noInternetLabel.setText(com.landetor.core.R.string.no_internet_label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.creditsBtnVisible
        0x2L: viewModel.backBtnVisible
        0x4L: viewModel.stateOfBottomNav
        0x8L: viewModel
        0x10L: initial bindings
        0x20L: viewModelBackBtnVisible false
        0x40L: viewModelBackBtnVisible true
        0x80L: viewModelCreditsBtnVisible false
        0x100L: viewModelCreditsBtnVisible true
    flag mapping end*/
}
