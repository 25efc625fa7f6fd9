/*
 * Binds the home screen shell. A view model exposes three LiveData values: credits-button
 * visibility, back-button visibility and a bottom-navigation state. executeBindings turns these
 * into view visibility. Each LiveData has its own observer slot and dirty bit (0x1 credits, 0x2
 * back, 0x4 bottom navigation), with 0x8 for a new view model and 0x10 for full invalidation, so a
 * change to one value rereads only that value. The no-internet label text is set only on full
 * invalidation.
 */
package com.landetor.ringtones.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions take slots 6 to 10; slots 0 to 5 are the root and the five
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_wrapper, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.nav_host_container, 8);
        sViewsWithIds.put(R.id.no_internet_notif, 9);
        sViewsWithIds.put(R.id.blur_projection, 10);
    }

    private long mDirtyFlags0 = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10 used above and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots, numbered as in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.backButton.setTag(null);
        this.bottomNavigation.setTag(null);
        this.creditsButton.setTag(null);
        this.fixedBottomWrapper.setTag(null);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone reaches every block in executeBindings, because each mask there
                // includes it.
                mDirtyFlags0 = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.landetor.ringtones.ui.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.ringtones.ui.viewmodels.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x8 is in every read mask, so a new view model makes all three LiveData be fetched again
        // and re-registered in their slots.
        synchronized(this) {
            mDirtyFlags0 |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is credits, 1 is back and 2 is bottom navigation, matching
        // updateLiveDataRegistration below; only fieldId 0, a value change, sets a bit.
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
    private boolean onChangeViewModelCreditsBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCreditsBtnVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags0 |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackBtnVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags0 |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStateOfBottomNav(androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.BottomNavigationState> ViewModelStateOfBottomNav, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags0 |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags0 = 0;
        // Snapshot and clear under the lock, so a LiveData change arriving mid-pass sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags0 = mDirtyFlags0;
            mDirtyFlags0 = 0;
        }
        com.landetor.ringtones.ui.viewmodels.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCreditsBtnVisible = null;
        java.lang.Boolean viewModelCreditsBtnVisibleGetValue = null;
        boolean getViewModelCreditsBtnVisibleValue = false;
        int viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackBtnVisible = null;
        java.lang.Boolean viewModelBackBtnVisibleGetValue = null;
        boolean getViewModelBackBtnVisibleValue = false;
        int viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        com.landetor.common.ui.viewstate.BottomNavigationState viewModelStateOfBottomNavGetValue = null;
        androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.BottomNavigationState> viewModelStateOfBottomNav = null;
        boolean viewModelStateOfBottomNavGetValueIsWithBottomNavigation = false;

        // 0x1f is any input bit; inside, each value has its own mask made of its own bit plus 0x8
        // and 0x10.
        if ((dirtyFlags0 & 0x1fL) != 0) {
                // Mask 0x19 is credits (0x1), view model (0x8) or full (0x10).
                if ((dirtyFlags0 & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsBtnVisible
                        viewModelCreditsBtnVisible = viewModel.getCreditsBtnVisible();
                    }
                    // Registers slot 0, or clears it when the view model is null.
                    updateLiveDataRegistration(0, viewModelCreditsBtnVisible);


                    // A null LiveData or null value unboxes to false: true gives VISIBLE, while
                    // false or null gives INVISIBLE, which keeps the button's layout space.
                    if (viewModelCreditsBtnVisible != null) {
                        // read viewModel.creditsBtnVisible.getValue()
                        viewModelCreditsBtnVisibleGetValue = viewModelCreditsBtnVisible.getValue();
                    }


                    // read safeUnbox(viewModel.creditsBtnVisible.getValue())
                    getViewModelCreditsBtnVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditsBtnVisibleGetValue);
            if((dirtyFlags0 & 0x19L) != 0) {
                if(getViewModelCreditsBtnVisibleValue) {
                        dirtyFlags0 |= 0x100L;
                }
                else {
                        dirtyFlags0 |= 0x80L;
                }
            }


                    // read getViewModelCreditsBtnVisibleValue ? View.VISIBLE : View.INVISIBLE
                    viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE = ((getViewModelCreditsBtnVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Mask 0x1a is back (0x2), view model or full; true and false map to visibility
                // the same way as for the credits button.
                if ((dirtyFlags0 & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backBtnVisible
                        viewModelBackBtnVisible = viewModel.getBackBtnVisible();
                    }
                    updateLiveDataRegistration(1, viewModelBackBtnVisible);


                    if (viewModelBackBtnVisible != null) {
                        // read viewModel.backBtnVisible.getValue()
                        viewModelBackBtnVisibleGetValue = viewModelBackBtnVisible.getValue();
                    }


                    // read safeUnbox(viewModel.backBtnVisible.getValue())
                    getViewModelBackBtnVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleGetValue);
            if((dirtyFlags0 & 0x1aL) != 0) {
                if(getViewModelBackBtnVisibleValue) {
                        dirtyFlags0 |= 0x40L;
                }
                else {
                        dirtyFlags0 |= 0x20L;
                }
            }


                    // read getViewModelBackBtnVisibleValue ? View.VISIBLE : View.INVISIBLE
                    viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = ((getViewModelBackBtnVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Mask 0x1c is bottom navigation (0x4), view model or full.
                if ((dirtyFlags0 & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateOfBottomNav
                        viewModelStateOfBottomNav = viewModel.getStateOfBottomNav();
                    }
                    updateLiveDataRegistration(2, viewModelStateOfBottomNav);


                    if (viewModelStateOfBottomNav != null) {
                        // read viewModel.stateOfBottomNav.getValue()
                        viewModelStateOfBottomNavGetValue = viewModelStateOfBottomNav.getValue();
                    }


                    // A missing state object leaves the flag false, so both bottom views get false
                    // below.
                    if (viewModelStateOfBottomNavGetValue != null) {
                        // read viewModel.stateOfBottomNav.getValue().isWithBottomNavigation
                        viewModelStateOfBottomNavGetValueIsWithBottomNavigation = viewModelStateOfBottomNavGetValue.isWithBottomNavigation();
                    }
                }
        }
        // Each view update uses the same mask as the read that produced its value, so a value is
        // applied only in a pass that computed it.
        if ((dirtyFlags0 & 0x1aL) != 0) {

            this.backButton.setVisibility(viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags0 & 0x1cL) != 0) {

            // One flag drives both the navigation bar and the fixed bottom wrapper through
            // setVisible.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.bottomNavigation, viewModelStateOfBottomNavGetValueIsWithBottomNavigation);
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.fixedBottomWrapper, viewModelStateOfBottomNavGetValueIsWithBottomNavigation);
        }
        if ((dirtyFlags0 & 0x19L) != 0) {

            this.creditsButton.setVisibility(viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        // The label text is fixed, so it is set only on full invalidation.
        if ((dirtyFlags0 & 0x10L) != 0) {

            this.noInternetLabel.setText(com.landetor.core.R.string.no_internet_label);
        }
    }
}
