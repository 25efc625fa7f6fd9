/*
 * Binds a wallpaper item's preview image URL into the pager item's image view. Setting the item
 * raises a dirty bit and requests a rebind. When the rebind runs, executeBindings takes and clears
 * the pending bits under the lock, then loads the URL through setImageUrl. Construction maps the
 * root's views, clears their tags and invalidates everything, so the first pass runs even before
 * an item is set.
 */
package com.landetor.wallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;

public class ImagePagerItemBindingImpl extends ImagePagerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the card view found by this id at index 2, which the constructor then
        // casts to CardView.
        sViewsWithIds.put(R.id.image_item, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImagePagerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagePagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this initial invalidation nothing would be bound until a wallpaper item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them; 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3, which covers both the item bit and
                // this one.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value of the wrong type fails at the cast.
        if (8192011 == variableId) {
            setWallpaperItem((com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperItem(com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem WallpaperItem) {
        this.mWallpaperItem = WallpaperItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192011);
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
            mDirtyFlags = 0;
        }
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wallpaperItem = mWallpaperItem;
        java.lang.String wallpaperItemGetPreview_image_url = null;

        // With a null item the URL stays null, and setImageUrl below is still called with that
        // null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (wallpaperItem != null) {
                    // read wallpaperItem.getPreview_image_url()
                    wallpaperItemGetPreview_image_url = wallpaperItem.getPreview_image_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the slider backgrounds in the fragment binding, this call passes null for all
            // four extra arguments.
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.imageView, wallpaperItemGetPreview_image_url, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperItem
        flag 1 (0x2L): null
    flag mapping end*/
}
