/*
 * Concrete binding for dialog_go_setting: the public constructor maps the view tree into a
 * three-slot array, passes the slots to the parent's fields, tags the root with this binding and
 * marks it dirty. No variables or observed fields exist, so the dirty flag only records whether a
 * rebind is pending, and executeBindings() clears it without touching any view.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class DialogGoSettingBindingImpl extends DialogGoSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; slot 0 holds the root FrameLayout, so the ids use 1
        // and 2 and mapBindings needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }

    public DialogGoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private DialogGoSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnOk is slot 2 and
        // tvContent slot 1.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.root.setTag(null);
        setRootTag(view);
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
     * The constructor's invalidateAll() replaces this starting value with 0x1; any nonzero value
     * makes hasPendingBindings() true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
