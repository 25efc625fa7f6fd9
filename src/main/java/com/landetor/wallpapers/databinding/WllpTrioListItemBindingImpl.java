/*
 * Binds one list row that shows up to three wallpapers side by side. executeBindings reads three
 * slots from the WallpaperTrio, makes each card INVISIBLE when its slot is null, and passes each
 * slot's preview URL with a shared placeholder to setImageUrl. On a full rebind it attaches three
 * click listeners with source ids 1 to 3. A click reaches _internalCallbackOnClick, which picks
 * the slot by source id and hands that wallpaper to viewModel.wallpaperClickToSinglePage. The trio
 * drives what is drawn; the view model is read only when a click happens.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.classes.R;

public class WllpTrioListItemBindingImpl extends WllpTrioListItemBinding implements com.landetor.wallpapers.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all seven are found through binding tags, which is why the
        // constructor resets each tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * The three CardViews sit at slots 1, 3 and 5 and are the containers whose visibility follows
     * the slots. The images are at slots 2, 4 and 6.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WllpTrioListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WllpTrioListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the ConstraintLayout root, becomes itemWrapper, followed by the three images in
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            );
        this.itemWrapper.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.wllpImg1.setTag(null);
        this.wllpImg2.setTag(null);
        this.wllpImg3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.landetor.wallpapers.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it drops pending variable bits, but the
                // 0x5 masks still treat it as a trio change.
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
        // The ids 8192014 (trio) and 6 (view model) match those passed to notifyPropertyChanged.
        // Any other id returns false.
        if (8192014 == variableId) {
            setWllpTrio((com.landetor.wallpapers.ui.adapter.WallpaperTrio) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.WallpaperListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWllpTrio(@Nullable com.landetor.wallpapers.ui.adapter.WallpaperTrio WllpTrio) {
        this.mWllpTrio = WllpTrio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192014);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.WallpaperListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2. Setting only the view model therefore
            // schedules a pass that redraws nothing, and the new value takes effect at the next
            // click.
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
        java.lang.String wllpTrioSecondWallpaperPreviewImageUrl = null;
        java.lang.String wllpTrioThirdWallpaperPreviewImageUrl = null;
        java.lang.String wllpTrioFirstWallpaperPreviewImageUrl = null;
        com.landetor.wallpapers.ui.adapter.WallpaperTrio wllpTrio = mWllpTrio;
        int firstCardVisibility = 0;
        int thirdCardVisibility = 0;
        com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.WallpaperListItem viewModel = mViewModel;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpTrioFirstWallpaper = null;
        int secondCardVisibility = 0;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpTrioSecondWallpaper = null;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpTrioThirdWallpaper = null;
        boolean hasFirstWallpaper = false;
        boolean hasSecondWallpaper = false;
        boolean hasThirdWallpaper = false;

        // The mask 0x5 is the trio bit plus the full-rebind bit. Images, URLs and visibility are
        // recomputed only when the trio changed or everything is being rebound.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null trio leaves all three slots null. All cards then turn INVISIBLE, and
                // every image receives a null URL.
                if (wllpTrio != null) {
                    wllpTrioSecondWallpaper = wllpTrio.getWllp2();
                    wllpTrioFirstWallpaper = wllpTrio.getWllp1();
                    wllpTrioThirdWallpaper = wllpTrio.getWllp3();
                }

                hasSecondWallpaper = (wllpTrioSecondWallpaper) != (null);
                hasFirstWallpaper = (wllpTrioFirstWallpaper) != (null);
                hasThirdWallpaper = (wllpTrioThirdWallpaper) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasSecondWallpaper) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasFirstWallpaper) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasThirdWallpaper) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // A slot with no wallpaper keeps a null URL.
                if (wllpTrioSecondWallpaper != null) {
                    wllpTrioSecondWallpaperPreviewImageUrl = wllpTrioSecondWallpaper.getPreview_image_url();
                }
                if (wllpTrioFirstWallpaper != null) {
                    wllpTrioFirstWallpaperPreviewImageUrl = wllpTrioFirstWallpaper.getPreview_image_url();
                }
                if (wllpTrioThirdWallpaper != null) {
                    wllpTrioThirdWallpaperPreviewImageUrl = wllpTrioThirdWallpaper.getPreview_image_url();
                }

                // an empty slot keeps its space in the row but is hidden
                firstCardVisibility = ((hasFirstWallpaper) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // For example, a trio with wllp1 and wllp2 set and wllp3 null gives VISIBLE,
                // VISIBLE, INVISIBLE. The first two cards show and the third keeps its width
                // empty.
                secondCardVisibility = ((hasSecondWallpaper) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                thirdCardVisibility = ((hasThirdWallpaper) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(firstCardVisibility);
            this.mboundView3.setVisibility(secondCardVisibility);
            this.mboundView5.setVisibility(thirdCardVisibility);
            // All three images use the same placeholder drawable, taken from the
            // com.landetor.classes R class imported above. Each call receives the URL computed for
            // its own slot.
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.wllpImg1, wllpTrioFirstWallpaperPreviewImageUrl, R.drawable.category_wallpapers_placeholder, null, null, null);
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.wllpImg2, wllpTrioSecondWallpaperPreviewImageUrl, R.drawable.category_wallpapers_placeholder, null, null, null);
            com.landetor.core.ui.bindings.NativeAdsViewBindingsKt.setImageUrl(this.wllpImg3, wllpTrioThirdWallpaperPreviewImageUrl, R.drawable.category_wallpapers_placeholder, null, null, null);
        }
        // The listener objects never change and read mWllpTrio when clicked. A new trio therefore
        // needs no re-attach, and the listeners are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.wllpImg1.setOnClickListener(mCallback1);
            this.wllpImg2.setOnClickListener(mCallback2);
            this.wllpImg3.setOnClickListener(mCallback3);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // The source id chooses the slot: 1 uses getWllp1, 2 uses getWllp2, 3 uses getWllp3. Any
        // other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.landetor.wallpapers.ui.adapter.WallpaperTrio wllpTrio = mWllpTrio;
                com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.WallpaperListItem viewModel = mViewModel;
                boolean viewModelAndTrioNotNull = false;
                boolean viewModelNotNull = false;
                boolean wllpTrioNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                wllpTrioNotNull = (wllpTrio) != (null);
                // The trio and the view model must both be set for the click to do anything. The
                // chosen slot is passed on without its own null check.
                viewModelAndTrioNotNull = (viewModelNotNull) && (wllpTrioNotNull);
                if (viewModelAndTrioNotNull) {
                    viewModel.wallpaperClickToSinglePage(wllpTrio.getWllp2());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.landetor.wallpapers.ui.adapter.WallpaperTrio wllpTrio = mWllpTrio;
                com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.WallpaperListItem viewModel = mViewModel;
                boolean viewModelAndTrioNotNull = false;
                boolean viewModelNotNull = false;
                boolean wllpTrioNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                wllpTrioNotNull = (wllpTrio) != (null);
                viewModelAndTrioNotNull = (viewModelNotNull) && (wllpTrioNotNull);
                // The third card's click passes getWllp3. The guard is the same as in the other
                // cases.
                if (viewModelAndTrioNotNull) {
                    viewModel.wallpaperClickToSinglePage(wllpTrio.getWllp3());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.landetor.wallpapers.ui.adapter.WallpaperTrio wllpTrio = mWllpTrio;
                com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces.WallpaperListItem viewModel = mViewModel;
                boolean viewModelAndTrioNotNull = false;
                boolean viewModelNotNull = false;
                boolean wllpTrioNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                wllpTrioNotNull = (wllpTrio) != (null);
                viewModelAndTrioNotNull = (viewModelNotNull) && (wllpTrioNotNull);
                // The first card's click passes getWllp1. The guard is the same as in the other
                // cases.
                if (viewModelAndTrioNotNull) {
                    viewModel.wallpaperClickToSinglePage(wllpTrio.getWllp1());
                }
                break;
            }
        }
    }

    // bit 0: wllpTrio, bit 1: viewModel, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
