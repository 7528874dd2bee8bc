/*
 * Concrete binding for item_control_focus that also owns and drives the binding of an included
 * child layout. The static block records that the view in slot 1 (clViewChild) contains
 * layout_child_focus, whose binding lands in slot 2, while seven more ids fill slots 3 to 9.
 * mapBindings uses both tables to fill a ten-slot array. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, and a whole-object change
 * reported for local field 0 sets bit 0 of the dirty flags.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garlazo.controlcenter.R;

public class ItemControlFocusBindingImpl extends ItemControlFocusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Sized to the ten binding slots; only index 1 has an include entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_child_focus"},
            new int[] {2},
            new int[] {R.layout.layout_child_focus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_content, 3);
        sViewsWithIds.put(R.id.v_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.im_icon_focus, 7);
        sViewsWithIds.put(R.id.im_menu, 8);
        sViewsWithIds.put(R.id.tv_settings, 9);
    }

    public ItemControlFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemControlFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange handles as the
        // included child binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.garlazo.controlcenter.databinding.LayoutChildFocusBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.clItem.setTag(null);
        this.clViewChild.setTag(null);
        // Makes this binding the containing binding of layoutChild, before invalidateAll calls
        // into the child.
        setContainedBinding(this.layoutChild);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L sets bit 1 for the binding as a whole, which leaves bit 0 for changes in the
                // included child.
                mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so both get rebuilt in the same pass.
        layoutChild.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (layoutChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        layoutChild.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one handled; any other id falls through to false.
                return onChangeLayoutChild((com.garlazo.controlcenter.databinding.LayoutChildFocusBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed.
    private boolean onChangeLayoutChild(com.garlazo.controlcenter.databinding.LayoutChildFocusBinding LayoutChild, int fieldId) {
        // For example, flags of 0 become 0x1 and the method returns true; any other field id
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits, then executeBindingsOn runs the child's pending pass within this
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutChild);
    }
}
