/*
 * Builds the fragment_location binding by mapping the inflated tree once into an indexed array,
 * then runs the data binding dirty-flag cycle for a layout with no expressions of its own. The one
 * piece of mutable state is mDirtyFlags. invalidateAll writes the full-invalidation bit,
 * onFieldChange ORs in a bit when the included view_item_location binding changes, and
 * executeBindings clears everything and hands the work to that child. Every access to the flags
 * sits inside synchronized(this).
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLocationBindingImpl extends FragmentLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view at index 0 holds the include named view_item_location, and that include's
        // binding object goes into slot 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"view_item_location"},
            new int[] {1},
            new int[] {com.garlazo.controlcenter.R.layout.view_item_location});
        // Views found only by id land at these slots; R.id.imBack, for example, goes to slot 2,
        // which the constructor casts to ImageView for imBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.imBack, 2);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tv_title, 3);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tv_done, 4);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.searchView, 5);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.guideline_map, 6);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tv_current, 7);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.frame_map, 8);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.progress_circular_app, 9);
    }

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used by viewItemLocation as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.garlazo.controlcenter.databinding.ViewItemLocationBinding) bindings[1]
            );
        this.layoutLocation.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.viewItemLocation);
        // Tags the root with this binding so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; plain assignment replaces any other pending
                // bits.
                mDirtyFlags = 0x2L;
        }
        viewItemLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (viewItemLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewItemLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewItemLocation((com.garlazo.controlcenter.databinding.ViewItemLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewItemLocation(com.garlazo.controlcenter.databinding.ViewItemLocationBinding ViewItemLocation, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps other pending bits and adds 0x1 for the child change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during its run sets a
            // fresh bit for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewItemLocation);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
