/*
 * Binds one category row. A category item supplies the name and image URL, and a view model
 * supplies a premium flag as LiveData and receives row clicks. Setters and the LiveData observer
 * only set bits in mDirtyFlags0 and request a rebind. executeBindings later snapshots those bits
 * and updates just the views whose inputs changed. The bits are 0x1 for the premium value, 0x2 for
 * the category, 0x4 for the view model and 0x8 for full invalidation, and a click on the wrapper
 * is forwarded to the view model's openCategory with the current category.
 */
package com.landetor.ringtones.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.R;

/**
 * Implements the click-callback listener so mCallback9 can route wrapper clicks back into this
 * object with source id 1.
 */
public class CategoryListItemBindingImpl extends CategoryListItemBinding implements com.landetor.ringtones.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get slots 4 to 7; slots 0 to 3 hold the root, button,
        // name text and image, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowRight, 4);
        sViewsWithIds.put(R.id.category_description, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    /**
     * One listener, created in the constructor and attached to itemWrapper on full invalidation;
     * its id 1 is the sourceId that reaches the click callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll; every
     * read and write happens under synchronized(this) because setters and LiveData callbacks run
     * apart from the binding pass.
     */
    private long mDirtyFlags0 = 0xffffffffffffffffL;

    public CategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, which must cover index 7 from sViewsWithIds and the tagged
        // views at 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private CategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; only slot 0, the premium LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every view, including the listener and the
        // button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings: each mask there includes it.
                mDirtyFlags0 = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set by an observer after the last pass, means a
            // rebind is still due.
            if (mDirtyFlags0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken; a wrong
        // object type for a known id fails at the cast.
        if (8257537 == variableId) {
            setCategory((com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.CategoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem Category) {
        // Bit 0x2 makes the next pass reread the name and image URL; notifyPropertyChanged tells
        // observers of this binding about the new value.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags0 |= 0x2L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.CategoryListItem ViewModel) {
        // Bit 0x4 makes the next pass reread isUserPremium and register the new LiveData in slot 0
        // in place of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags0 |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only slot 0 exists, so
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserPremium, int fieldId) {
        // fieldId 0 is a LiveData value change; returning true after setting 0x1 lets the base
        // class schedule a rebind.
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

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags0 = 0;
        synchronized(this) {
            dirtyFlags0 = mDirtyFlags0;
            mDirtyFlags0 = 0;
        }
        java.lang.String categoryName = null;
        java.lang.String categoryImageUrl = null;
        com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem category = mCategory;
        int viewModelIsUserPremiumViewGONEViewVISIBLE = 0;
        boolean viewModelIsUserPremium = false;
        com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.CategoryListItem viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserPremium1 = null;
        java.lang.Boolean viewModelIsUserPremium2 = null;

        // Mask 0xa is category (0x2) or full (0x8). For example, after only setCategory,
        // dirtyFlags0 is 0x2, so this block runs and the premium block (mask 0xd) does not; a null
        // category leaves name and URL null.
        if ((dirtyFlags0 & 0xaL) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.image_url
                    categoryImageUrl = category.getImage_url();
                }
        }
        // Mask 0xd covers the premium value (0x1), the view model (0x4) and full invalidation
        // (0x8).
        if ((dirtyFlags0 & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isUserPremium
                    viewModelIsUserPremium1 = viewModel.isUserPremium();
                }
                // Slot 0 ties later value changes to onFieldChange; when the view model is null,
                // null is passed and the slot is cleared.
                updateLiveDataRegistration(0, viewModelIsUserPremium1);


                // A null LiveData or a null value unboxes to false, so the button shows: true
                // gives GONE, while false or null gives VISIBLE.
                if (viewModelIsUserPremium1 != null) {
                    // read viewModel.isUserPremium.getValue()
                    viewModelIsUserPremium2 = viewModelIsUserPremium1.getValue();
                }


                // read safeUnbox(viewModel.isUserPremium.getValue())
                viewModelIsUserPremium = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremium2);
            if((dirtyFlags0 & 0xdL) != 0) {
                if(viewModelIsUserPremium) {
                        dirtyFlags0 |= 0x20L;
                }
                else {
                        dirtyFlags0 |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.isUserPremium) ? View.GONE : View.VISIBLE
                viewModelIsUserPremiumViewGONEViewVISIBLE = ((viewModelIsUserPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags0 & 0xaL) != 0) {

            // Loads the URL into categoryImage with the category placeholder drawable; a null URL
            // is passed through as is.
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.categoryImage, categoryImageUrl, com.landetor.common.R.drawable.category_ringtones_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
        // Runs only after invalidateAll, so the listener and the fixed button text are set once
        // per full invalidation, not on each data change.
        if ((dirtyFlags0 & 0x8L) != 0) {

            this.itemWrapper.setOnClickListener(mCallback9);
            this.premiumBtn.setText(com.landetor.core.R.string.premium_txt);
        }
        if ((dirtyFlags0 & 0xdL) != 0) {

            // Applies the visibility computed above from the premium flag.
            this.premiumBtn.setVisibility(viewModelIsUserPremiumViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem category = mCategory;
        // viewModel
        com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.CategoryListItem viewModel = mViewModel;



        // Fields were copied to locals once; with no view model the click does nothing, while a
        // null category is still passed to openCategory.
        if (viewModel != null) {
            viewModel.openCategory(category);
        }
    }
}
