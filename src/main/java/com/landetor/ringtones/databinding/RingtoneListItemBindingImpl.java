/*
 * Keeps one ringtone row in step with its RingtoneItem using dirty bits. setRingtone sets 0x1 and
 * invalidateAll sets 0x4, and each then requests a rebind. executeBindings takes and clears the
 * bits under the lock, then writes only what they cover. The texts and the favourite icon are
 * rewritten for either bit, but the two click listeners are attached only on a full rebind. Both
 * listeners route through the shared callback class, with ids 1 and 2, into
 * _internalCallbackOnClick.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.R;

/**
 * Binds one ringtone row: its number, its name and the favourite button's look from the ringtone; a tap on
 * the row opens the ringtone and a tap on the favourite button toggles it, both through the view model. The
 * play/stop button needs the row's position and is set up by the view holder.
 */
public class RingtoneListItemBindingImpl extends RingtoneListItemBinding implements com.landetor.ringtones.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views, found by their binding tags; 4 to 6 only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are indexes into the array that mapBindings returns. The private
        // constructor casts bindings[4] to bindings[6] by the same indexes, so the two must agree.
        sViewsWithIds.put(R.id.ringtone_image, 4);
        sViewsWithIds.put(R.id.progressBarListItem, 5);
        sViewsWithIds.put(R.id.ringtone_duration, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Both listeners are created once per binding in the constructor and then reused for every
     * ringtone the row shows. The id each one is given selects its branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 7 is the number of binding slots, indexes 0 to 6: the root, three tagged views and three
     * views found by id.
     */
    public RingtoneListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RingtoneListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. No variable is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so those tags are free again.
        this.itemNumber.setTag(null);
        this.ringtoneItemWrapper.setTag(null);
        this.ringtoneName.setTag(null);
        this.updateFavorite.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and writes
        // the initial texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 already covers everything that 0x1
                // covers in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, meaning between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this row has no such variable.
        if (8257542 == variableId) {
            setRingtone((com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.RingtoneListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingtone(@Nullable com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem Ringtone) {
        this.mRingtone = Ringtone;
        synchronized(this) {
            // The OR keeps any pending full rebind. For example, flags of 0x4 become 0x5, and the
            // next pass still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first and then schedules the rebind. The views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(8257542);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.RingtoneListItem ViewModel) {
        // The view model is read at click time only.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock. A setter that runs during binding
        // therefore leaves a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the number, name and icon all come from the same ringtone.
        com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
        java.lang.String ringtoneNumber = null;
        java.lang.String ringtoneName = null;
        boolean ringtoneIsFavorite = false;

        // 0x5 is the ringtone (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null ringtone, the defaults remain: null texts and the off icon.
                if (ringtone != null) {
                    // read java.lang.String.valueOf(ringtone.listNumberIndicator)
                    ringtoneNumber = java.lang.String.valueOf(ringtone.getListNumberIndicator());
                    // read ringtone.name
                    ringtoneName = ringtone.getName();
                    // read ringtone.favorite != null: any stored value counts as a favourite
                    ringtoneIsFavorite = (ringtone.getFavorite()) != (null);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a ringtone with listNumberIndicator 12 and a non-null favorite shows
            // "12" and ic_ringtone_favorite_on. The same ringtone with a null favorite shows
            // ic_ringtone_favorite_off.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumber, ringtoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneName, ringtoneName);
            this.updateFavorite.setImageResource(ringtoneIsFavorite ? com.landetor.common.R.drawable.ic_ringtone_favorite_on : com.landetor.common.R.drawable.ic_ringtone_favorite_off);
        }
        // The listeners are attached only for 0x4. A later setRingtone sets only 0x1, which leaves
        // them in place, because they read the current fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ringtoneItemWrapper.setOnClickListener(mCallback3);
            this.updateFavorite.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time; with no view model the click does nothing.
        com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
        com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.RingtoneListItem viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // sourceId 1 is the row wrapper and 2 is the favourite button, matching the ids given to
        // the listeners in the constructor.
        switch(sourceId) {
            case 1: {
                // The ringtone may be null if none was set, and it is passed to the view model as
                // it is.
                viewModel.RingtoneClickToSinglePage(ringtone);
                break;
            }
            case 2: {
                viewModel.updateFavoriteStateRingtone(ringtone);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ringtone
        0x2L: viewModel
        0x4L: all
    flag mapping end*/
}
