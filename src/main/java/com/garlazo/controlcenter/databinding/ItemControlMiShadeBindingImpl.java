/*
 * Concrete binding for item_control_mi_shade that finds its views once and then only tracks
 * whether a rebind is pending. The constructor has mapBindings fill a five-slot array from the
 * root using sViewsWithIds, casts each slot to the matching parent field, clears the root's tag,
 * sets the root tag and calls invalidateAll. The layout declares no variables or observed fields,
 * so executeBindings only clears the dirty flags, under the same lock that invalidateAll takes.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class ItemControlMiShadeBindingImpl extends ItemControlMiShadeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: cv_icon is 1, imgIcon 2,
        // the guideline 3 and the label 4, with slot 0 holding the root.
        sViewsWithIds.put(R.id.cv_icon, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.gdTopTextAcition, 3);
        sViewsWithIds.put(R.id.tvNameAction, 4);
    }

    public ItemControlMiShadeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 covers the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemControlMiShadeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no change is registered for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.garlazo.controlcenter.feature.micontrol.textview.TextViewRobotoRegular) bindings[4]
            );
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the single whole-binding bit; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero here is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
