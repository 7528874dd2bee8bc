/*
 * Builds the concrete binding for the fragment_focus_ios views. A static table assigns each view
 * id a slot, mapBindings fills a 31-entry array from the root view in one tree walk, and the
 * private constructor passes those slots, cast to their types, to the superclass fields. The
 * binding observes nothing and evaluates no expressions, so its only state is one dirty bit. The
 * constructor's invalidateAll sets that bit and schedules a rebind, and executeBindings clears it.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class FragmentFocusIosBindingImpl extends FragmentFocusIosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 30, and slot 0 is kept for the root, so the array size passed below
        // is one more than the highest slot: 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.im_edit, 3);
        sViewsWithIds.put(R.id.view_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.switch_focus, 6);
        sViewsWithIds.put(R.id.NestedScrollView, 7);
        sViewsWithIds.put(R.id.cl_view, 8);
        sViewsWithIds.put(R.id.tv_waning, 9);
        sViewsWithIds.put(R.id.tv_allowes_notifi, 10);
        sViewsWithIds.put(R.id.view_allowed, 11);
        sViewsWithIds.put(R.id.tv_people, 12);
        sViewsWithIds.put(R.id.view_app, 13);
        sViewsWithIds.put(R.id.tv_apps, 14);
        sViewsWithIds.put(R.id.im_right_people, 15);
        sViewsWithIds.put(R.id.im_right_app, 16);
        sViewsWithIds.put(R.id.tv_no_one, 17);
        sViewsWithIds.put(R.id.tv_no_app, 18);
        sViewsWithIds.put(R.id.tv_turn_on_automatically, 19);
        sViewsWithIds.put(R.id.rc_time_auto, 20);
        sViewsWithIds.put(R.id.rc_people, 21);
        sViewsWithIds.put(R.id.rc_app, 22);
        sViewsWithIds.put(R.id.view_allowed_people, 23);
        sViewsWithIds.put(R.id.view_allowed_app, 24);
        sViewsWithIds.put(R.id.barrier3, 25);
        sViewsWithIds.put(R.id.tv_delete, 26);
        sViewsWithIds.put(R.id.ll_view, 27);
        sViewsWithIds.put(R.id.im_schedule_or_auto, 28);
        sViewsWithIds.put(R.id.tv_add_schedule, 29);
        sViewsWithIds.put(R.id.bannerContainer, 30);
    }

    public FragmentFocusIosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot whose id has no matching view in the tree stays null while the fields are
        // declared @NonNull, so the ids in this table must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentFocusIosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, and each cast reads the slot its id received above. For
        // example, R.id.im_back maps to slot 1 and becomes imBack, while slot 0, the root, becomes
        // layoutFocusDetail. The leading 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            );
        // The root's tag was needed only while mapBindings located it, so it is cleared before
        // setRootTag stores this binding on the root view.
        this.layoutFocusDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single flag this binding has, so
                // hasPendingBindings stays true until the next executeBindings.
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
        // No variables exist here, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
