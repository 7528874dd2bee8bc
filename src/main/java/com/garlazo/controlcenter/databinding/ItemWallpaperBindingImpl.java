/*
 * Builds the wallpaper item binding from a tree rooted at a ConstraintLayout. mapBindings fills a
 * four-slot array: slots 1 to 3 become imgThumb, viewLayerTop and imgSelected on the superclass,
 * and slot 0 is kept as layoutRoot. The layout has no variables or observable fields. As a result,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read mDirtyFlags,
 * always under synchronized(this).
 */
package com.garlazo.controlcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The indices must match the casts below; for example, R.id.imgSelected maps to 3 and
        // arrives as bindings[3].
        sViewsWithIds.put(R.id.imgThumb, 1);
        sViewsWithIds.put(R.id.viewLayerTop, 2);
        sViewsWithIds.put(R.id.imgSelected, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ItemWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 is the root slot plus the three numbered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgSelected is the first parameter but comes from slot 3, following the superclass's
        // alphabetical order rather than the id numbering.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // layoutRoot is the root itself; its tag is cleared before setRootTag stores the binding
        // on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the binding starts out pending.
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
                // Any nonzero flag value, including the initial all-ones, reports pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flag is the whole rebind, as no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
