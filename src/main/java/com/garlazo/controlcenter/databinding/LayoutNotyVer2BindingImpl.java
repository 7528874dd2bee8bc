/*
 * Collects the views of a layout into one array of 23 slots and hands 22 of them to
 * LayoutNotyVer2Binding, keeping the ConstraintLayout root for itself. sViewsWithIds maps each of
 * 22 view ids to a slot. mapBindings walks the inflated tree and stores each matched view at its
 * slot, with the root at 0. The private constructor then passes the slots to the parent in id-name
 * order, which differs from slot order, so the map and the argument list must be edited together.
 * No view is written from expressions, so the rest only tracks the pending-rebind flag.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class LayoutNotyVer2BindingImpl extends LayoutNotyVer2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the id'd views follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each index must be unique, between 1 and 22, and equal to the bindings[] index read for
        // that view in the constructor.
        sViewsWithIds.put(R.id.menuRight, 1);
        sViewsWithIds.put(R.id.bgTvView, 2);
        sViewsWithIds.put(R.id.bgTvViewColor, 3);
        sViewsWithIds.put(R.id.tvViewNoty, 4);
        sViewsWithIds.put(R.id.bgTvRight, 5);
        sViewsWithIds.put(R.id.bgTvRightColor, 6);
        sViewsWithIds.put(R.id.tvMenuRight, 7);
        sViewsWithIds.put(R.id.swipeLayout, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.viewBgColor, 10);
        sViewsWithIds.put(R.id.icon, 11);
        sViewsWithIds.put(R.id.tvAppName, 12);
        sViewsWithIds.put(R.id.tvPostTime, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.tvContent, 15);
        sViewsWithIds.put(R.id.tvNumNoty, 16);
        sViewsWithIds.put(R.id.imgImage, 17);
        sViewsWithIds.put(R.id.barrierTopSpaceBottomNoty, 18);
        sViewsWithIds.put(R.id.spaceBottomNoty, 19);
        sViewsWithIds.put(R.id.viewBgExpand, 20);
        sViewsWithIds.put(R.id.viewExpand, 21);
        sViewsWithIds.put(R.id.groupNotyShowContent, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNotyVer2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped ids, so the array is long enough for the largest
        // index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutNotyVer2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run alphabetically by id name, not by slot: background is slot 9 yet comes
        // first, and tvTitle, slot 14, is the 18th argument. Each cast must match the view's class
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (com.garlazo.controlcenter.feature.controlios14.view.MenuRightLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (com.garlazo.controlcenter.feature.controlios14.view.SwipeLayoutNoty) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Slot 0 is the ConstraintLayout root; it has no id entry and is kept here rather than
        // passed to the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the rebind it requests sees a fully built
        // binding.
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
        // 0 local fields were registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is set from an expression, so running bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
