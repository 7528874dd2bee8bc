/*
 * Concrete binding for item_control_add_focus that locates its views once at construction and
 * tracks rebinding through a single dirty-flag long. The public constructor calls mapBindings,
 * which walks the root and fills a three-slot array: slot 0 holds the root ConstraintLayout, and
 * slots 1 and 2 hold the image and text found through sViewsWithIds. The layout has no variables
 * or observed fields, so executeBindings only clears the flags, and hasPendingBindings is true
 * only until that first pass runs.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class ItemControlAddFocusBindingImpl extends ItemControlAddFocusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, with all bits set, so the binding counts as pending even before invalidateAll
     * sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills, and these numbers must
        // agree with the indices the private constructor casts.
        sViewsWithIds.put(R.id.im_new_focus, 1);
        sViewsWithIds.put(R.id.tv_new_focus, 2);
    }

    public ItemControlAddFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root at index 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemControlAddFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag now that mapBindings has read it; setRootTag then associates this
        // binding with the root view.
        this.clItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled at
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a pass only resets the flags, under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
