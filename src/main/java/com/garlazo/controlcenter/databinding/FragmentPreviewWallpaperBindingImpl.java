/*
 * Maps the fragment_preview_wallpaper tree into a 9-slot array and passes slots 1 to 8 to the
 * fields of FragmentPreviewWallpaperBinding. It keeps the root ConstraintLayout from slot 0 in a
 * private field. With no includes, observed fields or expressions, the dirty flags only mark that
 * a pass is due: invalidateAll sets a bit and requests a rebind, and executeBindings clears it
 * without changing any view.
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPreviewWallpaperBindingImpl extends FragmentPreviewWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get fixed slots; imBackground, for example, goes to slot 1 and is cast to
        // ImageView.
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.imBackground, 1);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.imBackgroundBlur, 2);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.imBack, 3);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tvApply, 4);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.vpPreview, 5);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tvType, 6);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.tabLayout, 7);
        sViewsWithIds.put(com.garlazo.controlcenter.R.id.frame_layout_ads, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPreviewWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and eight id views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag left on the root for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Fully set at construction, narrowed to 0x1 by invalidateAll, and cleared to 0 by
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
