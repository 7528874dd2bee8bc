/*
 * Concrete binding for the touch settings screen. A static table gives each view that has an id a
 * slot, mapBindings fills a 27-entry array from the inflated tree, and the private constructor
 * passes those views to ActivitySettingTouchBinding in its alphabetical parameter order. With no
 * variables or observed fields, rebinding comes down to one dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class ActivitySettingTouchBindingImpl extends ActivitySettingTouchBinding  {

    /**
     * Null, so no nested bindings are made for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Uses slots 1 to 26, each once; slot 0 belongs to the root view, which is why mapBindings is
     * asked for 27 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view under R.id.icBack lands in bindings[1], is cast to ImageView and
        // becomes the icBack field, the second constructor argument.
        sViewsWithIds.put(R.id.icBack, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.spaceTop, 3);
        sViewsWithIds.put(R.id.tvActivate, 4);
        sViewsWithIds.put(R.id.tvPositionType, 5);
        sViewsWithIds.put(R.id.tlEdge, 6);
        sViewsWithIds.put(R.id.tvDesTopEdge, 7);
        sViewsWithIds.put(R.id.lnControl, 8);
        sViewsWithIds.put(R.id.lnEnabled, 9);
        sViewsWithIds.put(R.id.tvEnabled, 10);
        sViewsWithIds.put(R.id.swEnabled, 11);
        sViewsWithIds.put(R.id.tvColorNoty, 12);
        sViewsWithIds.put(R.id.tvColorControl, 13);
        sViewsWithIds.put(R.id.lnLength, 14);
        sViewsWithIds.put(R.id.tvLength, 15);
        sViewsWithIds.put(R.id.seekBarLength, 16);
        sViewsWithIds.put(R.id.lnSize, 17);
        sViewsWithIds.put(R.id.tvSize, 18);
        sViewsWithIds.put(R.id.seekBarSize, 19);
        sViewsWithIds.put(R.id.lnPosition, 20);
        sViewsWithIds.put(R.id.tvPosition, 21);
        sViewsWithIds.put(R.id.seekBarPosition, 22);
        sViewsWithIds.put(R.id.lnVibrate, 23);
        sViewsWithIds.put(R.id.tvVibrate, 24);
        sViewsWithIds.put(R.id.swVibrate, 25);
        sViewsWithIds.put(R.id.bannerContainer, 26);
    }

    public ActivitySettingTouchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingTouchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters, not the slot order.
        // bindings[26] (bannerContainer) comes first, and bindings[0], the root, becomes
        // layoutParent. A view of the wrong class in the layout fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[19]
            , (androidx.legacy.widget.Space) bindings[3]
            , (com.garlazo.controlcenter.views.SwitchButtonIos) bindings[11]
            , (com.garlazo.controlcenter.views.SwitchButtonIos) bindings[25]
            , (com.garlazo.controlcenter.views.TabLayoutEdge) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on the root, and invalidateAll schedules the first pass only after all fields exist.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough. It replaces the all-ones start value, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Every variable id is accepted and the value dropped, so a caller setting a variable sees
        // true, yet nothing changes on screen.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; no view property is written during the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
