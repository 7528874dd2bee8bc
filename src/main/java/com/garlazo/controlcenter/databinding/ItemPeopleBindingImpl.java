/*
 * Concrete binding for item_people. A static table maps six child view ids to slots 1 to 6, and
 * mapBindings walks the inflated tree into a seven-slot array. The private constructor casts each
 * slot to its widget type and passes it to the parent in the parent's field order, keeping slot 0
 * for the ConstraintLayout root. With no variables or observed fields, the remaining methods only
 * manage one dirty flag for the pending rebind.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class ItemPeopleBindingImpl extends ItemPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids use underscores while the fields use camelCase; each slot number ties one id to
        // one constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_people, 1);
        sViewsWithIds.put(R.id.im_people, 2);
        sViewsWithIds.put(R.id.tv_name_image, 3);
        sViewsWithIds.put(R.id.tv_name_people, 4);
        sViewsWithIds.put(R.id.tv_phone_people, 5);
        sViewsWithIds.put(R.id.sw_people, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus six ids; the array needs room up to slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 6 (sw_people) is passed third as swPeople, and slots 3 to 5 fill the three
        // TextViews in turn.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain layout tag before the binding is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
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
            // Accepts any variable id and stores nothing, since no variables exist.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, after which hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
