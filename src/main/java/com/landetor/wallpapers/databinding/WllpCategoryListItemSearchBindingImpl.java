/*
 * Fills in the search-result category row binding: it maps the views into the base-class fields
 * and, when the category changes or on a full rebind, writes the name, image URL and a
 * wallpaper-count caption into the row. It observes no LiveData and never changes the premium
 * button's visibility, so only setter calls drive rebinding. A tap on the row wrapper goes through
 * mCallback9 to _internalCallbackOnClick, which passes the current category to
 * SearchViewModel.openCategory.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem;
import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.viewmodels.SearchViewModel;

public class WllpCategoryListItemSearchBindingImpl extends WllpCategoryListItemSearchBinding implements com.landetor.wallpapers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowRight, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public WllpCategoryListItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WllpCategoryListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        this.categoryDescription.setTag(null);
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-rebind bit, while category is 0x1 and viewModel is 0x2.
                mDirtyFlags = 0x4L;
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
        // Uses the same variable ids as the plain category row, 8192001 for category and 6 for
        // viewModel; unmatched ids return false.
        if (8192001 == variableId) {
            setCategory((CategoryWPItem) variable);
        }
        else if (6 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable CategoryWPItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192001);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new view-model changes nothing on
            // screen; it matters because the click handler reads mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes made during this pass set new bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueCategoryName = null;
        java.lang.String stringValuePlusWallapersCategoryDescription = null;
        com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem category = mCategory;
        int categoryNumber_of_wallpapers = 0;
        java.lang.String categoryImageUrl = null;
        java.lang.String categorynumber_of_wallpapersInt = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (category != null) {
                    // read category.name
                    stringValueCategoryName = category.getName();
                    // read category.image_url
                    categoryImageUrl = category.getImage_url();
                    // read category.number_of_wallpapers
                    categoryNumber_of_wallpapers = category.getNumber_of_wallpapers();
                }


                // Also runs when category is null, leaving the count at 0; a category with 12
                // wallpapers yields "12 wallapers", and a null one yields "0 wallapers".
                categorynumber_of_wallpapersInt = java.lang.String.valueOf(categoryNumber_of_wallpapers);
                // read (String.valueOf(category.number_of_wallpapers)) + (" wallapers")
                stringValuePlusWallapersCategoryDescription = (categorynumber_of_wallpapersInt) + (" wallapers");
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Caption, image and name are written together whenever mask 0x5, meaning the category
            // bit or the full bit, is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDescription, stringValuePlusWallapersCategoryDescription);
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.categoryImage, categoryImageUrl, com.landetor.common.R.drawable.category_ringtones_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, stringValueCategoryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Neither value depends on a variable, so both are set only on a full rebind; the
            // button's visibility stays as the layout defines it.
            this.itemWrapper.setOnClickListener(mCallback9);
            this.premiumBtn.setText(com.landetor.core.R.string.premium_txt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landetor.wallpapers.ui.viewmodels.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // category
        com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem category = mCategory;



        // Reads both fields at tap time; a null view-model makes the tap do nothing, and a null
        // category is passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openCategory(category);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
