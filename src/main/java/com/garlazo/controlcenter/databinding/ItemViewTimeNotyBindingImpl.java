/*
 * Builds the time-notification binding from a tree whose root is an ItemViewTime. mapBindings
 * fills a five-slot array: slots 1 to 4 become the superclass fields and slot 0 becomes
 * layoutRoot. With no variables or observable fields, the rebind cycle only moves mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under synchronized(this).
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

public class ItemViewTimeNotyBindingImpl extends ItemViewTimeNotyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each index here must match a cast in the private constructor; for example, R.id.tvTime
        // maps to 3, arrives as bindings[3] and becomes tvTime.
        sViewsWithIds.put(R.id.icLock, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
    }
    // views
    @NonNull
    private final com.garlazo.controlcenter.feature.controlios14.view.noty.ItemViewTime layoutRoot;

    public ItemViewTimeNotyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers the root at slot 0 plus the four ids numbered 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewTimeNotyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // This cast throws ClassCastException if the layout's root element is not an ItemViewTime.
        this.layoutRoot = (com.garlazo.controlcenter.feature.controlios14.view.noty.ItemViewTime) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Forces a first pass through executeBindings once the view tree is ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
