/*
 * Concrete binding for fragment_go_pro_universal that forwards its fragment variable into the
 * included view_go_pro_universal_v1 binding. Setters and change callbacks set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits, pushes
 * the fragment into the child when needed, and then runs the child's pending bindings.
 * invalidateAll and setLifecycleOwner are passed on to the child as well.
 */
package com.landetor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landetor.common.BR;
import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

public class FragmentGoProUniversalBindingImpl extends FragmentGoProUniversalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root view 0 includes view_go_pro_universal_v1, whose binding lands in slot 1 of the
        // two-slot bindings array; sViewsWithIds stays null because no other views are looked up
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_go_pro_universal_v1"},
            new int[] {1},
            new int[] {R.layout.view_go_pro_universal_v1});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGoProUniversalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGoProUniversalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included binding, which onFieldChange observes as field 0.
        super(bindingComponent, root, 1
            , (ViewGoProUniversalV1Binding) bindings[1]
            );
        setContainedBinding(this.includeVersionOne);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the included binding changed, 0x2 means fragment was
                // set, and 0x4 means a full invalidation.
                mDirtyFlags = 0x4L;
        }
        includeVersionOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work counts too, because executeBindings runs it.
        if (includeVersionOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((CommonInterfaces.GoProInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommonInterfaces.GoProInterface fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVersionOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVersionOne((ViewGoProUniversalV1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVersionOne(ViewGoProUniversalV1Binding includeVersionOne, int fieldId) {
        // Only a whole-object change, BR._all, marks the child dirty; other property ids return
        // false.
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
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonInterfaces.GoProInterface fragment = mFragment;
        // The mask 0x6 covers a set fragment and a full invalidation. After setFragment, dirty is
        // 0x2, and 0x2 & 0x6 = 2, so the value is pushed. With only 0x1 set, nothing is pushed,
        // but the child still executes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeVersionOne.setFragment(fragment);
        }
        executeBindingsOn(includeVersionOne);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
