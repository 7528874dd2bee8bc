package com.garlazo.controlcenter.feature.micontrol.view.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;
import com.garlazo.controlcenter.feature.controlios14.view.control.ControlCenterView;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;
import com.garlazo.controlcenter.feature.controlios14.view.control.group4.SettingBrightnessView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group4.SettingVolumeView;
import com.garlazo.controlcenter.feature.micontrol.view.control.view.ItemExpandRecyclerview;
import com.garlazo.controlcenter.views.ViewDialogOpenSystem;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapHolder;
import unnamed.CloseMiControlCallback;
import unnamed.ScreenUtils;

/**
 * The MIUI-style control panel (type 12). It zooms and fades in on show() and out on close; its
 * content frame in mi_control_center holds the tiles of action_mi_select (rcvMiControl, as
 * ItemExpandRecyclerview) and the iOS panel's brightness and volume sliders; a tile whose setting
 * only the system can change shows ViewDialogOpenSystem.
 */
public class ControlMiCenterView extends PanelLayout {
    public ControlCenterView.OnControlCenterListener listener;
    /** Adapter of the tile list; null until the panel holds one. */
    public RecyclerView.Adapter<?> adapterSettingMiControl;
    public RecyclerView rcvMiControl;
    public ViewDialogOpenSystem dialogOpenSystem;
    public SettingBrightnessView brightnessView;
    public SettingVolumeView volumeView;
    public List<InfoSystem> actions = new ArrayList<>();

    public final CloseMiControlCallback openSystemCallback = action -> {
        dialogOpenSystem.setContent(action);
        dialogOpenSystem.setVisible(true);
    };

    public ControlMiCenterView(Context context) {
        super(context);
    }

    public ControlMiCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlMiCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rcvMiControl = findViewById(R.id.rcvMiControl);
        dialogOpenSystem = findViewById(R.id.dialogOpenSystem);
        brightnessView = findViewById(R.id.brightnessView);
        volumeView = findViewById(R.id.volumeView);
        // Asking for the brightness grant leaves the panel.
        brightnessView.setOnClickSettingListener(() -> {
            if (listener != null) {
                listener.onExit();
            }
        });
        actions = loadActions("action_mi_select");
        rcvMiControl.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapterSettingMiControl = new TileAdapter();
        rcvMiControl.setAdapter(adapterSettingMiControl);
    }

    /** The tiles stored under key (App writes them as InfoSystem JSON), with their icons. */
    public static List<InfoSystem> loadActions(String key) {
        List<InfoSystem> list = App.instance.parseInfoSystems(App.prefs.getString(key));
        for (InfoSystem infoSystem : list) {
            infoSystem.setIcon(App.instance.iconProvider.getIcon(infoSystem.getName()));
        }
        return list;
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

    @Override
    public void show() {
        super.show();
        brightnessView.updateIconBrightness();
    }

    public void setUpBg() {
        applyBackground(BitmapHolder.getInstance().getBitmap());
    }

    /** Reads the stored tiles again and redraws them, e.g. after their order or icons changed. */
    public void reloadRcc() {
        if (adapterSettingMiControl != null) {
            actions = loadActions("action_mi_select");
            adapterSettingMiControl.notifyDataSetChanged();
        }
    }

    /** The panel holds no title row yet, so there is no title to refresh. */
    public void setTextTitle() {
    }

    /** The panel holds no music tile yet, so there is no player name to show. */
    public void resetMusicView(String name) {
    }

    /** The tiles, four to a row; a tile binds once, so a view that shows another tile is reset. */
    public class TileAdapter extends RecyclerView.Adapter<TileAdapter.TileHolder> {
        public class TileHolder extends RecyclerView.ViewHolder {
            public final ItemExpandRecyclerview tile;
            public InfoSystem bound;

            public TileHolder(ItemExpandRecyclerview tile) {
                super(tile);
                this.tile = tile;
            }
        }

        @NonNull
        @Override
        public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemExpandRecyclerview tile = new ItemExpandRecyclerview(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(parent.getContext(), 92));
            int margin = ScreenUtils.dpToPx(parent.getContext(), 3);
            params.setMargins(margin, margin, margin, margin);
            tile.setLayoutParams(params);
            return new TileHolder(tile);
        }

        @Override
        public void onBindViewHolder(@NonNull TileHolder holder, int position) {
            InfoSystem infoSystem = actions.get(position);
            if (holder.bound != infoSystem) {
                holder.tile.isFirst = true;
                holder.bound = infoSystem;
            }
            holder.tile.data(infoSystem, position, openSystemCallback);
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }
    }
}
