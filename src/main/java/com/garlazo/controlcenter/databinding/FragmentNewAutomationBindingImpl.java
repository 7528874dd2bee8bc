/*
 * Maps the fragment_new_automation tree into a 12-slot array and hands each slot to the matching
 * field of FragmentNewAutomationBinding. The layout has no includes, observed fields or
 * expressions, so the dirty-flag cycle only tracks whether a pass is due. invalidateAll sets one
 * bit and requests a rebind, hasPendingBindings reports that bit, and executeBindings clears it
 * without touching any view.
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewAutomationBindingImpl extends FragmentNewAutomationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-only view gets a fixed slot; im_back, for example, lands in slot 1 and becomes
        // imBack.
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.im_back, 1);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tv_title, 2);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.view_clock, 3);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.im_clock, 4);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tv_time, 5);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tv_ex_time, 6);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.im_next, 7);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.view_app, 8);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.im_app, 9);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tv_app, 10);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tv_ex_app, 11);
    }

    public FragmentNewAutomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven id views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewAutomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches an onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Clears the layout marker tag left on the root for mapping.
        this.layoutNewAutomation.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x1, and executeBindings
     * clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
