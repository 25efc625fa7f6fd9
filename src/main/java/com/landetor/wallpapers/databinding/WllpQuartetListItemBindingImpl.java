/*
 * Binds one list row that shows up to four wallpapers from a WallpaperQuartet, each in its own
 * CardView with an ImageView. When the quartet changes, each card is VISIBLE if its item is
 * non-null and INVISIBLE otherwise (so it keeps its space), and each image loads the item's
 * preview URL with a placeholder. Four click listeners are built in the constructor with source
 * ids 1 to 4 and attached on a full invalidation. A tap lands in _internalCallbackOnClick, which
 * reads the current quartet and view model at that moment and passes the matching item to
 * wallpaperClickToSinglePage.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WllpQuartetListItemBindingImpl extends WllpQuartetListItemBinding implements com.landetor.wallpapers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so every view is found through its binding tag: slot 0 is the
        // wrapper, odd slots 1, 3, 5 and 7 are the cards, and even slots 2, 4, 6 and 8 are the
        // images.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener fields map to source ids and images as follows: mCallback4 is id 1 (image 1),
     * mCallback5 is 2, mCallback6 is 3, and mCallback7 is 4 (image 4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public WllpQuartetListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WllpQuartetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.itemWrapper.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.wllpImg1.setTag(null);
        this.wllpImg2.setTag(null);
        this.wllpImg3.setTag(null);
        this.wllpImg4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 3);
        // Each listener carries its source id, which is the case number in
        // _internalCallbackOnClick that handles it.
        mCallback4 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it is part of both masks tested in
                // executeBindings (0x5 and 0x4), so a full invalidation redraws the images and
                // attaches the click listeners.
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
        // Accepts only the quartet id 8192013 and the view model id 6; any other id returns false.
        if (8192013 == variableId) {
            setWllpQuartet((com.landetor.wallpapers.ui.adapter.WallpaperQuartet) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWllpQuartet(@Nullable com.landetor.wallpapers.ui.adapter.WallpaperQuartet WllpQuartet) {
        this.mWllpQuartet = WllpQuartet;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, so a new quartet recomputes all four cards and
            // images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192013);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.wallpapers.ui.viewmodels.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not part of any mask tested in executeBindings, so setting the view model
            // redraws nothing; the click handlers read mViewModel directly when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.wallpapers.ui.adapter.WallpaperQuartet wllpQuartet = mWllpQuartet;
        com.landetor.wallpapers.ui.viewmodels.SearchViewModel viewModel = mViewModel;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpQuartetWllp1 = null;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpQuartetWllp2 = null;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpQuartetWllp3 = null;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpQuartetWllp4 = null;
        // Defaults apply when the quartet is null: no items, all four flags false, null URLs, and
        // every card INVISIBLE.
        boolean wllpQuartetWllp1NotNull = false;
        boolean wllpQuartetWllp2NotNull = false;
        boolean wllpQuartetWllp3NotNull = false;
        boolean wllpQuartetWllp4NotNull = false;
        java.lang.String wllpQuartetWllp1PreviewImageUrl = null;
        java.lang.String wllpQuartetWllp2PreviewImageUrl = null;
        java.lang.String wllpQuartetWllp3PreviewImageUrl = null;
        java.lang.String wllpQuartetWllp4PreviewImageUrl = null;
        int wllpQuartetWllp1Visibility = 0;
        int wllpQuartetWllp2Visibility = 0;
        int wllpQuartetWllp3Visibility = 0;
        int wllpQuartetWllp4Visibility = 0;

        // Mask 0x5 = quartet 0x1 | invalidate-all 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (wllpQuartet != null) {
                    // read wllpQuartet.wllp1 .. wllpQuartet.wllp4
                    wllpQuartetWllp1 = wllpQuartet.getWllp1();
                    wllpQuartetWllp2 = wllpQuartet.getWllp2();
                    wllpQuartetWllp3 = wllpQuartet.getWllp3();
                    wllpQuartetWllp4 = wllpQuartet.getWllp4();
                }


                wllpQuartetWllp1NotNull = (wllpQuartetWllp1) != (null);
                wllpQuartetWllp2NotNull = (wllpQuartetWllp2) != (null);
                wllpQuartetWllp3NotNull = (wllpQuartetWllp3) != (null);
                wllpQuartetWllp4NotNull = (wllpQuartetWllp4) != (null);
            // Each slot records its null check as a pair of bits in the local copy (slot 1 uses
            // 0x400/0x200, slot 2 0x40/0x20, slot 3 0x10/0x8, slot 4 0x100/0x80); none overlaps
            // the 0x5 or 0x4 masks tested below.
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpQuartetWllp1NotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpQuartetWllp2NotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpQuartetWllp3NotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpQuartetWllp4NotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }



                // A missing item leaves its URL null, and null is still passed to setImageUrl
                // below.
                if (wllpQuartetWllp1 != null) {
                    wllpQuartetWllp1PreviewImageUrl = wllpQuartetWllp1.getPreview_image_url();
                }

                if (wllpQuartetWllp2 != null) {
                    wllpQuartetWllp2PreviewImageUrl = wllpQuartetWllp2.getPreview_image_url();
                }

                if (wllpQuartetWllp3 != null) {
                    wllpQuartetWllp3PreviewImageUrl = wllpQuartetWllp3.getPreview_image_url();
                }

                if (wllpQuartetWllp4 != null) {
                    wllpQuartetWllp4PreviewImageUrl = wllpQuartetWllp4.getPreview_image_url();
                }

            // read wllpQuartet.wllpN != null ? View.VISIBLE : View.INVISIBLE
            wllpQuartetWllp1Visibility = wllpQuartetWllp1NotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // INVISIBLE rather than GONE keeps each empty card's space, so a row with fewer than
            // four items keeps the same grid positions; for example, a quartet with only wllp1 and
            // wllp2 shows two cards and two blank spaces.
            wllpQuartetWllp2Visibility = wllpQuartetWllp2NotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            wllpQuartetWllp3Visibility = wllpQuartetWllp3NotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            wllpQuartetWllp4Visibility = wllpQuartetWllp4NotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(wllpQuartetWllp1Visibility);
            this.mboundView3.setVisibility(wllpQuartetWllp2Visibility);
            this.mboundView5.setVisibility(wllpQuartetWllp3Visibility);
            this.mboundView7.setVisibility(wllpQuartetWllp4Visibility);
            // Every image gets the same placeholder drawable; the last three arguments are passed
            // as null.
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.wllpImg1, wllpQuartetWllp1PreviewImageUrl, com.landetor.classes.R.drawable.category_wallpapers_placeholder, null, null, null);
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.wllpImg2, wllpQuartetWllp2PreviewImageUrl, com.landetor.classes.R.drawable.category_wallpapers_placeholder, null, null, null);
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.wllpImg3, wllpQuartetWllp3PreviewImageUrl, com.landetor.classes.R.drawable.category_wallpapers_placeholder, null, null, null);
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.wllpImg4, wllpQuartetWllp4PreviewImageUrl, com.landetor.classes.R.drawable.category_wallpapers_placeholder, null, null, null);
        }
        // Listeners are attached only on a full invalidation; they never need rebinding because
        // they look up the quartet and view model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.wllpImg1.setOnClickListener(mCallback4);
            this.wllpImg2.setOnClickListener(mCallback5);
            this.wllpImg3.setOnClickListener(mCallback6);
            this.wllpImg4.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; cases 1 to 4 handle images
        // 1 to 4 and differ only in which getWllpN they call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // wllpQuartet.getWllp1()
                com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpQuartetWllp1 = null;
                // wllpQuartet
                com.landetor.wallpapers.ui.adapter.WallpaperQuartet wllpQuartet = mWllpQuartet;
                // viewModel
                com.landetor.wallpapers.ui.viewmodels.SearchViewModel viewModel = mViewModel;



                // Fields are copied into locals first, so one tap sees a single consistent quartet
                // and view model even if they are replaced meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap is silently ignored when either the view model or the quartet is missing.
                if (viewModelJavaLangObjectNull && wllpQuartet != null) {




                    wllpQuartetWllp1 = wllpQuartet.getWllp1();
                    // The item passed here is not null-checked at this point; its card is hidden
                    // when it is null.
                    viewModel.wallpaperClickToSinglePage(wllpQuartetWllp1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // wllpQuartet.getWllp2()
                com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpQuartetWllp2 = null;
                // wllpQuartet
                com.landetor.wallpapers.ui.adapter.WallpaperQuartet wllpQuartet = mWllpQuartet;
                // viewModel
                com.landetor.wallpapers.ui.viewmodels.SearchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpQuartet != null) {




                    wllpQuartetWllp2 = wllpQuartet.getWllp2();
                    viewModel.wallpaperClickToSinglePage(wllpQuartetWllp2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // wllpQuartet
                com.landetor.wallpapers.ui.adapter.WallpaperQuartet wllpQuartet = mWllpQuartet;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // wllpQuartet.getWllp3()
                com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpQuartetWllp3 = null;
                // viewModel
                com.landetor.wallpapers.ui.viewmodels.SearchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpQuartet != null) {




                    wllpQuartetWllp3 = wllpQuartet.getWllp3();
                    viewModel.wallpaperClickToSinglePage(wllpQuartetWllp3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // wllpQuartet
                com.landetor.wallpapers.ui.adapter.WallpaperQuartet wllpQuartet = mWllpQuartet;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // wllpQuartet.getWllp4()
                com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpQuartetWllp4 = null;
                // viewModel
                com.landetor.wallpapers.ui.viewmodels.SearchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpQuartet != null) {




                    wllpQuartetWllp4 = wllpQuartet.getWllp4();
                    viewModel.wallpaperClickToSinglePage(wllpQuartetWllp4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
