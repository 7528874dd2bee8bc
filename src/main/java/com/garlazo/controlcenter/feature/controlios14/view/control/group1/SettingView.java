/*
 * A control-panel tile that inflates a layout holding four toggle children (airplane, mobile data,
 * Wi-Fi, Bluetooth), relays their press callbacks to one OnSettingListener, and pushes state
 * updates down to them. Updates flow down through the update methods, while events flow up through
 * the listener, which may be null until setOnSettingListener is called. The tile's own touch
 * stream also reports down and up, and it turns a held press into onLongPress by posting a delayed
 * runnable on a Handler. The child fields are only usable after init has run from a constructor.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group1;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ConstraintLayoutBase;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;

public class SettingView extends ConstraintLayoutBase {
    /**
     * Assigned in init from the inflated layout; the four child fields are public, so callers can
     * reach the children directly as well as through the update methods.
     */
    public AirPlaneSettingView airPlaneAction;
    /**
     * Null until set; every forward below checks for null, so events before registration are
     * dropped.
     */
    public OnSettingListener onSettingListener;
    /**
     * The no-argument Handler binds to the looper of the constructing thread and is used only to
     * delay the long-press runnable.
     */
    private final Handler handler = new Handler();
    /**
     * Kept as one instance so that removeCallbacks on release cancels exactly the runnable posted
     * on press; a fresh lambda each time would not match.
     */
    private final Runnable runnable = this::onLongClick;
    public DataSettingView dataAction;
    public BluetoothSettingView bluetoothAction;
    public WifiSettingView wifiAction;

    public SettingView(Context context) {
        super(context);
        init(context);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this tile, so the
        // findViewById calls below must come after it or they return null.
        LayoutInflater.from(context).inflate(R.layout.layout_control_setting, this, true);
        airPlaneAction = findViewById(R.id.airplane_action);
        dataAction = findViewById(R.id.data_action);
        wifiAction = findViewById(R.id.wifi_action);
        bluetoothAction = findViewById(R.id.bluetooth_action);
        // Airplane mapping: press start and press repeat both report onAnimationEnd, press end
        // reports onTouchDown, and press cancel reports onTouchUp.
        airPlaneAction.setOnAnimationListener(new ImageBase.StateCallback() {
            @Override
            public void onPressStart() {
                if (onSettingListener != null) {
                    onSettingListener.onAnimationEnd();
                }
            }

            @Override
            public void onPressEnd() {
                if (onSettingListener != null) {
                    onSettingListener.onTouchDown();
                }
            }

            @Override
            public void onPressCancel() {
                if (onSettingListener != null) {
                    onSettingListener.onTouchUp();
                }
            }

            @Override
            public void onPressRepeat() {
                if (onSettingListener != null) {
                    onSettingListener.onAnimationEnd();
                }
            }
        });
        // Mobile data uses the same mapping as airplane.
        dataAction.setOnAnimationListener(new ImageBase.StateCallback() {
            @Override
            public void onPressStart() {
                if (onSettingListener != null) {
                    onSettingListener.onAnimationEnd();
                }
            }

            @Override
            public void onPressEnd() {
                if (onSettingListener != null) {
                    onSettingListener.onTouchDown();
                }
            }

            @Override
            public void onPressCancel() {
                if (onSettingListener != null) {
                    onSettingListener.onTouchUp();
                }
            }

            @Override
            public void onPressRepeat() {
                if (onSettingListener != null) {
                    onSettingListener.onAnimationEnd();
                }
            }
        });
        // Wi-Fi differs from airplane only in press start, which reports onWifiToggled instead of
        // onAnimationEnd.
        wifiAction.setOnAnimationListener(new ImageBase.StateCallback() {
            @Override
            public void onPressStart() {
                if (onSettingListener != null) {
                    onSettingListener.onWifiToggled();
                }
            }

            @Override
            public void onPressEnd() {
                if (onSettingListener != null) {
                    onSettingListener.onTouchDown();
                }
            }

            @Override
            public void onPressCancel() {
                if (onSettingListener != null) {
                    onSettingListener.onTouchUp();
                }
            }

            @Override
            public void onPressRepeat() {
                if (onSettingListener != null) {
                    onSettingListener.onAnimationEnd();
                }
            }
        });
        bluetoothAction.setOnAnimationListener(new ImageBase.StateCallback() {
            @Override
            public void onPressStart() {
                if (onSettingListener != null) {
                    // Bluetooth state is read from the child at callback time and passed along
                    // with the toggle event.
                    onSettingListener.onBluetoothToggled(bluetoothAction.isBluetoothOn());
                    // On API 33 and above, onAnimationEnd is also reported right after the toggle;
                    // below that, only the toggle is reported.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        onSettingListener.onAnimationEnd();
                    }
                }
            }

            @Override
            public void onPressEnd() {
                if (onSettingListener != null) {
                    onSettingListener.onTouchDown();
                }
            }

            @Override
            public void onPressCancel() {
                if (onSettingListener != null) {
                    onSettingListener.onTouchUp();
                }
            }

            @Override
            public void onPressRepeat() {
                if (onSettingListener != null) {
                    onSettingListener.onAnimationEnd();
                }
            }
        });
    }

    /**
     * The update methods only forward state to a child and never call the listener.
     */
    public void updateDataMobile(boolean enabled) {
        dataAction.updateDataMobile(enabled);
    }

    public void updateWifi(boolean enabled) {
        wifiAction.updateWifi(enabled);
    }

    public void updateBgAirplane(boolean enabled) {
        airPlaneAction.updateAirplane(enabled);
    }

    public void updateState() {
        bluetoothAction.updateState();
    }

    public void updateBg(boolean enabled) {
        // The flag is set before updateBackground so that the redraw reads the new value.
        bluetoothAction.bgActive = enabled;
        bluetoothAction.updateBackground();
    }

    /**
     * Runs on the handler once the long-press timeout elapses while the finger is still down.
     */
    public void onLongClick() {
        if (onSettingListener != null) {
            onSettingListener.onLongPress();
        }
    }

    public void destroy() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is unmasked, so secondary-pointer actions carrying index bits match no case
        // and only reach the return below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onSettingListener != null) {
                    onSettingListener.onTouchUp();
                }
                // Cancelling here means a release before the timeout never reports onLongPress; if
                // the timeout has already passed, onLongPress has already fired and this removes
                // nothing.
                handler.removeCallbacks(runnable);
                animationUp();
                break;
            case MotionEvent.ACTION_DOWN:
                if (onSettingListener != null) {
                    onSettingListener.onTouchDown();
                }
                // Long press fires if the finger stays down past the system timeout
                handler.postDelayed(runnable, ViewConfiguration.getLongPressTimeout());
                animationDown();
                break;
        }
        // Returning true for ACTION_DOWN is what makes the later UP or CANCEL events of the
        // gesture arrive here.
        return true;
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public interface OnSettingListener {
        void onAnimationEnd();

        void onTouchDown();

        void onTouchUp();

        void onLongPress();

        void onBluetoothToggled(boolean isOn);

        void onWifiToggled();
    }

    public void setViewTouching(boolean touching) {
        // All four children receive the same touching flag.
        airPlaneAction.setViewTouching(touching);
        wifiAction.setViewTouching(touching);
        dataAction.setViewTouching(touching);
        bluetoothAction.setViewTouching(touching);
    }
}
