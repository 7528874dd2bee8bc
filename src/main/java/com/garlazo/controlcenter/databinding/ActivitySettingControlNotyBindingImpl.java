/*
 * Connects the control and notification settings layout to a binding object. A static table gives
 * each view that has an id a slot, mapBindings walks the inflated tree to fill a 52-entry array,
 * and the private constructor hands those views to the superclass in its parameter order. The
 * binding keeps no variables and observes no fields, so its binding cycle comes down to one long
 * of dirty flags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the object's monitor.
 */
package com.garlazo.controlcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public class ActivitySettingControlNotyBindingImpl extends ActivitySettingControlNotyBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots run from 1 to 51, each
     * used once, and slot 0 is left for the root view, which mapBindings places by its layout tag
     * rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: when mapBindings meets the view whose id is R.id.tvAppName, it stores it at
        // bindings[1], which the private constructor then casts to TextView and passes on.
        sViewsWithIds.put(R.id.tvAppName, 1);
        sViewsWithIds.put(R.id.tvRunning, 2);
        sViewsWithIds.put(R.id.toggleUse, 3);
        sViewsWithIds.put(R.id.spaceBottomTvRunning, 4);
        sViewsWithIds.put(R.id.tvActivate, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.titleChooseTypeNoty, 7);
        sViewsWithIds.put(R.id.bgMotion, 8);
        sViewsWithIds.put(R.id.motion, 9);
        sViewsWithIds.put(R.id.imgView3, 10);
        sViewsWithIds.put(R.id.imgView1, 11);
        sViewsWithIds.put(R.id.imgView2, 12);
        sViewsWithIds.put(R.id.textChooseTypeNoty, 13);
        sViewsWithIds.put(R.id.frame_layout_ads, 14);
        sViewsWithIds.put(R.id.textEnable, 15);
        sViewsWithIds.put(R.id.cbEnableNotification, 16);
        sViewsWithIds.put(R.id.cbEnableControls, 17);
        sViewsWithIds.put(R.id.viewBottomEnable, 18);
        sViewsWithIds.put(R.id.textSetting, 19);
        sViewsWithIds.put(R.id.tvCustomizeControl, 20);
        sViewsWithIds.put(R.id.vLineCustomizeControl, 21);
        sViewsWithIds.put(R.id.groupCustomizeControl, 22);
        sViewsWithIds.put(R.id.lnHideNotySystem, 23);
        sViewsWithIds.put(R.id.tvHideNotySystem, 24);
        sViewsWithIds.put(R.id.swHideNotySystem, 25);
        sViewsWithIds.put(R.id.vLineHideNotySystem, 26);
        sViewsWithIds.put(R.id.groupHideNotySystem, 27);
        sViewsWithIds.put(R.id.tvMenuLayout, 28);
        sViewsWithIds.put(R.id.vLineMenuLayout, 29);
        sViewsWithIds.put(R.id.groupMenuLayout, 30);
        sViewsWithIds.put(R.id.tvGone, 31);
        sViewsWithIds.put(R.id.tvMenuColor, 32);
        sViewsWithIds.put(R.id.vLineMenuColor, 33);
        sViewsWithIds.put(R.id.groupMenuColor, 34);
        sViewsWithIds.put(R.id.tvMenuEdge, 35);
        sViewsWithIds.put(R.id.vLineMenuEdge, 36);
        sViewsWithIds.put(R.id.groupMenuEdge, 37);
        sViewsWithIds.put(R.id.tvMenuFocus, 38);
        sViewsWithIds.put(R.id.vLineMenuFocus, 39);
        sViewsWithIds.put(R.id.groupMenuFocus, 40);
        sViewsWithIds.put(R.id.ads_house_ledkeyboard, 41);
        sViewsWithIds.put(R.id.textSupport, 42);
        sViewsWithIds.put(R.id.tvMenuFeedback, 43);
        sViewsWithIds.put(R.id.vLineMenuFeedback, 44);
        sViewsWithIds.put(R.id.tvMenuShareApp, 45);
        sViewsWithIds.put(R.id.vLineMenuShareApp, 46);
        sViewsWithIds.put(R.id.tvMenuRate, 47);
        sViewsWithIds.put(R.id.ll_menu_policy, 48);
        sViewsWithIds.put(R.id.lineTopSetting, 49);
        sViewsWithIds.put(R.id.lineChooseTypeNoty, 50);
        sViewsWithIds.put(R.id.bannerContainer, 51);
    }

    /**
     * Public entry used once the layout is inflated or bound. The array size 52 is the 51 id slots
     * plus slot 0 for the root, so it must stay one more than the highest slot in sViewsWithIds.
     */
    public ActivitySettingControlNotyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass declares for that parameter. The order
     * follows those parameters, not the slot numbers: bindings[41], the ads_house_ledkeyboard
     * view, comes first, and bindings[0], the root ConstraintLayout, appears midway. A view of
     * another class in the layout fails here with ClassCastException, and the 0 passed to super is
     * the count of observed local fields.
     */
    private ActivitySettingControlNotyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[51]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            , (com.garlazo.controlcenter.views.LockableScrollView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[4]
            , (com.garlazo.controlcenter.views.SwitchButtonIos) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[18]
            );
        // layoutParent is the root from slot 0. Clearing its tag removes the layout marker that
        // mapBindings used, and setRootTag then records this binding on the root so later lookups
        // on the same view can find it.
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind request sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * The flag is written before requestRebind, so the pass that gets scheduled finds work
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields that would
                // need bits of their own. It replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, since the constructor leaves
     * the flag at 1 and only executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is handled: the argument is discarded and true is returned for every id, so
     * no view changes through this method.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered (the local field count is 0), so any callback is reported as
     * causing no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Views are left as inflated; the pass only clears the flags so that hasPendingBindings turns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
