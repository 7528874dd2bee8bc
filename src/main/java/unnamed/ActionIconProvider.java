/*
 * Holds the default tiles as name and settings-action pairs, and maps each tile name to a
 * drawable. getDefaultActions walks the table in order and builds one InfoSystem per row, taking
 * its icon from getIcon. The table and the switch therefore have to stay in step by name: a row
 * whose name the switch lacks gets icon 0.
 */
package unnamed;

import android.content.res.Resources;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * The MIUI tiles: their default order (the control centre takes the first 16, the shade 17), the
 * system screen each opens (uri) and their icons, looked up by name.
 */
public class ActionIconProvider {
    /**
     * Each row is {name, intent action}, and the row order is the default tile order. An empty
     * action marks a tile with no settings screen listed here. Dark Mode and Rotate share the
     * display settings action.
     */
    private static final String[][] ACTIONS = {
            {"Wifi", "android.settings.WIFI_SETTINGS"},
            {"Data mobile", "android.settings.DATA_ROAMING_SETTINGS"},
            {"Bluetooth", "android.settings.BLUETOOTH_SETTINGS"},
            {"Flash light", ""},
            {"Sound", "android.settings.SOUND_SETTINGS"},
            {"Airplane mode", "android.settings.AIRPLANE_MODE_SETTINGS"},
            {"Location", "android.settings.LOCATION_SOURCE_SETTINGS"},
            {"Do Not Disturb", "android.settings.ZEN_MODE_SETTINGS"},
            {"Host post", "android.settings.WIRELESS_SETTINGS"},
            {"Battery", "android.settings.BATTERY_SAVER_SETTINGS"},
            {"Dark Mode", "android.settings.DISPLAY_SETTINGS"},
            {"Night Light", "android.settings.NIGHT_DISPLAY_SETTINGS"},
            {"Sync", "android.settings.SYNC_SETTINGS"},
            {"Rotate", "android.settings.DISPLAY_SETTINGS"},
            {"Screenshot", ""},
            {"Screen record", ""},
            {"Camera", "android.media.action.STILL_IMAGE_CAMERA"},
    };

    /**
     * Matching on the tile name is exact and case-sensitive. An unrecognised name yields 0, which
     * is not a valid resource id. A null name throws NullPointerException from the string switch.
     */
    public int getIcon(String name) {
        switch (name) {
            case "Wifi": return R.drawable.wifi_3;
            case "Data mobile": return R.drawable.wave_4;
            case "Bluetooth": return R.drawable.ic_mi_bluetooth;
            case "Flash light": return R.drawable.flashlight_off;
            case "Sound": return R.drawable.ic_mi_sounds;
            case "Airplane mode": return R.drawable.ic_mi_airplane;
            case "Location": return R.drawable.ic_mi_location;
            case "Do Not Disturb": return R.drawable.ic_mi_dnd;
            case "Host post": return R.drawable.ic_mi_hotspot;
            case "Battery": return R.drawable.ic_low_power_mode;
            case "Dark Mode": return R.drawable.ic_dark_mode;
            case "Night Light": return R.drawable.ic_mi_night_light;
            case "Sync": return R.drawable.ic_mi_sync;
            case "Rotate": return R.drawable.ic_mi_rotate;
            case "Screenshot": return R.drawable.ic_mi_screenshot;
            case "Screen record": return R.drawable.record_circle_small;
            case "Camera": return R.drawable.camera;
            default: return 0;
        }
    }

    /**
     * Builds a fresh list on each call. The row index i becomes the fourth constructor argument,
     * so Camera, the last of the 17 rows, gets 16.
     */
    public List<InfoSystem> getDefaultActions(Resources resources) {
        List<InfoSystem> list = new ArrayList<>();
        for (int i = 0; i < ACTIONS.length; i++) {
            InfoSystem infoSystem = new InfoSystem(ACTIONS[i][0], "", ACTIONS[i][1], i);
            infoSystem.setIcon(getIcon(ACTIONS[i][0]));
            list.add(infoSystem);
        }
        return list;
    }
}
