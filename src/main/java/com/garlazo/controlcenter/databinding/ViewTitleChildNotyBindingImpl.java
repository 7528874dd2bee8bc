/*
 * Supplies the concrete binding for view_title_child_noty. The public constructor has mapBindings
 * walk the root tree into a 14-slot array, and the private constructor hands those slots to the
 * superclass fields. Slot 0 is the root ConstraintLayout, and slots 1 to 13 are the ids listed in
 * sViewsWithIds. A single dirty flag, read and written only under the instance lock, records
 * whether a rebind is pending. invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class ViewTitleChildNotyBindingImpl extends ViewTitleChildNotyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to the bindings index the private constructor reads. For example,
        // tvAppNameExpand lands in bindings[1] and viewClickClear in bindings[13].
        sViewsWithIds.put(R.id.tvAppNameExpand, 1);
        sViewsWithIds.put(R.id.markShowLess, 2);
        sViewsWithIds.put(R.id.lnShowLess, 3);
        sViewsWithIds.put(R.id.bgShowLess, 4);
        sViewsWithIds.put(R.id.imgHideListNoty, 5);
        sViewsWithIds.put(R.id.tvShowLess, 6);
        sViewsWithIds.put(R.id.viewClickShowLess, 7);
        sViewsWithIds.put(R.id.markClear, 8);
        sViewsWithIds.put(R.id.lnDelete, 9);
        sViewsWithIds.put(R.id.bgClear, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
        sViewsWithIds.put(R.id.imgClearAllNoty, 12);
        sViewsWithIds.put(R.id.viewClickClear, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewTitleChildNotyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is one slot for the root plus the 13 mapped ids. sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewTitleChildNotyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: bgClear comes from
        // bindings[10] and bgShowLess from bindings[4]. The 0 is the local field count, so no
        // observed fields are tracked.
        super(bindingComponent, root, 0
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView) bindings[10]
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag(root) records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so the flag becomes 1 whether it was the all-ones initial
                // value or 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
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
        // Every field change returns false, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only resets the flag; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
