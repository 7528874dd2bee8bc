/*
 * Fills LayoutDialogDoesFindActionBinding from an inflated dialog layout: mapBindings places the
 * root in slot 0 and nine id-matched views in slots 1 to 9. The constructor then hands them to the
 * base class. No data flows into the views; the dirty-flag methods only track whether a rebind was
 * requested, and executeBindings resets that state.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class LayoutDialogDoesFindActionBindingImpl extends LayoutDialogDoesFindActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts below. For example, R.id.cbAuto is put at 8, so
        // bindings[8] is cast to CheckBox and passed first as cbAuto. Changing a number without
        // the matching cast would give a ClassCastException or the wrong field.
        sViewsWithIds.put(R.id.viewContent, 1);
        sViewsWithIds.put(R.id.tvSetup, 2);
        sViewsWithIds.put(R.id.tvTypeAction, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.imgIcTypeAction, 5);
        sViewsWithIds.put(R.id.imgIcHand, 6);
        sViewsWithIds.put(R.id.vSpace, 7);
        sViewsWithIds.put(R.id.cbAuto, 8);
        sViewsWithIds.put(R.id.tvOpenSystem, 9);
    }

    public LayoutDialogDoesFindActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, 9, leaving room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDialogDoesFindActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.rootDialog.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
