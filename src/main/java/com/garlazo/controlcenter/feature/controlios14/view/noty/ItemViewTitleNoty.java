/*
 * Runs a two-tap clear-all on the title row: the first tap arms a confirmation, and the second
 * clears through the listener. The confirming flag and the icon/text visibility change together,
 * only in showConfirm. The views are looked up in onFinishInflate, so showConfirm, and setListener
 * with it, works only once inflation has finished.
 */
package com.garlazo.controlcenter.feature.controlios14.view.noty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.adapter.notygroup.NotyGroupAdapterVer2;

import unnamed.PreferenceHelper;

/**
 * The notification list's title row, "Notification Centre" and its clear-all button: a first tap
 * turns the clear icon into "Clear", a second clears everything through the listener's
 * onGroupClicked (the one listener call that names no group).
 */
public class ItemViewTitleNoty extends ConstraintLayout {
    private NotyGroupAdapterVer2.OnGroupNotyClickListener listener;
    private TextView tvClearAllNoty;
    private ImageView imgClearAllNoty;
    /**
     * True while the "Clear" text shows in place of the icon; the next tap clears.
     */
    private boolean confirming;

    public ItemViewTitleNoty(Context context) {
        super(context);
    }

    public ItemViewTitleNoty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewTitleNoty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvClearAllNoty = findViewById(R.id.tvClearAllNoty);
        imgClearAllNoty = findViewById(R.id.imgClearAllNoty);
        boolean light = new PreferenceHelper(getContext()).getInt("style_selected", 0) == 0;
        imgClearAllNoty.setImageResource(light
                ? R.drawable.ic_clean_item_child_noty : R.drawable.ic_clean_item_child_noty_dark);
        // Starts in the unarmed icon state.
        showConfirm(false);
        findViewById(R.id.cvDelete).setOnClickListener(v -> {
            if (!confirming) {
                showConfirm(true);
            } else {
                // The row resets before the listener is told, so it returns to the icon even when
                // no listener is set.
                showConfirm(false);
                if (listener != null) {
                    listener.onGroupClicked();
                }
            }
        });
    }

    private void showConfirm(boolean confirm) {
        confirming = confirm;
        tvClearAllNoty.setVisibility(confirm ? View.VISIBLE : View.GONE);
        imgClearAllNoty.setVisibility(confirm ? View.GONE : View.VISIBLE);
    }

    public void setListener(NotyGroupAdapterVer2.OnGroupNotyClickListener listener) {
        this.listener = listener;
        // A new listener also cancels any confirmation armed for the old one.
        showConfirm(false);
    }
}
