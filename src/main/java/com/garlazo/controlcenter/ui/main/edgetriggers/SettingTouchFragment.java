package com.garlazo.controlcenter.ui.main.edgetriggers;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.ActivitySettingTouchBinding;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.base.BaseBindingFragment;
import com.garlazo.controlcenter.views.TabLayoutEdge;

/**
 * Edge triggers: the edge the handles sit on, whether they are on, their length, their colours and
 * vibration. Each change is stored at once and the running service is told: edge, length and colours
 * through the broadcast_change_setting_touch broadcast (change_type 0 re-layout, 1 length, 2 control
 * colour, 3 notification colour), the switch through updateEnableState. While the screen is resumed
 * the handles can be dragged along their edge (isSetting).
 */
public class SettingTouchFragment extends BaseBindingFragment<ActivitySettingTouchBinding, SettingTouchViewModel> {
    /** True while the screen is open: the edge handles can then be dragged along their edge. */
    public static boolean isSetting = false;

    /** The tabs of TabLayoutEdge, each with the position_touch value the service reads. */
    public enum Edge {
        TOP(0), LEFT(1), RIGHT(3), BOTTOM(2);

        public final int position;

        Edge(int position) {
            this.position = position;
        }

        public static Edge fromPosition(int position) {
            for (Edge edge : values()) {
                if (edge.position == position) {
                    return edge;
                }
            }
            return TOP;
        }
    }

    /** The handle colours offered, in the order of edge_color_names; 0, the default, draws nothing. */
    private static final int[] COLORS = {0x00000000, 0x99FFFFFF, 0x998E8E93, 0x99007AFF, 0x99FF3B30, 0x9934C759, 0x99FFCC00};
    /** The size bar is the handle length in percent of half the screen width (the service's scale). */
    private static final int MIN_SIZE_PERCENT = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_touch;
    }

    @Override
    public Class<SettingTouchViewModel> getViewModel() {
        return SettingTouchViewModel.class;
    }

    @Override
    public void onPermissionGranted() {
        showActivate();
    }

    @Override
    public void onCreatedView(View view, @Nullable Bundle savedInstanceState) {
        setUpPaddingStatusBar(binding.layoutParent);
        binding.icBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.tvActivate.setText(String.format(getString(R.string.text_activate_home), getString(R.string.text_title_setting)));
        binding.tvActivate.setOnClickListener(v -> activate());
        // The service has no length or place setting apart from the size: the handles are placed by
        // dragging them while this screen is open.
        binding.lnLength.setVisibility(View.GONE);
        binding.lnPosition.setVisibility(View.GONE);

        Edge edge = Edge.fromPosition(viewModel.getPosition());
        binding.tlEdge.selectEdge(edge);
        showEdge(edge);
        binding.tlEdge.setOnTabListener(new TabLayoutEdge.EdgeTabListener() {
            @Override
            public void onTopSelected() {
                chooseEdge(Edge.TOP);
            }

            @Override
            public void onLeftSelected() {
                chooseEdge(Edge.LEFT);
            }

            @Override
            public void onRightSelected() {
                chooseEdge(Edge.RIGHT);
            }

            @Override
            public void onBottomSelected() {
                chooseEdge(Edge.BOTTOM);
            }
        });

        binding.swEnabled.setChecked(viewModel.isEnabled());
        binding.swEnabled.setOnCheckedChangeListener(isChecked -> {
            viewModel.setEnabled(isChecked);
            if (NotyControlCenterService.getInstance() != null) {
                NotyControlCenterService.getInstance().updateEnableState();
            }
        });
        binding.swVibrate.setChecked(viewModel.isVibrate());
        binding.swVibrate.setOnCheckedChangeListener(isChecked -> viewModel.setVibrate(isChecked));

        // The stored length is shown before the listener is set, so only the user's moves are sent.
        binding.seekBarSize.setProgress(Math.round(viewModel.getWidthTouch(halfWidth()) * 100f / halfWidth()));
        binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int width = halfWidth() * Math.max(progress, MIN_SIZE_PERCENT) / 100;
                viewModel.setWidthTouch(width);
                sendChange(1, "size_touch", width);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        showColor(binding.tvColorNoty, viewModel.getNotyColor());
        showColor(binding.tvColorControl, viewModel.getControlColor());
        binding.tvColorNoty.setOnClickListener(v -> chooseColor(true));
        binding.tvColorControl.setOnClickListener(v -> chooseColor(false));
        loadAdsBanner(binding.bannerContainer, getResources().getResourceEntryName(R.string.admob_banner_id_home), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isSetting = true;
        showActivate();
    }

    @Override
    public void onPause() {
        isSetting = false;
        super.onPause();
    }

    private int halfWidth() {
        return App.overlayHelper.width / 2;
    }

    private void chooseEdge(Edge edge) {
        viewModel.setPosition(edge.position);
        showEdge(edge);
        sendChange(0, null, 0);
    }

    private void showEdge(Edge edge) {
        binding.tvDesTopEdge.setVisibility(edge == Edge.TOP ? View.VISIBLE : View.GONE);
    }

    private void chooseColor(boolean noty) {
        TextView row = noty ? binding.tvColorNoty : binding.tvColorControl;
        new AlertDialog.Builder(requireContext())
                .setTitle(row.getText())
                .setItems(R.array.edge_color_names, (dialog, which) -> {
                    int color = COLORS[which];
                    if (noty) {
                        viewModel.setNotyColor(color);
                    } else {
                        viewModel.setControlColor(color);
                    }
                    showColor(row, color);
                    sendChange(noty ? 3 : 2, "color_touch", color);
                })
                .show();
    }

    /** A round swatch of the colour at the row's end, ringed so a clear one shows too. */
    private void showColor(TextView row, int color) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        swatch.setStroke(Math.round(density), 0xFFC7C7CC);
        swatch.setSize(Math.round(24 * density), Math.round(24 * density));
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, swatch, null);
    }

    /** Turns the handles on (is_enable 0) when the service has its permissions. */
    private void activate() {
        if (checkPermissionService()) {
            viewModel.setRunning();
            if (NotyControlCenterService.getInstance() != null) {
                NotyControlCenterService.getInstance().setUp();
            }
        } else {
            toastText(R.string.some_required_permission_is_disable);
        }
        showActivate();
    }

    private void showActivate() {
        boolean running = checkPermissionService() && viewModel.isRunning();
        binding.tvActivate.setVisibility(running ? View.GONE : View.VISIBLE);
    }

    /** Tells the running service (its receiver is not exported, so the broadcast stays in the app). */
    private void sendChange(int changeType, @Nullable String key, int value) {
        Intent intent = new Intent("broadcast_change_setting_touch").setPackage(requireContext().getPackageName());
        intent.putExtra("change_type", changeType);
        if (key != null) {
            intent.putExtra(key, value);
        }
        requireContext().sendBroadcast(intent);
    }
}
