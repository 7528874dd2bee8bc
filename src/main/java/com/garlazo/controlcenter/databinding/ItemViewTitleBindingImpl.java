/*
 * Builds the title binding, whose root view is itself a public field: bindings[0], the
 * ItemViewTitleNoty, is passed up as viewTitle instead of being kept in a private layoutRoot.
 * mapBindings fills eight slots, one for the root and one per id in sViewsWithIds. The private
 * constructor hands those slots to the superclass in its parameter order. There are no variables
 * or observables, so the rebind cycle is only setting and clearing mDirtyFlags under
 * synchronized(this).
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

public class ItemViewTitleBindingImpl extends ItemViewTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a distinct slot; for example, index 1 becomes bindings[1], which is cast to
        // TextView and stored as tvClearAllNotyInvisible.
        sViewsWithIds.put(R.id.tvClearAllNotyInvisible, 1);
        sViewsWithIds.put(R.id.tvNotificaionCenter, 2);
        sViewsWithIds.put(R.id.cvDelete, 3);
        sViewsWithIds.put(R.id.rlDelete, 4);
        sViewsWithIds.put(R.id.bgClear, 5);
        sViewsWithIds.put(R.id.tvClearAllNoty, 6);
        sViewsWithIds.put(R.id.imgClearAllNoty, 7);
    }

    public ItemViewTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = seven ids numbered 1 to 7 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemViewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order; bgClear comes first but
        // is read from slot 5, its entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ItemViewTitleNoty) bindings[0]
            );
        // viewTitle is the root itself, so its tag is cleared before setRootTag stores the binding
        // on it.
        this.viewTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag bit this layout uses.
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
            // Only the flag is cleared, since the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
