/*
 * Connects activity_main to its fields and relays work to the included header. mapBindings walks
 * the root and fills an eight-slot array, and the constructor takes the fields from it and
 * registers the header as a contained binding. Every rebind, invalidation, pending check and
 * lifecycle owner is then forwarded to that header.
 */
package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import com.landetor.classes.BR;
import com.landetor.classes.R;
import com.landetor.classes.ui.customview.SectionChooser;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * No variables: binding only maps the layout's views and its included header. Dirty bits: 0x1 the included header, 0x2 full rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 the header binding, and 2 to 7 the views
        // with ids. The constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a child of slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"header_view_feature_modules_navigation"},
            new int[] {1},
            new int[] {R.layout.header_view_feature_modules_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 2);
        sViewsWithIds.put(R.id.bottomSetAsNativeParrent, 3);
        sViewsWithIds.put(R.id.sectionChooserView, 4);
        sViewsWithIds.put(R.id.fullscreenNativeParrent, 5);
        sViewsWithIds.put(R.id.viewKonfetti, 6);
        sViewsWithIds.put(R.id.interstitialBlockingScreen, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header binding, observed as field 0 so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (HeaderViewFeatureModulesNavigationBinding) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (FrameLayout) bindings[3]
            , (SectionChooser) bindings[4]
            , (FrameLayout) bindings[5]
            , (KonfettiView) bindings[6]
            , (View) bindings[7]
            );
        // Makes this binding the header's container, so the header's rebind requests come here and
        // run inside this binding's executeBindings.
        setContainedBinding(this.includeNavDynamicFeature);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings found the root by its tag; the tag is cleared now that the view is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped, because a full rebind also rebinds
                // the header.
                mDirtyFlags = 0x2L;
        }
        includeNavDynamicFeature.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the header counts as pending here too.
        if (includeNavDynamicFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing, as the layout has no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header's observers share this binding's lifecycle owner.
        includeNavDynamicFeature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNavDynamicFeature((HeaderViewFeatureModulesNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNavDynamicFeature(HeaderViewFeatureModulesNavigationBinding includeNavDynamicFeature, int fieldId) {
        // Only a change of the whole header (BR._all) marks bit 0x1; any other id returns false.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a change arriving during the rebind sets new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // dirtyFlags is read but no branch uses it; every pass ends in this one call.
        executeBindingsOn(includeNavDynamicFeature);
    }
}
