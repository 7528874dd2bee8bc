/*
 * Supplies the concrete binding for view_touch_left. The public constructor collects the root
 * ConstraintLayout and the two ids from sViewsWithIds into a 3-slot array, and the private
 * constructor hands those slots on to the superclass. A dirty flag, changed only under the
 * instance lock, tracks pending rebinds. invalidateAll sets it and schedules a rebind,
 * executeBindings resets it, and hasPendingBindings reads it.
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class ViewTouchLeftBindingImpl extends ViewTouchLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 hold vTouchNoty and vTouchControl, while slot 0 is left for the root view.
        sViewsWithIds.put(R.id.vTouchNoty, 1);
        sViewsWithIds.put(R.id.vTouchControl, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewTouchLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root plus the two mapped ids gives 3. A null sIncludes means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTouchLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], vTouchControl, comes first because it is the superclass's first view
        // parameter.
        super(bindingComponent, root, 0
            , (com.garlazo.controlcenter.feature.edge.TouchLeft) bindings[2]
            , (com.garlazo.controlcenter.feature.edge.TouchLeft) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on root after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag becomes exactly 1 whatever it held before, because only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The all-ones starting value also counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all this does; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
