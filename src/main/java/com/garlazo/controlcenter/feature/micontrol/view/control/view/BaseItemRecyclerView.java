/*
 * Ties a tile to one system setting, chosen by a string key. enableListener drops any earlier
 * subscription, stores the uri, key and callbacks, and registerListener then subscribes the
 * matching receiver, content observer or torch controller and reports the current state at once.
 * Attaching to a window subscribes again and detaching releases everything, so at most one source
 * is held at a time. onClick switches the setting in place where the platform allows it and
 * otherwise falls back to the tile's screen, the panel's dialog or a grant screen; for most keys
 * the state callbacks, not onClick, report the new state.
 */
package com.garlazo.controlcenter.feature.micontrol.view.control.view;

import android.accessibilityservice.AccessibilityService;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.micontrol.listener.ActionDoNotDisturb;
import com.garlazo.controlcenter.feature.micontrol.listener.ActionLocationBroadcastReceiver;
import com.garlazo.controlcenter.feature.micontrol.listener.ActionRingerMode;
import com.garlazo.controlcenter.feature.micontrol.listener.WifiBroadcastReceiver;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.RequestPermissionActivity;

import unnamed.AdsLogger;
import unnamed.AppUtils;
import unnamed.BooleanStateCallback;
import unnamed.CloseMiControlCallback;
import unnamed.DeviceUtils;
import unnamed.FlashController;
import unnamed.NetworkHelper;
import unnamed.RingerModeCallback;

/**
 * A MIUI tile (the control centre's ItemExpandRecyclerview, the shade's ItemControlMiShade). Its
 * action key, given to enableListener, picks the receiver that reports the system state under
 * that key while the tile is attached, and what a tap does: switch the setting where an app can
 * (Wi-Fi, Bluetooth, torch, ringer, Do Not Disturb, sync, rotation), hand the settings an app
 * cannot switch to the panel (CloseMiControlCallback: ViewDialogOpenSystem), or open a screen.
 * A long press opens the tile's system screen (its uri).
 */
public class BaseItemRecyclerView extends FrameLayout implements View.OnClickListener {
    /** The shown state: on (or the torch lit). The subclass keeps it equal to what it shows. */
    public boolean clickFlash;
    /**
     * Null when the device has no Bluetooth service or adapter; every use checks it first.
     */
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * Built once per view and reused by every "Data mobile" subscription; registerListener only
     * points its callback and key at the current tile.
     */
    public ContentDataMobile contentDataMobile;

    /**
     * Intent action for the tile's screen; an empty value makes openUri do nothing.
     */
    public String uri = "";
    public String actionKey = "";
    public RingerModeCallback valueListener;
    public BooleanStateCallback stateListener;
    public CloseMiControlCallback closeCallback;
    /**
     * At most one of receiver, observer and flashController is set at a time, and registerListener
     * treats any of them as already subscribed.
     */
    public BroadcastReceiver receiver;
    public ContentObserver observer;
    public FlashController flashController;
    public ObjectAnimator zoomAnimator;

    public BaseItemRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // getSystemService can return null where the service is absent, hence the check.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        contentDataMobile = new ContentDataMobile(context);
    }

    /** Follows the system state of the action (see the class comment) and keeps what taps need. */
    public void enableListener(String uri, String action, RingerModeCallback valueListener,
                               BooleanStateCallback stateListener, CloseMiControlCallback closeCallback) {
        // Unregister first: with the old source still set, registerListener would return early and
        // keep following the old key.
        unregisterListener();
        // A null uri becomes empty, so the isEmpty check in openUri cannot throw.
        this.uri = uri == null ? "" : uri;
        this.actionKey = action;
        this.valueListener = valueListener;
        this.stateListener = stateListener;
        this.closeCallback = closeCallback;
        registerListener();
    }

    /** Registers the action's receiver (once) and reports the current state. */
    public final void registerListener() {
        // Prevents a double subscription when onAttachedToWindow follows enableListener, and a
        // tile without a key yet subscribes to nothing.
        if (receiver != null || observer != null || flashController != null || actionKey.isEmpty()) {
            return;
        }
        // Registering and unregistering must use the same context, and unregisterListener also
        // uses the application context.
        Context context = getContext().getApplicationContext();
        // The lambdas and anonymous receivers capture this copy, so each report carries the key
        // that was current when the source was registered.
        String key = actionKey;
        switch (key) {
            case "Wifi":
                register(new WifiBroadcastReceiver(stateListener, key), WifiManager.WIFI_STATE_CHANGED_ACTION);
                // Reports the state now, so the tile is right before any change arrives.
                stateListener.onStateChanged(key, wifiManager().isWifiEnabled());
                break;
            case "Bluetooth":
                register(stateReceiver(() -> mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()),
                        BluetoothAdapter.ACTION_STATE_CHANGED);
                stateListener.onStateChanged(key, mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
                break;
            case "Data mobile":
                contentDataMobile.callback = stateListener;
                contentDataMobile.key = key;
                observer = contentDataMobile;
                context.getContentResolver().registerContentObserver(Settings.Global.getUriFor("mobile_data"), false, observer);
                // contentDataMobile is both the registered observer and the state source; it
                // reports again only on later changes.
                stateListener.onStateChanged(key, contentDataMobile.mobileDataHelper.isEnabled());
                break;
            case "Airplane mode":
                register(stateReceiver(() -> DeviceUtils.isAirplaneModeOn(context)), Intent.ACTION_AIRPLANE_MODE_CHANGED);
                stateListener.onStateChanged(key, DeviceUtils.isAirplaneModeOn(context));
                break;
            case "Location":
                register(new ActionLocationBroadcastReceiver(stateListener, key, context), LocationManager.PROVIDERS_CHANGED_ACTION);
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider counts as location being on.
                stateListener.onStateChanged(key, locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
                break;
            case "Do Not Disturb":
                register(new ActionDoNotDisturb(stateListener, key, context), NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED);
                stateListener.onStateChanged(key, AppUtils.isDoNotDisturbOn(context));
                break;
            case "Sound":
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                register(new ActionRingerMode(valueListener, key, context), AudioManager.RINGER_MODE_CHANGED_ACTION);
                // The ringer tile reports through valueListener with the int mode, not through the
                // boolean stateListener.
                valueListener.onRingerModeChanged(key, audioManager.getRingerMode());
                break;
            case "Flash light":
                // The torch callback reports the current state once registered.
                flashController = new FlashController(context, stateListener, key);
                break;
            case "Host post":
                // The hotspot state broadcast (sticky): its "wifi_state" 13 is enabled.
                register(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        stateListener.onStateChanged(key, intent.getIntExtra("wifi_state", 0) == 13);
                    }
                }, "android.net.wifi.WIFI_AP_STATE_CHANGED");
                // No direct read follows; the first report comes from the broadcast the system
                // delivers on registration.
                break;
            case "Battery":
                register(stateReceiver(() -> DeviceUtils.isLowPowerMode(context)), PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
                stateListener.onStateChanged(key, DeviceUtils.isLowPowerMode(context));
                break;
            case "Sync":
                // Nothing is subscribed for sync, so this tile updates only after its own tap or a
                // new registration.
                stateListener.onStateChanged(key, DeviceUtils.isSyncEnabled());
                break;
            case "Rotate":
                // The main-looper Handler makes onChange, and so the callback, run on the UI
                // thread.
                observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        stateListener.onStateChanged(key, isAutoRotateOn());
                    }
                };
                context.getContentResolver().registerContentObserver(
                        Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, observer);
                stateListener.onStateChanged(key, isAutoRotateOn());
                break;
            // Keys such as "Dark Mode", "Screenshot" or "Screen record" subscribe to nothing and
            // report no state.
            default:
                break;
        }
    }

    public final void unregisterListener() {
        Context context = getContext().getApplicationContext();
        if (receiver != null) {
            // Each field is set to null after release so a later registerListener can subscribe
            // again.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
        if (flashController != null) {
            flashController.release();
            flashController = null;
        }
    }

    private void register(BroadcastReceiver receiver, String action) {
        this.receiver = receiver;
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to it, while the system's protected
        // broadcasts used here still arrive.
        ContextCompat.registerReceiver(getContext().getApplicationContext(), receiver,
                new IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private interface State {
        boolean isOn();
    }

    /** A receiver that reports the state read anew on each broadcast. */
    private BroadcastReceiver stateReceiver(State state) {
        // Captured per receiver, like the key in registerListener.
        String key = actionKey;
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                stateListener.onStateChanged(key, state.isOn());
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again when a tile that kept its key is reattached; a tile without a key
        // returns early.
        registerListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the sources held on the application context, which would otherwise keep
        // reporting to this detached view, and ends any running pulse.
        unregisterListener();
        stopAniZoom();
        super.onDetachedFromWindow();
    }

    private WifiManager wifiManager() {
        return (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private boolean isAutoRotateOn() {
        // A missing setting reads as 0, meaning off.
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        String key = actionKey;
        switch (key) {
            case "Wifi": {
                boolean on = wifiManager().isWifiEnabled();
                // Apps targeting Android 10+ may not switch Wi-Fi: the system refuses, and the Wi-Fi
                // screen opens instead.
                if (wifiManager().setWifiEnabled(!on)) {
                    // Reported at once from the request; the Wi-Fi receiver reports again when the
                    // change actually lands.
                    stateListener.onStateChanged(key, !on);
                } else {
                    openUri();
                }
                break;
            }
            case "Bluetooth":
                toggleBluetooth();
                break;
            case "Flash light":
                if (!FlashController.hasFlash(context)) {
                    Toast.makeText(context, R.string.no_flash, Toast.LENGTH_SHORT).show();
                } else if (flashController != null) {
                    // clickFlash picks the direction, and the torch callback then reports the new
                    // state.
                    if (clickFlash) {
                        flashController.turnOff();
                    } else {
                        flashController.turnOn();
                    }
                }
                break;
            case "Sound":
                nextRingerMode();
                break;
            case "Do Not Disturb":
                // No report here: the interruption-filter receiver reports the change.
                DeviceUtils.toggleDoNotDisturb(context);
                break;
            case "Sync":
                // Read back after setting, so the report shows what the system actually holds.
                ContentResolver.setMasterSyncAutomatically(!DeviceUtils.isSyncEnabled());
                stateListener.onStateChanged(key, DeviceUtils.isSyncEnabled());
                break;
            case "Rotate":
                if (Settings.System.canWrite(context)) {
                    // Flips 1 to 0 or 0 to 1; the rotation observer then reports the new value.
                    Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, isAutoRotateOn() ? 0 : 1);
                } else {
                    // Without the write-settings grant, the panels close and this app's grant
                    // screen opens instead.
                    startScreen(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            Uri.parse("package:" + context.getPackageName())));
                }
                break;
            case "Data mobile":
            case "Dark Mode":
            case "Airplane mode":
            case "Host post":
            case "Battery":
            case "Location":
                // These keys are not switched here; the panel shows its dialog for the key, and a
                // null callback ignores the tap.
                if (closeCallback != null) {
                    closeCallback.onOpenSystem(key);
                }
                break;
            case "Screenshot":
                closePanels();
                NotyControlCenterService service = NotyControlCenterService.getInstance();
                if (service != null) {
                    // After the panel's close animation, so the panel is not in the picture.
                    postDelayed(() -> service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT), 500);
                }
                break;
            case "Screen record":
                closePanels();
                // The panels close before the permission request starts.
                DeviceUtils.requestPermissions(context, new String[]{RequestPermissionActivity.RECORD_VIDEO});
                break;
            default:
                // Night Light, Camera and any other tile open their screen.
                openUri();
                break;
        }
    }

    private void toggleBluetooth() {
        if (mBluetoothAdapter == null) {
            openUri();
            return;
        }
        boolean done;
        try {
            // enable and disable return false when refused; a SecurityException from a missing
            // permission is treated the same way.
            done = mBluetoothAdapter.isEnabled() ? mBluetoothAdapter.disable() : mBluetoothAdapter.enable();
        } catch (SecurityException e) {
            done = false;
        }
        // Apps targeting Android 13+ may not switch Bluetooth: its screen opens instead.
        if (!done) {
            openUri();
        }
    }

    /** Sound, vibrate, silent, sound ...; silent needs Do Not Disturb access on Android 7+. */
    private void nextRingerMode() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // NORMAL goes to VIBRATE, VIBRATE to SILENT, and SILENT or any other value back to NORMAL.
        int mode = audioManager.getRingerMode();
        int next = mode == AudioManager.RINGER_MODE_NORMAL ? AudioManager.RINGER_MODE_VIBRATE
                : mode == AudioManager.RINGER_MODE_VIBRATE ? AudioManager.RINGER_MODE_SILENT
                : AudioManager.RINGER_MODE_NORMAL;
        try {
            audioManager.setRingerMode(next);
        } catch (SecurityException e) {
            // When the change is refused, the mode stays as it was and the Do Not Disturb access
            // screen opens.
            startScreen(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        }
    }

    /** A long press opens the tile's system screen. */
    public boolean onLongClickFromChild() {
        openUri();
        return true;
    }

    /** Closes the panels and opens the tile's screen (its uri as an intent action). */
    public final void openUri() {
        // A tile with no uri ignores every tap that falls back here, long presses included, and
        // the panels stay open.
        if (uri.isEmpty()) {
            return;
        }
        startScreen(new Intent(uri));
    }

    private void startScreen(Intent intent) {
        // The panels close even when no activity is then found.
        closePanels();
        try {
            getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // A missing screen is only logged; the user sees nothing.
            AdsLogger.logException(e);
        }
    }

    private void closePanels() {
        NotyControlCenterService service = NotyControlCenterService.getInstance();
        if (service != null) {
            // Both panels are closed, whichever one the tile sits in.
            service.closeControlCenter();
            service.closeNotificationCenter();
        }
    }

    /** The icon pulses (shrinks and grows back) while the tap's change takes effect. */
    public void statAniZoom(View view) {
        // A running pulse is ended first, which jumps it to its final scale of 1, so quick
        // repeated taps never leave the icon shrunk.
        stopAniZoom();
        zoomAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f));
        // The full shrink and regrow, from 1 to 0.8 and back to 1, takes 400 ms.
        zoomAnimator.setDuration(400);
        zoomAnimator.start();
    }

    public void stopAniZoom() {
        if (zoomAnimator != null) {
            // end(), not cancel(), so the view is left at its final full size.
            zoomAnimator.end();
            zoomAnimator = null;
        }
    }

    /** Follows the mobile data switch (Settings.Global "mobile_data") and reports it under key. */
    public static class ContentDataMobile extends ContentObserver {
        public final NetworkHelper mobileDataHelper;
        public BooleanStateCallback callback;
        public String key;

        public ContentDataMobile(Context context) {
            super(new Handler(Looper.getMainLooper()));
            mobileDataHelper = new NetworkHelper(context);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Changes that arrive before the first "Data mobile" subscription sets a callback are
            // ignored.
            if (callback != null) {
                callback.onStateChanged(key, mobileDataHelper.isEnabled());
            }
        }
    }
}
