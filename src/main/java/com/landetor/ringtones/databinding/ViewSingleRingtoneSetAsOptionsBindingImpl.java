/*
 * Binds the set-as options layout. One mapBindings pass over the inflated tree collects the root
 * and the 22 views listed in sViewsWithIds into an array. The private constructor casts each slot
 * to its view type and hands the views to ViewSingleRingtoneSetAsOptionsBinding in field order. It
 * then tags the root with the binding and invalidates, so a first rebind is requested. With no
 * variables or observed fields, each rebind only clears the dirty flag under the binding's lock.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.R;

/**
 * Has no binding expressions: the views are found by their ids (slots 1 to 22; slot 0 is the root), and
 * executeBindings only clears the flags.
 */
public class ViewSingleRingtoneSetAsOptionsBindingImpl extends ViewSingleRingtoneSetAsOptionsBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots, 23 slots in all with slot 0 for the root. For
        // example, R.id.popup_text maps to 16, so the constructor reads bindings[16] as a
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarm_check, 1);
        sViewsWithIds.put(R.id.alarm_icon, 2);
        sViewsWithIds.put(R.id.contact_check, 3);
        sViewsWithIds.put(R.id.contact_icon, 4);
        sViewsWithIds.put(R.id.download_check, 5);
        sViewsWithIds.put(R.id.download_icon, 6);
        sViewsWithIds.put(R.id.download_popup, 7);
        sViewsWithIds.put(R.id.download_progress_bar, 8);
        sViewsWithIds.put(R.id.download_progress_sat_as_alarm, 9);
        sViewsWithIds.put(R.id.download_progress_sat_as_contact, 10);
        sViewsWithIds.put(R.id.download_progress_sat_as_notif, 11);
        sViewsWithIds.put(R.id.download_progress_sat_as_rt, 12);
        sViewsWithIds.put(R.id.download_wrap, 13);
        sViewsWithIds.put(R.id.notification_check, 14);
        sViewsWithIds.put(R.id.notification_icon, 15);
        sViewsWithIds.put(R.id.popup_text, 16);
        sViewsWithIds.put(R.id.ringtone_check, 17);
        sViewsWithIds.put(R.id.ringtone_icon, 18);
        sViewsWithIds.put(R.id.set_as_alarm_wrap, 19);
        sViewsWithIds.put(R.id.set_as_contact_wrap, 20);
        sViewsWithIds.put(R.id.set_as_ringtone_wrap, 21);
        sViewsWithIds.put(R.id.set_as_sms_notif_wrap, 22);
    }

    /**
     * All bits are set until the constructor runs. invalidateAll then replaces the value with 1,
     * and executeBindings brings it to 0.
     */
    private long mDirtyFlags0 = 0xffffffffffffffffL;

    public ViewSingleRingtoneSetAsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewSingleRingtoneSetAsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        // the root keeps its id (the include's), its tag is cleared
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags0 = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs. After that, only invalidateAll sets
     * the flag again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false: the layout has no variables, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags0 = 0;
        }
    }
}
