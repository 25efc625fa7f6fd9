/*
 * Binds the favorites screen layout to a FavoritesViewModel and a FavoritesFragmentWP. The
 * constructor maps the inflated views, links the included empty-list binding and schedules a first
 * pass through invalidateAll. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits, then pushes the current
 * FavoritesViewState into the empty-list include and sets the title text. The include is also
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WllpFragmentFavoritesBindingImpl extends WllpFragmentFavoritesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped; slot 3 is filled by the included empty-list layout attached
        // under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_wallpaper_favorite_list_empty"},
            new int[] {3},
            new int[] {com.landetor.wallpapers.R.layout.view_wallpaper_favorite_list_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, so they are found by id rather than by binding
        // tag.
        sViewsWithIds.put(com.landetor.wallpapers.R.id.include_wallpapers_list, 2);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public WllpFragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WllpFragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the view model's state LiveData and slot 1 is
        // the included empty-list binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.landetor.wallpapers.databinding.ViewWallpaperFavoriteListEmptyBinding) bindings[3]
            , (bindings[2] != null) ? com.landetor.wallpapers.databinding.ViewWallpapersListBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[4]
            );
        // Links the included binding to this one, so that changes inside it are reported back
        // here.
        setContainedBinding(this.includeListFavoritesEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initial all-ones value of mDirtyFlags is overwritten here with 0x10, which still
        // falls inside the 0x19 mask, so the first pass reads the state and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, because its pending work is tracked in its own
        // flags.
        includeListFavoritesEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (includeListFavoritesEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false, so the caller can
        // tell the id is not part of this layout.
        if (1 == variableId) {
            setFragment((com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.viewmodels.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP Fragment) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads
        // mFragment.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.landetor.wallpapers.ui.viewmodels.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x19 mask, so the next pass re-reads getState() from the new
            // view model and moves the LiveData observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData observed inside the include follows the same lifecycle.
        includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.FavoritesViewState>) object, fieldId);
            case 1 :
                return onChangeIncludeListFavoritesEmpty((com.landetor.wallpapers.databinding.ViewWallpaperFavoriteListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.FavoritesViewState> ViewModelState
, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListFavoritesEmpty(com.landetor.wallpapers.databinding.ViewWallpaperFavoriteListEmptyBinding IncludeListFavoritesEmpty
, int fieldId) {
        // Bit 0x2 is outside the 0x19 mask, so an include change re-runs only the include through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.wallpapers.ui.viewmodels.FavoritesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.FavoritesViewState> viewModelState = null;
        com.landetor.common.ui.viewstate.FavoritesViewState viewModelStateGetValue = null;
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registers slot 0 on every entry, even when the LiveData is null; with a null
                // view model the include then receives a null view state.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.includeListFavoritesEmpty.setViewState(viewModelStateGetValue);
        }
        // Only the initial pass sets the title string; later passes leave it as it is.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setText(com.landetor.core.R.string.favorites_txt);
        }
        executeBindingsOn(includeListFavoritesEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.state
        0x2L: includeListFavoritesEmpty
        0x8L: viewModel
        0x10L: initial bindings
    flag mapping end*/
}
