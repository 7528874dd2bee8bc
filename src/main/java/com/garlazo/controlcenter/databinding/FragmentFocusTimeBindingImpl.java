/*
 * Builds the concrete binding for fragment_focus_time, whose tree contains two included
 * custom_wheel_picker_item layouts. mapBindings fills a 16-slot array: slot 0 holds the root,
 * slots 1 and 2 hold the nested bindings of the includes, and slots 3 to 15 hold views by id. The
 * two nested bindings act as children: invalidation, pending checks, the lifecycle owner and
 * binding execution all pass through to them, and a change that either one reports sets its own
 * dirty bit here.
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

public class FragmentFocusTimeBindingImpl extends FragmentFocusTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the bindings array. setIncludes(0, ...) records that both includes
        // sit directly inside the view in slot 0 and that their bindings go to slots 1 and 2, in
        // the order of the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"custom_wheel_picker_item", "custom_wheel_picker_item"},
            new int[] {1, 2},
            new int[] {R.layout.custom_wheel_picker_item,
                R.layout.custom_wheel_picker_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
        sViewsWithIds.put(R.id.tv_choose_time, 6);
        sViewsWithIds.put(R.id.view_choose_time, 7);
        sViewsWithIds.put(R.id.tv_from, 8);
        sViewsWithIds.put(R.id.view_from, 9);
        sViewsWithIds.put(R.id.tv_to, 10);
        sViewsWithIds.put(R.id.tv_time_from, 11);
        sViewsWithIds.put(R.id.tv_time_to, 12);
        sViewsWithIds.put(R.id.tv_repeat, 13);
        sViewsWithIds.put(R.id.rv_day, 14);
        sViewsWithIds.put(R.id.tv_sum_day, 15);
    }

    public FragmentFocusTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFocusTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets up two observed fields, one per nested binding, which onFieldChange receives
        // as local id 0 for dlTimeTo and 1 for dlTimeFrom.
        super(bindingComponent, root, 2
            , (com.garlazo.controlcenter.databinding.CustomWheelPickerItemBinding) bindings[1]
            , (com.garlazo.controlcenter.databinding.CustomWheelPickerItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Registers each nested binding as contained, so a rebind it requests is routed through
        // this binding instead of running on its own.
        setContainedBinding(this.dlTimeFrom);
        setContainedBinding(this.dlTimeTo);
        this.layoutFocusTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is this binding's own bit; the nested bindings are invalidated
                // separately just after, since their flags live in them.
                mDirtyFlags = 0x4L;
        }
        dlTimeFrom.invalidateAll();
        dlTimeTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either nested binding still has work, even when its
        // own flags are clear.
        if (dlTimeFrom.hasPendingBindings()) {
            return true;
        }
        if (dlTimeTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on makes the nested bindings follow the same lifecycle limits on
        // rebinding as this one.
        dlTimeFrom.setLifecycleOwner(lifecycleOwner);
        dlTimeTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDlTimeTo((com.garlazo.controlcenter.databinding.CustomWheelPickerItemBinding) object, fieldId);
            case 1 :
                return onChangeDlTimeFrom((com.garlazo.controlcenter.databinding.CustomWheelPickerItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeDlTimeTo(com.garlazo.controlcenter.databinding.CustomWheelPickerItemBinding DlTimeTo, int fieldId) {
        // Any other field id is ignored and returns false; returning true after setting bit 0x1
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDlTimeFrom(com.garlazo.controlcenter.databinding.CustomWheelPickerItemBinding DlTimeFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses bit 0x2 for dlTimeFrom; when both children have changed, the flags
                    // become 0x1 | 0x2 = 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // while they execute sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, in this same pass.
        executeBindingsOn(dlTimeFrom);
        executeBindingsOn(dlTimeTo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DlTimeTo
        flag 1 (0x2L): DlTimeFrom
        flag 2 (0x4L): null
    flag mapping end*/
}
