/*
 * Concrete binding for activity_color. A static table assigns each view id a slot, mapBindings
 * fills a 23-entry array from the view tree, and the private constructor casts the slots into the
 * parent's fields. The layout has no expressions, so its own work is only dirty-flag bookkeeping.
 * Every invalidate, pending check, lifecycle change and execute is also passed on to the included
 * viewHeader binding. Bit 0x1 records a header change reported through onFieldChange, and bit 0x2
 * records a full invalidation.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.BR;
import com.garlazo.controlcenter.R;

public class ActivityColorBindingImpl extends ActivityColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: the root at 0, the header include at 1, and ids at 2 to 22. This
        // count must match the one given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_header"},
            new int[] {1},
            new int[] {com.garlazo.controlcenter.R.layout.view_header});
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot index; for example, bannerContainer maps to 22 and is read
        // back as bindings[22] in the constructor.
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.light, 3);
        sViewsWithIds.put(R.id.dark, 4);
        sViewsWithIds.put(R.id.layoutTextStyle, 5);
        sViewsWithIds.put(R.id.layoutTextBackground, 6);
        sViewsWithIds.put(R.id.framelayout_ads_native, 7);
        sViewsWithIds.put(R.id.cbLight, 8);
        sViewsWithIds.put(R.id.cbDark, 9);
        sViewsWithIds.put(R.id.bgDefault, 10);
        sViewsWithIds.put(R.id.bgTransparent, 11);
        sViewsWithIds.put(R.id.bgCurrent, 12);
        sViewsWithIds.put(R.id.bgScreenBlur, 13);
        sViewsWithIds.put(R.id.tvStoreWallpaper, 14);
        sViewsWithIds.put(R.id.textStyle, 15);
        sViewsWithIds.put(R.id.textDetailStyle, 16);
        sViewsWithIds.put(R.id.textSelectBackground, 17);
        sViewsWithIds.put(R.id.viewClick1, 18);
        sViewsWithIds.put(R.id.viewClick2, 19);
        sViewsWithIds.put(R.id.vEnd, 20);
        sViewsWithIds.put(R.id.layoutEnd, 21);
        sViewsWithIds.put(R.id.bannerContainer, 22);
    }

    public ActivityColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so bgCurrent
        // comes from bindings[12] before bgDefault comes from bindings[10]. A cast that does not
        // match the actual view class throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[7]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.garlazo.controlcenter.databinding.ViewHeaderBinding) bindings[1]
            );
        this.layoutParent.setTag(null);
        // Links the header as a child binding before invalidateAll forwards to it.
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh of this binding; the header is invalidated
                // separately just after.
                mDirtyFlags = 0x2L;
        }
        viewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            viewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHeader((com.garlazo.controlcenter.databinding.ViewHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeader(com.garlazo.controlcenter.databinding.ViewHeaderBinding ViewHeader, int fieldId) {
        // Only BR._all, meaning the whole header changed, sets bit 0x1 and returns true; other
        // field ids change nothing.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the header runs its own pending bindings, so a header change
        // reported during that call sets a fresh bit.
        executeBindingsOn(viewHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
