/*
 * A control-panel tile that shows one system setting's icon, name and on/off state. data() binds
 * it once to an InfoSystem, and setUpData() then derives an action key from the displayed name and
 * registers listeners through the base class's enableListener. Setting changes come back through
 * callBackUpdateUi, which repaints the background and label, while sound-mode changes go through
 * changeTypeSound. Clicks zoom the icon for some actions and then defer to the base class.
 * Becoming visible re-reads the Sync state.
 */
package com.garlazo.controlcenter.feature.micontrol.view.control.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;

import unnamed.BooleanStateCallback;
import unnamed.CloseMiControlCallback;
import unnamed.DeviceUtils;
import unnamed.AppUtils;
import unnamed.NetworkHelper;

public class ItemExpandRecyclerview extends BaseItemRecyclerView {
    public boolean isFirst = true;
    private int pos;

    private CloseMiControlCallback closeMiControlView;

    /**
     * The key is recomputed from the current label text on each call, so it matches whatever
     * setIconText last wrote into nameAction.
     */
    private final BooleanStateCallback callBackUpdateUi = new BooleanStateCallback() {
        @Override
        public void onStateChanged(String keyString, boolean stateAction) {
            if (!keyString.equals(AppUtils.getActionKey(getContext(), nameAction.getText().toString())))
                return;
            boolean isOn;
            // For mobile data the incoming flag is ignored. The tile shows on only when data is
            // supported, airplane mode is off and NetworkHelper reports enabled, so airplane mode
            // on gives off even if the flag is true.
            if (infoSystem.getName().equals("Data mobile")) {
                isOn = DeviceUtils.isMobileDataSupported(context)
                        && !DeviceUtils.isAirplaneModeOn(getContext())
                        && new NetworkHelper(getContext()).isEnabled();
                setBg(isOn);
                updateText(isOn);
                return;
            }
            setBg(stateAction);
            updateText(stateAction);
        }
    };
    public ItemExpandRecyclerview(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ItemExpandRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemExpandRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private TextView nameAction, stateAction;

    private ImageView imgIcon;
    private ConstraintLayout parentItemExpand;
    private InfoSystem infoSystem;
    public Context context;

    private void init(Context context) {
        this.context = context;
        setLayerType(View.LAYER_TYPE_NONE, null);
        LayoutInflater.from(getContext()).inflate(R.layout.view_item_expand, this);
        findLayout();
        parentItemExpand.setOnClickListener(this);
        parentItemExpand.setOnLongClickListener(view -> onLongClickFromChild());
    }

    private void findLayout() {
        parentItemExpand = findViewById(R.id.parentItemExpand);
        imgIcon = findViewById(R.id.imgIcon);
        nameAction = findViewById(R.id.nameAction);
        stateAction = findViewById(R.id.stateAction);
    }

    /**
     * Only the first call binds. Later calls are ignored, so the tile keeps its first InfoSystem,
     * position and close callback. The background starts unselected until a state arrives.
     */
    public void data(InfoSystem infoSystem, int pos, CloseMiControlCallback closeMiControlView) {
        if (isFirst) {
            setBg(false);
            isFirst = false;
            this.pos = pos;
            this.infoSystem = infoSystem;
            this.closeMiControlView = closeMiControlView;
            imgIcon.setImageResource(infoSystem.getIcon());
            nameAction.setText(AppUtils.getDisplayName(getContext(), infoSystem.getName()));
            setUpData();
        }
    }

    /**
     * Stays empty until setUpData runs, so an earlier click matches no case in onClick.
     */
    private String action = "";

    private void setUpData() {
        // The key comes from the display name, so this line must run after data() has set
        // nameAction.
        action = AppUtils.getActionKey(getContext(), nameAction.getText().toString());
        enableListener(
                infoSystem.getUri(),
                action,
                (keyString, stateAction) -> {
                    // For sound keys the integer state goes to changeTypeSound instead of the
                    // boolean UI callback.
                    if (keyString.equals("Sound") || keyString.equals("Vibrate") || keyString.equals("Silent")) {
                        changeTypeSound(stateAction);
                    }
                },
                callBackUpdateUi,
                closeMiControlView
        );
        // Flash light and Wifi get no initial state here. The other listed actions push their
        // current state once so the tile is correct before any change event.
        if (action.equals("Flash light") || action.equals("Wifi")) {
        } else if (action.equals("Data mobile")) {
            callBackUpdateUi.onStateChanged(action, contentDataMobile.mobileDataHelper.isEnabled());
        } else if (action.equals("Bluetooth")) {
            callBackUpdateUi.onStateChanged(action, mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
        } else if (action.equals("Dark Mode")) {
            // Dark Mode updates only the background, not the label. It is on only when the masked
            // uiMode equals UI_MODE_NIGHT_YES.
            setBg((App.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        }
    }

    // 0 = silent, 1 = vibrate, 2 = sound
    private void changeTypeSound(int i) {
        setIconText(i);
        // For example, 1 gives the vibrate icon, a selected background and a visible "on" label. A
        // value outside 0 to 2 still passes through setIconText, which shows the sound icon, but
        // leaves the background and label unchanged.
        switch (i) {
            case 0:
                setBg(false);
                updateText(false);
                break;
            case 1:
            case 2:
                setBg(true);
                updateText(true);
                break;
        }
    }

    private void setBg(boolean isBg) {
        stopAniZoom();
        // Keeps clickFlash in step with the shown background.
        clickFlash = isBg;
        if (isBg) {
            setBackgroundResource(R.drawable.bg_ripple_select_setting);
        } else {
            setBackgroundResource(R.drawable.bg_ripple_setting);
        }
    }

    private void setIconText(int i) {
        // These defaults serve case 2 and any unlisted value.
        int idIcon = R.drawable.ic_mi_sounds;
        String sound = getContext().getString(R.string.text_sound);
        switch (i) {
            case 0:
                idIcon = R.drawable.ic_mi_sound_silent;
                sound = getContext().getString(R.string.text_silent);
                break;
            case 1:
                idIcon = R.drawable.ic_mi_vibrate;
                sound = getContext().getString(R.string.text_vibrate);
                break;
        }
        nameAction.setText(sound);
        imgIcon.setImageResource(idIcon);
    }

    private void updateText(boolean isOn) {
        stateAction.setText(getContext().getString(isOn ? R.string.text_on : R.string.text_off));
        // Off uses GONE, so the hidden label takes no layout space.
        if (isOn) {
            stateAction.setVisibility(VISIBLE);
        } else {
            stateAction.setVisibility(GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View view) {
        // Only these actions zoom the icon. Every click, animated or not, still reaches the base
        // handler.
        switch (action) {
            case "Location":
            case "Battery":
            case "Wifi":
            case "Bluetooth":
            case "Data mobile":
            case "Airplane mode":
            case "Host post":
            case "Night Light":
            case "Dark Mode":
                statAniZoom(imgIcon);
                break;
                default:
                    break;
        }

        super.onClick(view);
    }

    private void updateStatusActionSync() {
        // Sync is polled only here, on visibility, and only its background is updated.
        if (action.equals("Sync")) {
            setBg(DeviceUtils.isSyncEnabled());
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Checks this view's own visibility flag, not changedView's, so the refresh runs only
        // while this tile itself is VISIBLE.
        if (getVisibility() == VISIBLE) {
            updateStatusActionSync();
        }
    }

}
