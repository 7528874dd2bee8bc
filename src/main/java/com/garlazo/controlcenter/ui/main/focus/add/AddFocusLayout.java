/*
 * Wraps layout_add_focus in a FrameLayout that each of the three constructors sets up the same way
 * through init; show and hide only switch visibility, and the panel's own Cancel button calls
 * hide.
 */
package com.garlazo.controlcenter.ui.main.focus.add;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garlazo.controlcenter.databinding.LayoutAddFocusBinding;

/**
 * The "choose a focus" panel of the Focus screen (layout_add_focus). It starts hidden; Cancel hides it.
 */
public class AddFocusLayout extends FrameLayout {
    public LayoutAddFocusBinding binding;

    public AddFocusLayout(Context context) {
        super(context);
        init();
    }

    public AddFocusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddFocusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this with attach set to true adds the inflated layout as this view's child, so
        // the binding's root lives inside the panel.
        binding = LayoutAddFocusBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tvCancel.setOnClickListener(v -> hide());
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
