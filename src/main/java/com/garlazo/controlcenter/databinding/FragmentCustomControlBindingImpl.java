/*
 * Concrete binding for fragment_custom_control that also owns three nested bindings for included
 * layouts. The static tables place the root at slot 0, the include container at slot 1, the
 * includes at slots 2 to 4 and the id'd views at 5 to 16; the constructor casts those slots into
 * the parent's fields and links each include to this binding. A bit mask tracks what needs
 * rebinding, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to the three includes so parent and children stay in step.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garlazo.controlcenter.BR;
import com.garlazo.controlcenter.R;

public class FragmentCustomControlBindingImpl extends FragmentCustomControlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the slot count; setIncludes(1, ...) says the view in slot 1 contains
        // the three layouts, whose bindings fill slots 2, 3 and 4 in that listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_vibrate_control", "item_style_customize_control", "item_title_more_app_customize_control"},
            new int[] {2, 3, 4},
            new int[] {com.garlazo.controlcenter.R.layout.item_vibrate_control,
                com.garlazo.controlcenter.R.layout.item_style_customize_control,
                com.garlazo.controlcenter.R.layout.item_title_more_app_customize_control});
        // Slots 0 and 1 have no entry because the root and the include container are found by
        // their layout tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tv_done, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.rcvIncluded, 9);
        sViewsWithIds.put(R.id.rcvMore, 10);
        sViewsWithIds.put(R.id.viewLoading, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.viewBottom, 13);
        sViewsWithIds.put(R.id.bannerContainer, 14);
        sViewsWithIds.put(R.id.bgLoading, 15);
        sViewsWithIds.put(R.id.icProgress, 16);
    }

    public FragmentCustomControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCustomControlBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three local fields, one per include, numbered apart from the slots: 0 is the vibrate
        // include, 1 the title include and 2 the style include, while their slots are 2, 4 and 3.
        super(bindingComponent, view, 3
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.garlazo.controlcenter.databinding.ItemStyleCustomizeControlBinding) bindings[3]
            , (com.garlazo.controlcenter.databinding.ItemTitleMoreAppCustomizeControlBinding) bindings[4]
            , (com.garlazo.controlcenter.databinding.ItemVibrateControlBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
        );
        this.constrainScroll.setTag(null);
        // Marks each include as contained in this binding, so their rebind requests are routed
        // through it.
        setContainedBinding(this.itemStyleCustomizeControl);
        setContainedBinding(this.itemTitleMoreAppCustomizeControl);
        setContainedBinding(this.itemVibrateControl);
        this.layoutParent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1, 0x2 and 0x4 belong to the three includes, so 0x8 is this binding's own
                // invalidation bit; each include is then invalidated too, so a full refresh
                // reaches every child.
                mDirtyFlags = 0x8L;
        }
        itemVibrateControl.invalidateAll();
        itemStyleCustomizeControl.invalidateAll();
        itemTitleMoreAppCustomizeControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here; for example, mDirtyFlags at 0 with
        // the style include dirty still returns true.
        if (itemVibrateControl.hasPendingBindings()) {
            return true;
        }
        if (itemStyleCustomizeControl.hasPendingBindings()) {
            return true;
        }
        if (itemTitleMoreAppCustomizeControl.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so every part of the screen follows one lifecycle.
        itemVibrateControl.setLifecycleOwner(lifecycleOwner);
        itemStyleCustomizeControl.setLifecycleOwner(lifecycleOwner);
        itemTitleMoreAppCustomizeControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVibrateControl((com.garlazo.controlcenter.databinding.ItemVibrateControlBinding) object, fieldId);
            case 1 :
                return onChangeItemTitleMoreAppCustomizeControl((com.garlazo.controlcenter.databinding.ItemTitleMoreAppCustomizeControlBinding) object, fieldId);
            case 2 :
                return onChangeItemStyleCustomizeControl((com.garlazo.controlcenter.databinding.ItemStyleCustomizeControlBinding) object, fieldId);
        }
        // Unknown ids fall through to false, meaning no change was recorded.
        return false;
    }
    private boolean onChangeItemVibrateControl(com.garlazo.controlcenter.databinding.ItemVibrateControlBinding ItemVibrateControl, int fieldId) {
        // Only a whole-object change (BR._all) sets this include's bit; for example, field id
        // BR._all on the vibrate include does mDirtyFlags |= 0x1 and returns true, while any other
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleMoreAppCustomizeControl(com.garlazo.controlcenter.databinding.ItemTitleMoreAppCustomizeControlBinding ItemTitleMoreAppCustomizeControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStyleCustomizeControl(com.garlazo.controlcenter.databinding.ItemStyleCustomizeControlBinding ItemStyleCustomizeControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared first, then each include runs its own bindings; nothing is set
            // on this binding's own views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemVibrateControl);
        executeBindingsOn(itemStyleCustomizeControl);
        executeBindingsOn(itemTitleMoreAppCustomizeControl);
    }
    /**
     * The constructor's invalidateAll() replaces this starting value with 0x8, so a new binding
     * reports pending work until executeBindings() runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
