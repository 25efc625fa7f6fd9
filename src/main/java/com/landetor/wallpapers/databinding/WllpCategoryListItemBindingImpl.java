/*
 * Fills in the category row binding. It maps the inflated views into the base-class fields,
 * records which inputs changed in a bit mask, and on each rebind writes the category's name and
 * image URL into the row. It also shows or hides the premium button from the view-model's
 * isUserPremium LiveData. The setters mark a bit and call requestRebind, and the base class calls
 * onFieldChange when the observed LiveData changes; executeBindings then uses up the mask. A tap
 * on the row wrapper goes through mCallback8 to _internalCallbackOnClick, which hands the current
 * category to viewModel.openCategory.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem;
import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces;

public class WllpCategoryListItemBindingImpl extends WllpCategoryListItemBinding implements com.landetor.wallpapers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowRight, 4);
        sViewsWithIds.put(R.id.category_description, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public WllpCategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot per view, which the private constructor
        // below casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WllpCategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, used for the isUserPremium
        // LiveData.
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
        // Clears the tags these views carried while mapBindings located them.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings applies every expression,
        // including the listener and button text that only that bit covers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x8, so this bit alone reapplies everything.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so a caller can tell this layout has no such variable; a value
        // of the wrong type makes the cast throw ClassCastException.
        if (8192001 == variableId) {
            setCategory((CategoryWPItem) variable);
        }
        else if (6 == variableId) {
            setViewModel((WallpaperInterfaces.CategoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable CategoryWPItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 covers the name and image, which executeBindings tests together with the
            // full bit as mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192001);
        super.requestRebind();
    }
    public void setViewModel(@Nullable WallpaperInterfaces.CategoryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 forces isUserPremium to be read again from the new view-model, as part of
            // mask 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserPremium, int fieldId) {
        // Returning true makes the base class schedule a rebind; any other field id is ignored.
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
            // Takes and clears the mask under the lock, so a setter running during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueCategoryName = null;
        com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem category = mCategory;
        com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.CategoryListItem viewModel = mViewModel;
        java.lang.String categoryImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserPremium = null;
        java.lang.Boolean viewModelIsUserPremiumGetValue = null;
        boolean viewModelIsUserPremiumOld = false;
        int viewModelIsUserPremiumGetValueViewModelIsUserPremiumGetValueInt0View8Int8 = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.name
                    stringValueCategoryName = category.getName();
                    // read category.image_url
                    categoryImageUrl = category.getImage_url();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUserPremium()
                    viewModelIsUserPremium = viewModel.isUserPremium();
                }
                // Registers slot 0 again on every pass, dropping the observer on a previous
                // view-model's LiveData; with null, the old observer is only removed.
                updateLiveDataRegistration(0, viewModelIsUserPremium);


                if (viewModelIsUserPremium != null) {
                    // read viewModel.isUserPremium().getValue()
                    viewModelIsUserPremiumGetValue = viewModelIsUserPremium.getValue();
                }


                // read ViewModel.isUserPremium().getValue()
                viewModelIsUserPremiumOld = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsUserPremiumOld) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Int0(ViewModel.isUserPremium().getValue()) ? 8 : 0
                viewModelIsUserPremiumGetValueViewModelIsUserPremiumGetValueInt0View8Int8 = viewModelIsUserPremiumOld ? 8 : 0;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null category, both name and URL are null, so the row shows empty text and
            // the image call gets a null URL along with the placeholder drawable.
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.categoryImage, categoryImageUrl, com.landetor.classes.R.drawable.category_wallpapers_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, stringValueCategoryName);
        }
        // The listener and button text do not depend on any variable, so they are applied only on
        // a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemWrapper.setOnClickListener(mCallback8);
            this.premiumBtn.setText(com.landetor.core.R.string.premium_txt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.premiumBtn.setVisibility(viewModelIsUserPremiumGetValueViewModelIsUserPremiumGetValueInt0View8Int8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.CategoryListItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // category
        com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem category = mCategory;



        // Reads the fields at tap time, not the values from the last bind; with no view-model the
        // tap is ignored, while a null category is passed on as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openCategory(category);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUserPremium()
        flag 1 (0x2L): category
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isUserPremium() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isUserPremium() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
