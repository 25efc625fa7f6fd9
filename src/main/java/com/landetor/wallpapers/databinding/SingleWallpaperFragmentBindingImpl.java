/*
 * Drives the single-wallpaper screen: three background image views show the current, previous and
 * next URLs, and an included image_pager_commands binding receives the favorite flag, fragment and
 * view model and is shown or hidden by showCommands. Each setter stores its value, raises one
 * dirty bit and requests a rebind; executeBindings snapshots and clears the bits, then updates
 * only the views whose bit or the full-invalidation bit 0x100 is set. The included binding is
 * invalidated, checked for pending work and executed together with this one, and it gets the same
 * lifecycle owner.
 */
package com.landetor.wallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;

public class SingleWallpaperFragmentBindingImpl extends SingleWallpaperFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the view count passed to mapBindings; the include of
        // image_pager_commands sits in the root at index 0, and its binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"image_pager_commands"},
            new int[] {4},
            new int[] {R.layout.image_pager_commands});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_wrap, 5);
        sViewsWithIds.put(R.id.background_mask, 6);
        sViewsWithIds.put(R.id.background_mask_top, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.wallpaperviewpager, 9);
        // Indexes 5 to 10 are views located by id; indexes 0 to 3 are tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.snack_bar_parent, 10);
    }

    public SingleWallpaperFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SingleWallpaperFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; slot 0 is the included commands binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.landetor.wallpapers.databinding.ImagePagerCommandsBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.currentSliderBckgImage.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.imagePagerCommands);
        this.nextSliderBckgImage.setTag(null);
        this.previousSliderBckgImage.setTag(null);
        this.singleWallpaperWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter raises 0x100, and every branch in executeBindings includes it in its
                // mask, so one pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        // The included layout has to be invalidated as well; otherwise its own bindings would not
        // rerun.
        imagePagerCommands.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (imagePagerCommands.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8192004 == variableId) {
            // Each id maps to one setter; a value of the wrong type for that id throws
            // ClassCastException at the cast.
            setIsFavWallpaper((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setFragment((com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment) variable);
        }
        else if (8192002 == variableId) {
            setCurrentImageUrl((java.lang.String) variable);
        }
        else if (8192008 == variableId) {
            setPreviousImageUrl((java.lang.String) variable);
        }
        else if (8192007 == variableId) {
            setNextImageUrl((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel) variable);
        }
        else if (8192009 == variableId) {
            setShowCommands((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavWallpaper(java.lang.Boolean IsFavWallpaper) {
        // The setter only records the change; the commands binding receives the new value during
        // the next executeBindings pass.
        this.mIsFavWallpaper = IsFavWallpaper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192004);
        super.requestRebind();
    }

    @Override
    public void setFragment(com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCurrentImageUrl(java.lang.String CurrentImageUrl) {
        this.mCurrentImageUrl = CurrentImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8192002);
        super.requestRebind();
    }

    @Override
    public void setPreviousImageUrl(java.lang.String PreviousImageUrl) {
        this.mPreviousImageUrl = PreviousImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8192008);
        super.requestRebind();
    }

    @Override
    public void setNextImageUrl(java.lang.String NextImageUrl) {
        this.mNextImageUrl = NextImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8192007);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setShowCommands(java.lang.Boolean ShowCommands) {
        this.mShowCommands = ShowCommands;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8192009);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe lifecycle-aware data under the
        // same owner.
        this.imagePagerCommands.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImagePagerCommands((com.landetor.wallpapers.databinding.ImagePagerCommandsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImagePagerCommands(com.landetor.wallpapers.databinding.ImagePagerCommandsBinding ImagePagerCommands, int fieldId) {
        // Field id 0 signals a change of the included binding as a whole; it raises 0x1, which
        // none of the masks below test, so the change leads only to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.Boolean isFavWallpaper = mIsFavWallpaper;
        com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment fragment = mFragment;
        java.lang.String currentImageUrl = mCurrentImageUrl;
        java.lang.String previousImageUrl = mPreviousImageUrl;
        java.lang.String nextImageUrl = mNextImageUrl;
        com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel viewModel = mViewModel;
        int showCommandsViewVISIBLEViewGONE = 0;
        java.lang.Boolean showCommands = mShowCommands;

        // Runs when showCommands changed (0x80) or on full invalidation (0x100); safeUnbox turns a
        // null Boolean into false, so null hides the commands with GONE.
        if ((dirtyFlags & 0x180L) != 0) {
            showCommandsViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showCommands)) ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x180L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(showCommands)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Loads the current URL with the pager placeholder drawable; the next and previous
            // backgrounds below use the same extra arguments.
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.currentSliderBckgImage, currentImageUrl, com.landetor.common.R.drawable.viewpager_placeholder, null, 10, 5);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Visibility is set on the included layout's root, so the whole commands bar is shown
            // or removed from layout.
            this.imagePagerCommands.getRoot().setVisibility(showCommandsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.imagePagerCommands.setIsFavoriteWallpaper(isFavWallpaper);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.imagePagerCommands.setWallpaperFragment(fragment);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.imagePagerCommands.setWallpaperViewModel(viewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.nextSliderBckgImage, nextImageUrl, com.landetor.common.R.drawable.viewpager_placeholder, null, 10, 5);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.previousSliderBckgImage, previousImageUrl, com.landetor.common.R.drawable.viewpager_placeholder, null, 10, 5);
        }
        // Runs the included binding's pending updates immediately after the values above were
        // handed to it, so it redraws in the same pass.
        executeBindingsOn(imagePagerCommands);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePagerCommands
        flag 1 (0x2L): isFavWallpaper
        flag 2 (0x4L): fragment
        flag 3 (0x8L): currentImageUrl
        flag 4 (0x10L): previousImageUrl
        flag 5 (0x20L): nextImageUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): showCommands
        flag 8 (0x100L): null
        flag 9 (0x200L): showCommands is false
        flag 10 (0x400L): showCommands is true
    flag mapping end*/
}
