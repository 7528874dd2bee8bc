/*
 * A row of four text tabs that tracks one selected edge and reports changes to an optional
 * listener. Each tab's click handler calls selectEdge. That method greys all four tabs, gives the
 * chosen one the highlight colour and calls the matching listener method. The initial state is
 * TOP, highlighted during inflation without any callback.
 */
package com.garlazo.controlcenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.LayoutTabEdgeBinding;
import com.garlazo.controlcenter.ui.main.edgetriggers.SettingTouchFragment;

public class TabLayoutEdge extends LinearLayout {
    public LayoutTabEdgeBinding binding;
    /**
     * Starts as TOP to match the highlight set in initViews; selectEdge compares against it to
     * skip repeat selections.
     */
    public SettingTouchFragment.Edge selectedEdge = SettingTouchFragment.Edge.TOP;

    public TabLayoutEdge(@NonNull Context context) {
        super(context);
        initViews();
    }

    public TabLayoutEdge(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TabLayoutEdge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        binding = LayoutTabEdgeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Only the top tab is coloured here; the others keep the layout's colour, mirroring the
        // default selectedEdge.
        binding.tvTop.setTextColor(ContextCompat.getColor(getContext(), R.color.color_007AFF));
        binding.tvTop.setOnClickListener(this::onTopClicked);
        binding.tvLeft.setOnClickListener(this::onLeftClicked);
        binding.tvRight.setOnClickListener(this::onRightClicked);
        binding.tvBottom.setOnClickListener(this::onBottomClicked);
    }

    private void onTopClicked(View v) {
        selectEdge(SettingTouchFragment.Edge.TOP);
    }

    private void onLeftClicked(View v) {
        selectEdge(SettingTouchFragment.Edge.LEFT);
    }

    private void onRightClicked(View v) {
        selectEdge(SettingTouchFragment.Edge.RIGHT);
    }

    private void onBottomClicked(View v) {
        selectEdge(SettingTouchFragment.Edge.BOTTOM);
    }

    /**
     * Repeating the current edge returns early with no recolouring and no callback, so tapping TOP
     * right after creation notifies nothing. On a real change all four tabs are reset before one
     * is highlighted, so exactly one tab carries the highlight colour afterwards.
     */
    public final void selectEdge(SettingTouchFragment.Edge newEdge) {
        if (selectedEdge == newEdge) {
            return;
        }
        selectedEdge = newEdge;
        int unselectedColor = ContextCompat.getColor(getContext(), R.color.color_77777B);
        binding.tvTop.setTextColor(unselectedColor);
        binding.tvLeft.setTextColor(unselectedColor);
        binding.tvRight.setTextColor(unselectedColor);
        binding.tvBottom.setTextColor(unselectedColor);
        switch (selectedEdge) {
            case TOP:
                binding.tvTop.setTextColor(ContextCompat.getColor(getContext(), R.color.color_007AFF));
                if (tabListener != null) {
                    tabListener.onTopSelected();
                }
                break;
            case LEFT:
                binding.tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.color_007AFF));
                if (tabListener != null) {
                    tabListener.onLeftSelected();
                }
                break;
            case RIGHT:
                binding.tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_007AFF));
                if (tabListener != null) {
                    tabListener.onRightSelected();
                }
                break;
            case BOTTOM:
                binding.tvBottom.setTextColor(ContextCompat.getColor(getContext(), R.color.color_007AFF));
                if (tabListener != null) {
                    tabListener.onBottomSelected();
                }
                break;
        }
    }

    /**
     * Null until setOnTabListener is called; selections still recolour the tabs but report nothing
     * while it is null.
     */
    public EdgeTabListener tabListener;

    public void setOnTabListener(EdgeTabListener listener) {
        this.tabListener = listener;
    }

    /**
     * One method per edge; selectEdge calls only the one for the newly selected edge.
     */
    public interface EdgeTabListener {
        void onTopSelected();

        void onLeftSelected();

        void onRightSelected();

        void onBottomSelected();
    }
}
