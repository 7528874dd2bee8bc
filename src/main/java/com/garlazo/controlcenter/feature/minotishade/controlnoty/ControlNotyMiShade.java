/*
 * Builds the shade's content once it is inflated: a clock, a four-column grid of quick tiles read
 * from the stored "action_shade_select" list, a brightness slider and a notification list driven
 * by AdapterNotyMi. The notification adapter listens only while the view is attached to a window.
 * Each show() moves the slider to the current system brightness. Tiles report the action they want
 * opened through openSystemCallback, which fills and shows the in-panel dialog. updateColor
 * reapplies the light or dark style, and updateBgIcon redraws the tiles or first reloads them.
 */
package com.garlazo.controlcenter.feature.minotishade.controlnoty;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;
import com.garlazo.controlcenter.feature.controlios14.view.control.ControlCenterView;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;
import com.garlazo.controlcenter.feature.micontrol.adapter.AdapterNotyMi;
import com.garlazo.controlcenter.feature.micontrol.view.control.ControlMiCenterView;
import com.garlazo.controlcenter.feature.minotishade.controlnoty.childview.view.ItemControlMiShade;
import com.garlazo.controlcenter.utils.helper.rcvhepler.NpaLinearLayoutManager;
import com.garlazo.controlcenter.views.ViewDialogOpenSystem;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapHolder;
import unnamed.CloseMiControlCallback;
import unnamed.DeviceUtils;

/**
 * The MIUI-style notification shade (type 13), opened by the one full-length handle. It zooms and
 * fades in on show() and out on close. Its content frame in mi_shade_control_center holds the
 * clock and signal row, the quick tiles of action_shade_select (rcvShadeControl, four to a row),
 * the brightness slider and the notification rows (rcvNotyShade, as on the MIUI notification
 * panel).
 */
public class ControlNotyMiShade extends PanelLayout {
    /**
     * Told when the shade closes (see onClosed); while null, a close is not reported to anyone.
     */
    public ControlCenterView.OnControlCenterListener listener;
    public TextClock tvClock;
    public RecyclerView rcvShadeControl;
    public RecyclerView rcvNotyShade;
    public SeekBar seekBrightness;
    public ViewDialogOpenSystem dialogOpenSystem;
    /**
     * Starts empty and is replaced in onFinishInflate and updateBgIcon(true); TileAdapter reads
     * this field directly, so each replacement must be followed by notifyDataSetChanged, as both
     * callers do.
     */
    public List<InfoSystem> actions = new ArrayList<>();
    public TileAdapter tileAdapter;
    public AdapterNotyMi adapterNotyMi;

    /**
     * Handed to every tile on bind; it uses dialogOpenSystem, which is only set in
     * onFinishInflate.
     */
    public final CloseMiControlCallback openSystemCallback = action -> {
        dialogOpenSystem.setContent(action);
        dialogOpenSystem.setVisible(true);
    };

    public ControlNotyMiShade(Context context) {
        super(context);
    }

    public ControlNotyMiShade(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlNotyMiShade(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvClock = findViewById(R.id.tvClockShade);
        rcvShadeControl = findViewById(R.id.rcvShadeControl);
        rcvNotyShade = findViewById(R.id.rcvNotyShade);
        seekBrightness = findViewById(R.id.seekBrightnessShade);
        dialogOpenSystem = findViewById(R.id.dialogOpenSystem);

        // The tiles are loaded before the adapter is attached, so the first layout already counts
        // them in getItemCount.
        actions = ControlMiCenterView.loadActions("action_shade_select");
        // Four spans per row: for example eight stored tiles make two rows and nine make three.
        rcvShadeControl.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tileAdapter = new TileAdapter();
        rcvShadeControl.setAdapter(tileAdapter);

        rcvNotyShade.setLayoutManager(new NpaLinearLayoutManager(getContext()));
        // With no item animator, row inserts and removals take effect at once, with no animation.
        rcvNotyShade.setItemAnimator(null);
        adapterNotyMi = new AdapterNotyMi();
        rcvNotyShade.setAdapter(adapterNotyMi);

        // The slider's range is the device's maximum brightness; its position is set each time in
        // show().
        seekBrightness.setMax(DeviceUtils.getMaxBrightness(getContext()));
        seekBrightness.setOnSeekBarChangeListener(brightnessListener);
        // The clock's colour is set once here, and again in updateColor when the style changes.
        tvClock.setTextColor(textColor());
    }

    /** Drags set the brightness; without the WRITE_SETTINGS grant the first touch asks for it. */
    public final SeekBar.OnSeekBarChangeListener brightnessListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress in show() also calls this, with fromUser false; without the check,
            // opening the shade would write the current brightness back to the system.
            if (fromUser) {
                DeviceUtils.setBrightness(getContext(), progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Writing brightness needs the WRITE_SETTINGS grant; the drag still proceeds, but its
            // writes go through DeviceUtils.setBrightness without that grant.
            if (!Settings.System.canWrite(getContext())) {
                DeviceUtils.requestPermissions(getContext(), new String[]{Manifest.permission.WRITE_SETTINGS});
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rows follow NotificationListener only from attach to detach; stopping comes before super
        // so it happens while the view is still attached.
        adapterNotyMi.startListening();
    }

    @Override
    protected void onDetachedFromWindow() {
        adapterNotyMi.stopListening();
        super.onDetachedFromWindow();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() on every open, so a brightness change made elsewhere while the
        // shade was closed shows on the slider.
        seekBrightness.setProgress(DeviceUtils.getBrightness(getContext()));
    }

    public void setOnControlCenterListener(ControlCenterView.OnControlCenterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void setUpBg() {
        applyBackground(BitmapHolder.getInstance().getBitmap());
    }

    /** The light or dark style: the content frame, the clock, the tiles' labels and new rows. */
    public void updateColor() {
        applyStyle();
        tvClock.setTextColor(textColor());
        // Rebinding each tile makes data() call the tile's updateColor and setOn again, so labels
        // and the off colour take the new style.
        tileAdapter.notifyDataSetChanged();
        // Dropping and re-setting the adapter throws away every row holder, so all rows are
        // created anew in the new style.
        rcvNotyShade.setAdapter(null);
        rcvNotyShade.setAdapter(adapterNotyMi);
    }

    /** Redraws the tiles; with reload, after reading the stored tiles again. */
    public void updateBgIcon(boolean reload) {
        if (reload) {
            actions = ControlMiCenterView.loadActions("action_shade_select");
        }
        tileAdapter.notifyDataSetChanged();
    }

    private int textColor() {
        // Style 0 is light and gives color_title; any other stored value gives opaque white.
        return prefs.getInt("style_selected", 0) == 0 ? ContextCompat.getColor(getContext(), R.color.color_title) : 0xFFFFFFFF;
    }

    public class TileAdapter extends RecyclerView.Adapter<TileAdapter.TileHolder> {
        public class TileHolder extends RecyclerView.ViewHolder {
            public final ItemControlMiShade tile;

            public TileHolder(ItemControlMiShade tile) {
                super(tile);
                this.tile = tile;
            }
        }

        @NonNull
        @Override
        public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Tiles are made in code, not inflated, and fill the grid cell's width.
            ItemControlMiShade tile = new ItemControlMiShade(parent.getContext());
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TileHolder(tile);
        }

        @Override
        public void onBindViewHolder(@NonNull TileHolder holder, int position) {
            // Binds the tile to the action at this position and gives it the callback that opens
            // the dialog.
            holder.tile.data(actions.get(position), openSystemCallback);
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }
    }
}
