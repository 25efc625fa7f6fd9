/*
 * Concrete binding for the paywall layout: it maps sixteen views and creates seven click listeners
 * that all route back into this object, each with its own source id. It attaches them during the
 * first full rebind. The fragment variable is only stored and flagged, and clicks look it up when
 * they happen, so the listeners never need reattaching after setFragment. Construction order
 * matters: views are mapped and their tags cleared before the listeners exist, and invalidateAll
 * comes last so the first executeBindings sees every listener.
 */
package com.landetor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.BR;
import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

/**
 * Hands the layout's clicks to the fragment variable: callbacks 1 and 2 pick the monthly or yearly
 * plan, 3 buys the picked plan, 4 the durable offer, 5 continues with ads, 6 and 7 open the privacy
 * policy and the terms. A click while no fragment is set does nothing. Dirty bits: 0x1 fragment,
 * 0x2 full rebind (which also sets the listeners).
 */
public class ViewGoProUniversalV1BindingImpl extends ViewGoProUniversalV1Binding implements com.landetor.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take indices 8 to 15; index 0 is the root and indices 1 to 7 are views
        // found by their binding tags, which include every clickable view except the back button.
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.priceWrap, 9);
        sViewsWithIds.put(R.id.activeBg, 10);
        sViewsWithIds.put(R.id.monthlyPeriod, 11);
        sViewsWithIds.put(R.id.monthlyPrice, 12);
        sViewsWithIds.put(R.id.yearlyPeriod, 13);
        sViewsWithIds.put(R.id.yearlyPrice, 14);
        sViewsWithIds.put(R.id.priceDurable, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGoProUniversalV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers indices 0 to 15, the highest being priceDurable at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewGoProUniversalV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is selectedSubCta and bindings[4] is inappDurableCta, both tagged views; the
        // other fields come from the id map.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (Button) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[9]
            , (Button) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // The binding tags on the tagged views and the root are cleared after mapping; setRootTag
        // then records this binding on the root.
        this.inappDurableCta.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.selectedSubCta.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landetor.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landetor.common.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.landetor.common.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.landetor.common.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.landetor.common.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.landetor.common.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.landetor.common.generated.callback.OnClickListener(this, 7);
        // Called last so that the 0x2 full-rebind bit is set only after all seven listeners are
        // non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, not 0x1, since attaching listeners is the only
                // work executeBindings does.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted, and any other id returns false; a value for it that is not
        // a GoProInterface throws ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((CommonInterfaces.GoProInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommonInterfaces.GoProInterface Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is raised and a rebind requested, but executeBindings has no work keyed on
            // 0x1, so that pass only clears the flags; the new fragment is seen through mFragment
            // at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            // The flags are read and cleared under the lock, so a setter racing with this pass
            // raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind: once after construction and again after
        // any invalidateAll, never on a fragment change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.inappDurableCta.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.selectedSubCta.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CommonInterfaces.GoProInterface fragment = mFragment;
        // sourceId comes from the OnClickListener that was created with it; for example, a tap on
        // mboundView2 arrives as 2 and selects the yearly plan.
        if (fragment == null) {
            return;
        }
        // A source id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                fragment.setBuyFlowSelection(CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION);
                break;
            }
            case 2: {
                fragment.setBuyFlowSelection(CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION);
                break;
            }
            case 3: {
                // The binding passes SELECTED_SUBSCRIPTION and keeps no plan choice itself; which
                // plan that means is left to the fragment.
                fragment.fireBuyFlow(CommonInterfaces.BuyFlow.SELECTED_SUBSCRIPTION);
                break;
            }
            case 4: {
                fragment.fireBuyFlow(CommonInterfaces.BuyFlow.DURABLE_INAPP);
                break;
            }
            case 5: {
                fragment.continueWithAds();
                break;
            }
            case 6: {
                fragment.openPrivacyPolicy();
                break;
            }
            case 7: {
                fragment.openTermsOfUse();
                break;
            }
        }
    }
}
