/*
 * Concrete binding for item_noty_group_ver2. A static table assigns each of the ten child view ids
 * a slot from 1 to 10, and mapBindings fills an eleven-slot array from the inflated tree. The
 * private constructor then passes the slots to the parent in the parent's own field order, keeping
 * slot 0 for the ConstraintLayout root. Because the layout declares no variables and observes no
 * fields, the remaining methods only keep one dirty flag that marks whether a pending rebind has
 * run.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class ItemNotyGroupVer2BindingImpl extends ItemNotyGroupVer2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order here, for example menuRight 1 and rvNoty 10, which
        // differs from the parent's alphabetical parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuRight, 1);
        sViewsWithIds.put(R.id.bgTvView, 2);
        sViewsWithIds.put(R.id.bgTvViewColor, 3);
        sViewsWithIds.put(R.id.tvViewNoty, 4);
        sViewsWithIds.put(R.id.bgTvRight, 5);
        sViewsWithIds.put(R.id.bgTvRightColor, 6);
        sViewsWithIds.put(R.id.tvMenuRight, 7);
        sViewsWithIds.put(R.id.swipeLayout, 8);
        sViewsWithIds.put(R.id.llTop, 9);
        sViewsWithIds.put(R.id.rvNoty, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotyGroupVer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the root plus the ten ids; the array needs room up to slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNotyGroupVer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the first parameter, bgTvRight, takes slot 5, the third, bgTvView, takes slot 2,
        // and the sixth, menuRight, takes slot 1.
        super(bindingComponent, root, 0
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ViewTitleChildNoty) bindings[9]
            , (com.garlazo.controlcenter.feature.controlios14.view.MenuRightLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.garlazo.controlcenter.feature.controlios14.view.SwipeLayoutNoty) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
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
            // Accepts any variable id and stores nothing, as the layout has no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
