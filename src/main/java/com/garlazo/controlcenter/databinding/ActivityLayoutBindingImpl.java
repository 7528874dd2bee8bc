/*
 * Connects activity_layout's three slots, the root, the included header and the list, to
 * ActivityLayoutBinding. Because the layout has no expressions, its methods only track dirty
 * state. invalidateAll and header changes set bits in mDirtyFlags, hasPendingBindings checks them
 * and the header, and executeBindings clears them and runs the header. Each read and write of the
 * flags holds this object's lock.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garlazo.controlcenter.R;

public class ActivityLayoutBindingImpl extends ActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the include as direct child.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_header"},
            new int[] {1},
            new int[] {R.layout.view_header});
        sViewsWithIds = new SparseIntArray();
        // The list is the only view found by id; it lands in slot 2, after the root and the
        // header.
        sViewsWithIds.put(R.id.rcvLayout, 2);
    }

    public ActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (root, list, then header), not the
        // slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garlazo.controlcenter.databinding.ViewHeaderBinding) bindings[1]
            );
        // Removes the marker tag that inflation left on the root, now that the root has been
        // matched.
        this.layoutParent.setTag(null);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Runs after the fields are set, so the first rebind pass already sees the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the single field counted by the 1 passed to the
                // base constructor.
                return onChangeViewHeader((ViewHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeader(ViewHeaderBinding ViewHeader, int fieldId) {
        // fieldId 0 is BR._all: the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the header's entry in the flag mapping; returning true reports
                    // the change as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The initial all-ones flags and this reset mean a binding is pending from creation until
        // its first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
