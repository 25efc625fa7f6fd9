/*
 * Binds the favorites screen. A view model's state LiveData supplies one value that is handed to
 * both an included list layout and an included empty-state layout. The parent also sets a title
 * text. It forwards invalidation, pending checks, the lifecycle owner and binding passes to the
 * two child bindings. The bits are 0x1 for the state value, 0x2 for the empty-state child, 0x4 for
 * the list child, 0x8 for the view model and 0x10 for full invalidation.
 */
package com.landetor.ringtones.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.R;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the slot count given to mapBindings; the two includes under the root
        // (index 0) take slots 2 and 3, matched by layout name and resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_favorites_list", "view_favorite_list_empty"},
            new int[] {2, 3},
            new int[] {com.landetor.ringtones.R.layout.view_favorites_list,
                com.landetor.ringtones.R.layout.view_favorite_list_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    private long mDirtyFlags0 = 0xffffffffffffffffL;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the state LiveData, 1 for the empty-state child, 2 for the
        // list child.
        super(bindingComponent, root, 3
            , (com.landetor.ringtones.databinding.ViewFavoritesListBinding) bindings[2]
            , (com.landetor.ringtones.databinding.ViewFavoriteListEmptyBinding) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Attaching the children makes their rebind requests go through this binding, so parent
        // and children bind in one pass.
        setContainedBinding(this.includeListFavorites);
        setContainedBinding(this.includeListFavoritesEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags0 = 0x10L;
        }
        // Children are invalidated too, so a full refresh reaches their views as well.
        includeListFavorites.invalidateAll();
        includeListFavoritesEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags0 != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so this returns true if any of the
        // three bindings has something to bind.
        if (includeListFavorites.hasPendingBindings()) {
            return true;
        }
        if (includeListFavoritesEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.landetor.ringtones.ui.viewmodels.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.ringtones.ui.viewmodels.FavoritesViewModel ViewModel) {
        // Bit 0x8 makes the next pass fetch the new view model's state LiveData and register it in
        // slot 0 in place of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags0 |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so the LiveData they observe follows the same
        // lifecycle as the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        includeListFavorites.setLifecycleOwner(lifecycleOwner);
        includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the state LiveData, and 1 and 2 are the child
        // bindings; each handler reacts only to fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.FavoritesViewState>) object, fieldId);
            case 1 :
                return onChangeIncludeListFavoritesEmpty((com.landetor.ringtones.databinding.ViewFavoriteListEmptyBinding) object, fieldId);
            case 2 :
                return onChangeIncludeListFavorites((com.landetor.ringtones.databinding.ViewFavoritesListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.FavoritesViewState> ViewModelState, int fieldId) {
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
    private boolean onChangeIncludeListFavoritesEmpty(com.landetor.ringtones.databinding.ViewFavoriteListEmptyBinding IncludeListFavoritesEmpty, int fieldId) {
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
    private boolean onChangeIncludeListFavorites(com.landetor.ringtones.databinding.ViewFavoritesListBinding IncludeListFavorites, int fieldId) {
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
        synchronized(this) {
            dirtyFlags0 = mDirtyFlags0;
            mDirtyFlags0 = 0;
        }
        com.landetor.ringtones.ui.viewmodels.FavoritesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.FavoritesViewState> viewModelState = null;
        com.landetor.common.ui.viewstate.FavoritesViewState viewModelStateGetValue = null;

        // Mask 0x19 is the state value, the view model or full invalidation. For example, a new
        // state value sets only 0x1 and reaches this block, while a child-only change (0x2 or 0x4)
        // does not.
        if ((dirtyFlags0 & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Slot 0 observes the state so each new value calls onFieldChange; with a null
                // view model the slot is cleared and both children get a null state.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags0 & 0x19L) != 0) {

            // Both children receive the same state object, so the list and the empty-state view
            // are driven by one value.
            this.includeListFavorites.setViewState(viewModelStateGetValue);
            this.includeListFavoritesEmpty.setViewState(viewModelStateGetValue);
        }
        if ((dirtyFlags0 & 0x10L) != 0) {

            // The title text is fixed, so it is set only on full invalidation.
            this.mboundView1.setText(com.landetor.core.R.string.favorites_txt);
        }
        // Children bind after receiving this pass's state, so they show the value just read.
        executeBindingsOn(includeListFavorites);
        executeBindingsOn(includeListFavoritesEmpty);
    }
}
