/*
 * Implements the single-ringtone binding. It maps fourteen views, including the player and
 * set-as-options layouts, and renders the ringtone's image, its name and the two favorite buttons.
 * The setters record a dirty bit, notify the property and request a rebind. executeBindings
 * applies only the parts whose bits are set and then runs the two included bindings. Both favorite
 * buttons share one click path: the listeners built in the constructor call
 * _internalCallbackOnClick with source id 1 or 2, which hands the current ringtone to the view
 * model.
 */
package com.landetor.ringtones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.R;

public class FragmentSingleRingtoneBindingImpl extends FragmentSingleRingtoneBinding implements com.landetor.ringtones.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // IncludedLayouts is sized to the fourteen slots. The player include inside slot 5 binds
        // into slot 7, and the set-as-options include inside slot 6 binds into slot 8.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(5, 
            new String[] {"view_single_ringtone_player"},
            new int[] {7},
            new int[] {com.landetor.ringtones.R.layout.view_single_ringtone_player});
        includes.setIncludes(6, 
            new String[] {"view_single_ringtone_set_as_options"},
            new int[] {8},
            new int[] {com.landetor.ringtones.R.layout.view_single_ringtone_set_as_options});
        viewsWithIds = new SparseIntArray();
        // Views that have no binding expressions are found by id into slots 9 to 13; slots 0 to 6
        // are found by their tags.
        viewsWithIds.put(R.id.ringtone_image_background, 9);
        viewsWithIds.put(R.id.imageView5, 10);
        viewsWithIds.put(R.id.ringtone_info_wrap, 11);
        viewsWithIds.put(R.id.ringtone_single_duration, 12);
        viewsWithIds.put(R.id.popUpColliderForClick, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSingleRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private FragmentSingleRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two onFieldChange cases. Slot 0 is the root wrapper, 1
        // the header image, 2 and 3 the empty and full favorite buttons, 4 the name and 5 the
        // player wrapper.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (com.landetor.ringtones.databinding.ViewSingleRingtonePlayerBinding) bindings[7]
            , (com.landetor.ringtones.databinding.ViewSingleRingtoneSetAsOptionsBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Marks both includes as contained, so their rebind requests go through this binding.
        setContainedBinding(this.includePlayer);
        setContainedBinding(this.includeSetAsOptions);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.ringtoneHeaderImage.setTag(null);
        this.ringtonePlayWrap.setTag(null);
        this.ringtoneSingleName.setTag(null);
        this.singleRtWrapper.setTag(null);
        this.updateFavoriteEmpty.setTag(null);
        this.updateFavoriteFull.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit. Masks 0x24, 0x28 and 0x20 all include it, so the first pass
                // sets the visibility, the image, the name and both click listeners.
                mDirtyFlags = 0x20L;
        }
        includePlayer.invalidateAll();
        includeSetAsOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps this binding pending.
        if (includePlayer.hasPendingBindings()) {
            return true;
        }
        if (includeSetAsOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared against the same numbers each setter passes to notifyPropertyChanged;
        // unmatched ids return false.
        if (8257540 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (8257542 == variableId) {
            setRingtone((com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // 0x4 is the isFavorite bit. It is read through mask 0x24 to recompute both buttons'
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8257540);
        super.requestRebind();
    }
    @Override
    public void setRingtone(@Nullable com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem Ringtone) {
        this.mRingtone = Ringtone;
        synchronized(this) {
            // 0x8 is the ringtone bit. It is read through mask 0x28 to reload the header image and
            // the name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8257542);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model, but no mask in executeBindings tests it; the click
            // handlers read mViewModel when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePlayer.setLifecycleOwner(lifecycleOwner);
        includeSetAsOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the set-as-options binding and slot 1 the player. A fieldId 0 change in either
        // sets its own bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSetAsOptions((com.landetor.ringtones.databinding.ViewSingleRingtoneSetAsOptionsBinding) object, fieldId);
            case 1 :
                return onChangeIncludePlayer((com.landetor.ringtones.databinding.ViewSingleRingtonePlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSetAsOptions(com.landetor.ringtones.databinding.ViewSingleRingtoneSetAsOptionsBinding IncludeSetAsOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayer(com.landetor.ringtones.databinding.ViewSingleRingtonePlayerBinding IncludePlayer, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ringtoneImageUrl = null;
        int viewEmptyFavVisibility = 0;
        java.lang.String ringtoneName = null;
        com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
        java.lang.Boolean isFavorite = mIsFavorite;
        boolean isFavoriteInt2ViewVisibility0 = false;
        int viewFullFavVisibility = 0;
        boolean isFavoriteViewVisibility08 = false;

        if ((dirtyFlags & 0x24L) != 0) {



                // safeUnbox turns a null Boolean into false, so an unset isFavorite behaves like
                // not favorite.
                isFavoriteInt2ViewVisibility0 = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
            if((dirtyFlags & 0x24L) != 0) {
                if(isFavoriteInt2ViewVisibility0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Worked case: a null isFavorite gives false above and true here, so the full
                // button gets 8 (GONE) and the empty one 0 (VISIBLE); a true isFavorite gives the
                // reverse.
                isFavoriteViewVisibility08 = !androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
                // full heart shown only for favorites, empty heart otherwise
                viewFullFavVisibility = ((isFavoriteInt2ViewVisibility0) ? (0) : (8));
                viewEmptyFavVisibility = ((isFavoriteViewVisibility08) ? (0) : (8));
        }

        if ((dirtyFlags & 0x28L) != 0) {



                // A null ringtone leaves the URL and name null, and those nulls are still written
                // to the views below.
                if (ringtone != null) {
                    // read ringtone.getImage_url()
                    ringtoneImageUrl = ringtone.getImage_url();
                    // read ringtone.getName()
                    ringtoneName = ringtone.getName();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Even a null URL goes to setImageUrl, together with the ringtones placeholder
            // drawable.
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.ringtoneHeaderImage, ringtoneImageUrl, com.landetor.common.R.drawable.category_ringtones_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneSingleName, ringtoneName);
        }
        // Listeners are attached only on a full invalidate, such as the one the constructor
        // triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.updateFavoriteEmpty.setOnClickListener(mCallback1);
            this.updateFavoriteFull.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.updateFavoriteEmpty.setVisibility(viewEmptyFavVisibility);
            this.updateFavoriteFull.setVisibility(viewFullFavVisibility);
        }
        // The included bindings run after this binding's own views are updated.
        executeBindingsOn(includePlayer);
        executeBindingsOn(includeSetAsOptions);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the empty-heart button and case 2 the full-heart one. Both read the fields
        // when the click happens and pass the current ringtone, which may be null, to
        // updateFavoriteStateRingtone.
        switch(sourceId) {
            case 1: {
                com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
                com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel viewModel = mViewModel;



                // With no view model set, the click does nothing.
                if (viewModel != null) {
                    viewModel.updateFavoriteStateRingtone(ringtone);
                }
                break;
            }
            case 2: {
                com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
                com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.updateFavoriteStateRingtone(ringtone);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeSetAsOptions
        0x2L: includePlayer
        0x4L: isFavorite
        0x8L: ringtone
        0x10L: viewModel
        0x20L: all
    flag mapping end*/
}
