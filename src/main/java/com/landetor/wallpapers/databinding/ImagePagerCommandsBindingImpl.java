/*
 * Drives the wallpaper command bar. It shows one of two favourite buttons according to a Boolean
 * and routes clicks on the set-as, save and both favourite buttons to the fragment or the view
 * model. Each setter stores its variable, sets its dirty bit, notifies observers of the property
 * and requests a rebind. executeBindings then copies and clears the flags and updates only the
 * views whose inputs changed. Click listeners are attached when the full-refresh bit is set and
 * read the current fragment and view model at click time, so replacing those variables later needs
 * no rebind.
 */
package com.landetor.wallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.generated.callback.OnClickListener;
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ImagePagerCommandsBindingImpl extends ImagePagerCommandsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two progress bars are mapped by id; the constructor casts slots 1 to 4 as the
        // buttons and slot 0 as the root.
        sViewsWithIds.put(R.id.progressBarSetWallpaper, 5);
        sViewsWithIds.put(R.id.progressBarSave, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;

    public ImagePagerCommandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImagePagerCommandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the save progress bar (slot 6), the set-wallpaper progress bar
        // (slot 5), then the buttons in slots 2, 1, 3 and 4.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[6]
            , (ProgressBar) bindings[5]
            , (Button) bindings[2]
            , (FloatingActionButton) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveBtn.setTag(null);
        this.setAsBtn.setTag(null);
        this.updateFavoriteEmpty.setTag(null);
        this.updateFavoriteFull.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 4);
        // Source ids match the cases in _internalCallbackOnClick: 1 is set-as, 2 is save, and 3
        // and 4 are the two favourite toggles.
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        // Called last, after the listeners exist, because the rebind it schedules attaches those
        // listeners to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it satisfies both the listener step (mask 0x8) and
                // the visibility step (mask 0xc) in executeBindings.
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
        // Ids 8192010, 8192012 and 8192005 select the fragment, the view model and the favourite
        // flag; a value of the wrong type throws ClassCastException at the cast.
        if (8192010 == variableId) {
            setWallpaperFragment((SingleWallpaperFragment) variable);
        }
        else if (8192012 == variableId) {
            setWallpaperViewModel((SingleWallpaperViewModel) variable);
        }
        else if (8192005 == variableId) {
            setIsFavoriteWallpaper((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallpaperFragment(@Nullable SingleWallpaperFragment WallpaperFragment) {
        this.mWallpaperFragment = WallpaperFragment;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings acts only on bits within 0xc and 0x8; the
            // fragment is read directly when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192010);
        super.requestRebind();
    }
    public void setWallpaperViewModel(@Nullable SingleWallpaperViewModel WallpaperViewModel) {
        this.mWallpaperViewModel = WallpaperViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192012);
        super.requestRebind();
    }
    public void setIsFavoriteWallpaper(@Nullable Boolean IsFavoriteWallpaper) {
        this.mIsFavoriteWallpaper = IsFavoriteWallpaper;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next executeBindings recomputes both favourite
            // button visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8192005);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isFavoriteWallpaper = mIsFavoriteWallpaper;

        int mIsFavoriteWallpaperViewVISIBLEViewGONE = 0;
        int mIsFavoriteWallpaperViewGONEViewVISIBLE = 0;
        boolean dataBindingUtilSafeUnboxIsFavoriteWallpaper = false;

        // Example: after setIsFavoriteWallpaper(true) the flags are 0x4. Since 0x4 & 0xc is
        // nonzero and the value unboxes to true, the full button becomes VISIBLE and the empty one
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null Boolean leaves the unboxed value false, so an unset state shows the empty
                // favourite button.
                if (isFavoriteWallpaper != null) {
                    // read isFavoriteWallpaper
                    dataBindingUtilSafeUnboxIsFavoriteWallpaper = ViewDataBinding.safeUnbox(isFavoriteWallpaper);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataBindingUtilSafeUnboxIsFavoriteWallpaper) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read isFavoriteWallpaper ? VISIBLE : View.GONE
                mIsFavoriteWallpaperViewVISIBLEViewGONE = ((dataBindingUtilSafeUnboxIsFavoriteWallpaper) ? (View.VISIBLE) : (View.GONE));
                // read isFavoriteWallpaper ? GONE : VISIBLE
                mIsFavoriteWallpaperViewGONEViewVISIBLE = ((dataBindingUtilSafeUnboxIsFavoriteWallpaper) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when the full-refresh bit is set, so a favourite change alone does not
        // reattach the four listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.saveBtn.setOnClickListener(mCallback12);
            this.setAsBtn.setOnClickListener(mCallback11);
            this.updateFavoriteEmpty.setOnClickListener(mCallback13);
            this.updateFavoriteFull.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The two buttons always get opposite visibilities, so exactly one favourite control
            // is shown.
            this.updateFavoriteEmpty.setVisibility(mIsFavoriteWallpaperViewGONEViewVISIBLE);
            this.updateFavoriteFull.setVisibility(mIsFavoriteWallpaperViewVISIBLEViewGONE);
        }
    }

    /**
     * Dispatches on the source id each listener was created with. The fields are read into locals
     * first, so a setter running meanwhile cannot turn a value that passed the null check into
     * null before the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // wallpaperFragment
        SingleWallpaperFragment wallpaperFragment = mWallpaperFragment;
        // wallpaperViewModel != null
        boolean wallpaperViewModelJavaLangObjectNull = false;
        // wallpaperFragment != null
        boolean wallpaperFragmentJavaLangObjectNull = false;
        // wallpaperViewModel
        SingleWallpaperViewModel wallpaperViewModel = mWallpaperViewModel;

        switch(sourceId) {
            case 1: {
                // wallpaperFragment != null
                wallpaperFragmentJavaLangObjectNull = (wallpaperFragment) != (null);
                if (wallpaperFragmentJavaLangObjectNull) {
                    // A click before a fragment is set does nothing, because the null check skips
                    // the call.
                    wallpaperFragment.SetAsWallpaper();
                }
                break;
            }
            case 2: {
                // wallpaperFragment != null
                wallpaperFragmentJavaLangObjectNull = (wallpaperFragment) != (null);
                if (wallpaperFragmentJavaLangObjectNull) {
                    wallpaperFragment.CheckPermissionAndSaveWallpaper();
                }
                break;
            }
            case 3: {
                // wallpaperViewModel != null
                wallpaperViewModelJavaLangObjectNull = (wallpaperViewModel) != (null);
                if (wallpaperViewModelJavaLangObjectNull) {
                    // Both favourite buttons make the same toggle call; which button was visible
                    // does not change the action taken.
                    wallpaperViewModel.changeFavoritesState();
                }
                break;
            }
            case 4: {
                // wallpaperViewModel != null
                wallpaperViewModelJavaLangObjectNull = (wallpaperViewModel) != (null);
                if (wallpaperViewModelJavaLangObjectNull) {
                    wallpaperViewModel.changeFavoritesState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperFragment
        flag 1 (0x2L): wallpaperViewModel
        flag 2 (0x4L): isFavoriteWallpaper
        flag 3 (0x8L): null
    flag mapping end*/
}
