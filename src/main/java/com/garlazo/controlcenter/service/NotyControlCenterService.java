/*
 * Keeps two edge handles and one full-screen panel window on screen as accessibility overlays, and
 * turns drags on the handles into opening the control panel or sliding in the notification panel.
 * onServiceConnected hands off to initialize, which inflates the views of the panel family stored
 * as type_noty (11, 12 or 13), builds window parameters, binds the views and lays the handles
 * along the edge stored as position_touch. rebuildPanels repeats those steps after orientation or
 * type changes. Handle places, sizes, colours and switches live in tinyDB, which every layout pass
 * rereads. Intents to onStartCommand drive MediaProjection recording and one-frame background
 * captures, and accessibility events drive shade hiding and setting jobs.
 */
package com.garlazo.controlcenter.service;

import android.accessibilityservice.AccessibilityService;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;
import com.garlazo.controlcenter.feature.controlios14.view.TouchImageView;
import com.garlazo.controlcenter.feature.controlios14.view.control.ControlCenterView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.ScreenRecordActionView;
import com.garlazo.controlcenter.feature.controlios14.view.noty.NotyCenterView;
import com.garlazo.controlcenter.feature.micontrol.listener.ActionScreenOffReceiver;
import com.garlazo.controlcenter.feature.micontrol.view.control.ControlMiCenterView;
import com.garlazo.controlcenter.feature.micontrol.view.noty.NotyMiCenterView;
import com.garlazo.controlcenter.feature.minotishade.controlnoty.ControlNotyMiShade;
import com.garlazo.controlcenter.ui.RequestPermissionActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import unnamed.BitmapHolder;
import unnamed.AdsLogger;
import unnamed.AppState;
import unnamed.AppUtils;
import unnamed.OnCloseListener;
import unnamed.OrientationUtils;
import unnamed.DeviceUtils;
import unnamed.ScreenCaptureReader;
import unnamed.ScreenSize;
import unnamed.ServiceRegistry;
import unnamed.ToggleCallback;
import unnamed.PreferenceHelper;
import unnamed.Utils;
import unnamed.VibrationHelper;
import unnamed.WallpaperManager;

public class NotyControlCenterService extends AccessibilityService {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no service is
     * alive; other classes reach the running service through it.
     */
    public static NotyControlCenterService instance = null;
    /**
     * One id serves both foreground notifications, recording and live background, so starting
     * either replaces the other, and stopRecordForeground cancels whichever is showing.
     */
    public static int notificationId = 4;
    /**
     * Written only on API 23 and lower, from window-state events in onAccessibilityEvent;
     * inSettings records that the overlays were taken down for the settings app and must be
     * rebuilt once another package comes to the front.
     */
    public static String currentPackage = "";
    public static boolean inSettings = false;
    /**
     * Maps a display rotation to the orientation hint that prepareRecorder passes to
     * MediaRecorder. It is filled in the static block at the end of the class, and a rotation with
     * no entry reads as 0.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    /**
     * Copied from statusBarHeight in initialize. It is the thickness of the left and right
     * handles, and the touch length passed to TouchImageView.setup by the landscape top and bottom
     * layouts.
     */
    public int displayOffset;
    /**
     * Cleared by startRecording; stopRecording stops and releases the MediaRecorder only while
     * this is false.
     */
    public boolean recordingStopped;
    /**
     * Last raw coordinate along the drag axis seen by handleTouchMove.
     */
    public float lastRawPosition;
    /**
     * Path of the file being recorded, built in prepareRecorder and handed to the media scanner by
     * stopRecording.
     */
    public String videoPath = "";
    public WindowManager windowManager;
    /**
     * Root of the panel window. Its layout depends on panelType, and every inflateViews call
     * replaces it, so bindViews must follow to refresh the child references.
     */
    public View controlCenterView;
    /**
     * Both handle windows inflate the same layout_touch_show; only controlTouchImage and
     * notyTouchImage, the TouchImageView found inside each, tell them apart in the listeners.
     */
    public View controlTouchView;
    public View notyTouchView;
    public ControlCenterView controlCenter;
    public ControlMiCenterView controlMiCenter;
    public ControlNotyMiShade shadeControl;
    public NotyCenterView notyCenter;
    public NotyMiCenterView notyMiCenter;
    public RelativeLayout.LayoutParams controlLayoutParams;
    public RelativeLayout.LayoutParams notyLayoutParams;
    /**
     * Parameters of the panel window: height 0 while it is collapsed, and the full screen length
     * while showControlPanel holds it open.
     */
    public WindowManager.LayoutParams controlParams;
    public WindowManager.LayoutParams controlTouchParams;
    public WindowManager.LayoutParams notyTouchParams;
    public TouchImageView controlTouchImage;
    public TouchImageView notyTouchImage;
    /**
     * Thickness of the top and bottom handles.
     */
    public int statusBarHeight;
    /**
     * screenWidth and screenHeight come from App.overlayHelper and are read in initialize only;
     * landscape branches swap their roles instead of rereading them.
     */
    public int screenWidth;
    /**
     * Handle length setting, stored as width_touch and defaulting to half of screenWidthPixels;
     * the layout methods turn it into a percentage of half the screen width.
     */
    public int touchWidth;
    public int screenHeight;
    /**
     * Width from the display metrics rather than overlayHelper. It is the default for touchWidth
     * and the off-screen distance for left and right notification slides.
     */
    public int screenWidthPixels;
    /**
     * Flags of the collapsed panel window. showControlPanel swaps in other flags while the window
     * is open, and hideControlPanel and rebuildPanels put these back.
     */
    public int windowFlags = 824;
    /**
     * Density read in startRecorder and used for the recording virtual display.
     */
    public int screenDpi;
    public LayoutInflater layoutInflater;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    /**
     * virtualDisplay feeds ScreenCaptureReader for one-frame captures. recordDisplay feeds the
     * MediaRecorder surface, and stopRecording and onTouchDown treat a non-null recordDisplay as a
     * recording in progress.
     */
    public VirtualDisplay virtualDisplay;
    public VirtualDisplay recordDisplay;
    /**
     * Created on the first startCapture and dropped by request 112, so the next consent builds a
     * new reader.
     */
    public ScreenCaptureReader screenCapture;
    public MediaRecorder mediaRecorder;

    public NotificationManager notificationManager;

    public Handler handler;
    /**
     * Runs on captureThread, the background HandlerThread that handleAction creates; the capture
     * virtual display and its callback run on it.
     */
    public Handler captureHandler;
    public HandlerThread captureThread = null;

    public IntentFilter settingsFilter;
    public final IntentFilter configFilter = new IntentFilter("android.intent.action.CONFIGURATION_CHANGED");
    public SettingsChangeReceiver settingsReceiver;
    public SystemDialogReceiver systemDialogReceiver;

    /**
     * Colours that every layout pass applies to the two handles; both stay 0 until initialize,
     * setUp or a settings broadcast loads them.
     */
    public int controlColor;
    public int notyColor;
    /**
     * Distance the notification panel is parked off screen, set on touch-down: positive for the
     * top and left edges, negative for bottom and right. dragOffset is the panel's current
     * translation and starts at -baseOffset.
     */
    public int baseOffset;
    public int dragOffset;
    /**
     * Control-panel progress: the drag distance over a fifth of screenHeight. It is fixed at 0.6
     * once a drag passes 0.4 and is animated up to 1.2 on release.
     */
    public float dragProgress;

    /**
     * App.prefs, shared with the rest of the app; every setting key read in this class comes from
     * it.
     */
    public PreferenceHelper tinyDB;

    /**
     * Compared with Configuration.ORIENTATION_PORTRAIT; any other value takes the landscape
     * branches.
     */
    public int orientation = 1;
    /**
     * Lets handleTouchMove update dragProgress. It turns off once a drag passes 0.4, and a new
     * control touch or resetDrag turns it back on.
     */
    public boolean allowDrag = true;
    /**
     * Set while animation frames are driving the control panel; onDrag clears it whenever progress
     * is below 1.2.
     */
    public boolean animatingClose = false;
    public String recordDir;
    public Intent resultIntent;
    public MediaProjection.Callback projectionCallback;
    public int resultCode;

    /**
     * 11 uses ControlCenterView and NotyCenterView, 12 the Mi control and noty views, and 13 only
     * ControlNotyMiShade, which has no notification panel of its own.
     */
    public int panelType = 11;
    /**
     * True for 300 ms after a touch-down on the notification handle, until clearHandling runs.
     * finishDrag reads it as a quick-flick flag and then stores its open or close decision in it.
     */
    public boolean panelOpen;

    public ScreenRecordActionView.State recordState = ScreenRecordActionView.State.NONE;
    /**
     * Set by onTouchDown when a live-background capture starts; hideControlPanel then swaps the
     * captured frame for a transparent bitmap.
     */
    public boolean recordingBackground = false;

    /**
     * Raw coordinate at touch-down along the drag axis. For the right edge it is stored negated,
     * so handleTouchMove can measure the inward distance.
     */
    public float dragStartCoord;

    /**
     * Edge of the handles as the layout dispatch uses it: 0 top, 1 left, 2 bottom, 3 right.
     * updateLayout, updatePosition and rebuildPanels refresh it from position_touch.
     */
    public int touchPosition = 0;
    /**
     * Closes both panels. Each path ends in hideControlPanel, so the panel window is collapsed
     * twice. SystemDialogReceiver calls it, and ActionScreenOffReceiver is given it.
     */
    public final OnCloseListener homeCallback = new OnCloseListener() {
        public void onClose() {
            NotyControlCenterService.this.controlCenterListener.onClose();
            NotyControlCenterService.this.notyCloseListener.onClose();
        }
    };
    /**
     * Registered on the application context for SCREEN_OFF by registerScreenOffReceiver and
     * unregistered in onDestroy.
     */
    public final ActionScreenOffReceiver screenOffReceiver = new ActionScreenOffReceiver(this.homeCallback);

    /**
     * Closing and exiting the control panel both re-enable dragging and collapse the panel window
     * through resetDrag.
     */
    public final ControlCenterView.OnControlCenterListener controlCenterListener = new ControlCenterView.OnControlCenterListener() {
        public void onClose() {
            NotyControlCenterService.this.resetDrag();
        }

        public void onExit() {
            NotyControlCenterService.this.resetDrag();
        }
    };
    /**
     * Closing the notification panel collapses the whole panel window through closeCenter, control
     * panel included.
     */
    public final NotyCenterView.OnNotyCenterCloseListener notyCloseListener = new NotyCenterView.OnNotyCenterCloseListener() {
        public void onClose() {
            NotyControlCenterService.this.closeCenter();
        }
    };
    /**
     * Receives drag events from both edge handles. Every handle move is written back in portrait
     * units under control_x/control_y or noty_x/noty_y, which the layout methods read next time.
     */
    public final TouchImageView.TouchListener touchListener = new TouchImageView.TouchListener() {

        // A handle moved by the user: its window moves at once, and the position is saved through
        // toStoredUnits so that it is kept in portrait units even when moved in landscape.
        public void onPositionChanged(View view, float x, float y) {
            if (view == NotyControlCenterService.this.notyTouchImage) {
                NotyControlCenterService.this.notyTouchParams.x = (int) x;
                NotyControlCenterService.this.notyTouchParams.y = (int) y;
                // A failed window update is only printed; the new position is still saved.
                try {
                    NotyControlCenterService.this.windowManager.updateViewLayout(NotyControlCenterService.this.notyTouchView, NotyControlCenterService.this.notyTouchParams);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                NotyControlCenterService.this.tinyDB.putInt("noty_x", NotyControlCenterService.this.toStoredUnits(x));
                NotyControlCenterService.this.tinyDB.putInt("noty_y", NotyControlCenterService.this.toStoredUnits(y));
                return;
            }
            if (view == NotyControlCenterService.this.controlTouchImage) {
                NotyControlCenterService.this.controlTouchParams.x = (int) x;
                NotyControlCenterService.this.controlTouchParams.y = (int) y;
                try {
                    NotyControlCenterService.this.windowManager.updateViewLayout(NotyControlCenterService.this.controlTouchView, NotyControlCenterService.this.controlTouchParams);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                NotyControlCenterService.this.tinyDB.putInt("control_x", NotyControlCenterService.this.toStoredUnits(x));
                NotyControlCenterService.this.tinyDB.putInt("control_y", NotyControlCenterService.this.toStoredUnits(y));
            }
            return;
        }

        public void onTouchUp(View view, MotionEvent motionEvent) {
            NotyControlCenterService.this.handleTouchUp(view);
        }

        public void onTouchDown(View view, MotionEvent motionEvent) {
            NotyControlCenterService.this.handleControlTouch(view, motionEvent);
        }

        public void onTouchMove(View view, MotionEvent motionEvent) {
            NotyControlCenterService.this.handleTouchMove(view, motionEvent);
        }

        // A snap moves both handles in one step. (x, y) belong to the handle touched and (otherX,
        // otherY) to the other one, and all four coordinates are saved.
        public void onSnap(View view, float x, float y, float otherX, float otherY) {

            final NotyControlCenterService service = NotyControlCenterService.this;

            if (view == service.notyTouchImage) {
                service.notyTouchParams.x = (int) x;
                service.notyTouchParams.y = (int) y;
                try {
                    service.windowManager.updateViewLayout(service.notyTouchView, service.notyTouchParams);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                service.controlTouchParams.x = (int) otherX;
                service.controlTouchParams.y = (int) otherY;
                try {
                    service.windowManager.updateViewLayout(service.controlTouchView, service.controlTouchParams);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                NotyControlCenterService.this.tinyDB.putInt("noty_x", service.toStoredUnits(x));
                NotyControlCenterService.this.tinyDB.putInt("noty_y", service.toStoredUnits(y));
                NotyControlCenterService.this.tinyDB.putInt("control_x", service.toStoredUnits(otherX));
                NotyControlCenterService.this.tinyDB.putInt("control_y", service.toStoredUnits(otherY));

            } else if (view == service.controlTouchImage) {
                service.controlTouchParams.x = (int) x;
                service.controlTouchParams.y = (int) y;
                try {
                    service.windowManager.updateViewLayout(service.controlTouchView, service.controlTouchParams);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                service.notyTouchParams.x = (int) otherX;
                service.notyTouchParams.y = (int) otherY;
                try {
                    service.windowManager.updateViewLayout(service.notyTouchView, service.notyTouchParams);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                service.tinyDB.putInt("control_x", service.toStoredUnits(x));
                service.tinyDB.putInt("control_y", service.toStoredUnits(y));
                service.tinyDB.putInt("noty_x", service.toStoredUnits(otherX));
                service.tinyDB.putInt("noty_y", service.toStoredUnits(otherY));
            }
        }
    };

    public final OrientationBroadcastReceiver orientationReceiver = new OrientationBroadcastReceiver();

    /**
     * Receives CONFIGURATION_CHANGED. It refreshes App's overlay helper first, then hands the
     * current orientation to onOrientationChanged, which rebuilds the overlays.
     */
    public class OrientationBroadcastReceiver extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            App.initOverlayHelper(context);
            int current = new OrientationUtils().getOrientation(context);
            NotyControlCenterService.this.onOrientationChanged(current);
        }
    }

    /**
     * Registered on the recording projection. When the projection is stopped, the recording is
     * finished through stopRecording, but only if a MediaRecorder exists.
     */
    public class RecordCallback extends MediaProjection.Callback {
        public RecordCallback() {
        }

        public void onStop() {
            AdsLogger.log(".");
            if (NotyControlCenterService.this.mediaRecorder != null) {
                NotyControlCenterService.this.stopRecording();
            }
        }
    }

    /**
     * Applies setting changes sent in this app as broadcast_change_setting_touch. change_type
     * picks the change; a missing extra reads as -1, and -1 or any unknown type does nothing.
     */
    public class SettingsChangeReceiver extends BroadcastReceiver {
        public SettingsChangeReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int type = intent.getIntExtra("change_type", -1);

                switch (type) {
                    case 0:
                        // Type 0 relays out both handles from the current preferences.
                        NotyControlCenterService.this.relayoutPanels();
                        return;
                    case 1:
                        // The new size comes only from the intent and is not written to
                        // preferences here; when size_touch is missing, the old size stays.
                        // updatePosition then relays out the handles.
                        NotyControlCenterService.this.touchWidth = intent.getIntExtra("size_touch", NotyControlCenterService.this.touchWidth);
                        NotyControlCenterService.this.updatePosition();
                        return;
                    case 2:
                        // A missing color_touch extra sets colour 0; the handle is recoloured at
                        // once, without a layout pass.
                        NotyControlCenterService.this.controlColor = intent.getIntExtra("color_touch", 0);
                        NotyControlCenterService.this.controlTouchImage.setColor(NotyControlCenterService.this.controlColor);
                        return;
                    case 3:
                        NotyControlCenterService.this.notyColor = intent.getIntExtra("color_touch", 0);
                        NotyControlCenterService.this.notyTouchImage.setColor(NotyControlCenterService.this.notyColor);
                        return;
                    default:
                        return;
                }
            }
            return;
        }
    }

    /**
     * Closes both panels when the system closes dialogs for Home or Recents; other reasons, or
     * none, are ignored.
     */
    public class SystemDialogReceiver extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra("reason");
                if (reason != null && (reason.equals("homekey") || reason.equals("recentapps"))) {
                    NotyControlCenterService.this.homeCallback.onClose();
                }
            }
        }
    }

    public static NotyControlCenterService getInstance() {
        return instance;
    }

    /**
     * Converts a handle coordinate into the units kept in preferences: unchanged in portrait,
     * scaled by screenWidth / screenHeight in landscape. With screenHeight 2000, screenWidth 1000
     * and x 500 it gives 500 / 2000 * 1000 = 250; the landscape layouts multiply back, 250 / 1000
     * * 2000 = 500.
     */
    private int toStoredUnits(float value) {
        if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return (int) value;
        }
        return (int) (value / screenHeight * screenWidth);
    }

    /**
     * Reapplies the backgrounds of the type 11 panels; updateColor runs it through Utils.execute.
     */
    private void refreshNotyBackground() {
        this.controlCenter.setBgNew();
        this.notyCenter.setBgNew();
        this.notyCenter.resetColor();
    }

    /**
     * Reapplies the current background to the views of the active family; any type other than 11
     * and 12 goes to the shade view. postBackgroundRefresh runs it on the main looper.
     */
    private void refreshByPanelType() {
        int i = this.panelType;
        if (i == 11) {
            this.controlCenter.setBgNew();
            this.notyCenter.setBgNew();
            this.notyCenter.resetColor();
        } else if (i == 12) {// Noty MI
            this.controlMiCenter.setUpBg();
            this.notyMiCenter.setUpBg();
        } else {// shade MI Control
            this.shadeControl.setUpBg();
        }
    }

    /**
     * Ends the 300 ms window that handleControlTouch opens, during which finishDrag counts a short
     * drag as enough to open.
     */
    private void clearHandling() {
        this.panelOpen = false;
    }

    /**
     * Sets up state, receivers and overlays after the service connects. When is_enable is non-zero
     * it returns before adding any overlay or loading handle colours, so colours stay 0 until setUp
     * or a settings broadcast sets them.
     */
    private void initialize() {
        AdsLogger.log("changeBackgroundNotiCenter");
        recordState = ScreenRecordActionView.State.NONE;
        tinyDB = App.prefs;
        this.orientation = new OrientationUtils().getOrientation(getApplicationContext());
        this.handler = new Handler();
        this.panelType = this.tinyDB.getInt("type_noty", 11);

        settingsReceiver = new SettingsChangeReceiver();
        settingsFilter = new IntentFilter("broadcast_change_setting_touch");
        // Registered as not exported, so only this app and the system can deliver the
        // setting-change broadcasts.
        ContextCompat.registerReceiver(this, this.settingsReceiver, this.settingsFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        screenWidthPixels = getResources().getDisplayMetrics().widthPixels;
        // Handle and panel sizes come from App.overlayHelper, while screenWidthPixels comes from
        // the display metrics and is kept apart.
        ScreenSize widthHeightScreen = App.overlayHelper;
        screenHeight = widthHeightScreen.height;
        screenWidth = widthHeightScreen.width;
        statusBarHeight = AppUtils.getStatusBarHeight(this);
        displayOffset = statusBarHeight;
        touchWidth = tinyDB.getInt("width_touch", screenWidthPixels / 2);
        touchPosition = tinyDB.getInt("position_touch", 0);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Views are inflated only when the inflater is available; the steps after this assume they
        // exist.
        if (this.layoutInflater != null) {
            inflateViews();
        }

        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The window parameters must exist before bindViews and the layout passes write into them.
        initWindowParams();
        initTouchParams();
        bindViews();
        postRefreshAll();
        ServiceRegistry.getInstance().register(this);
        registerScreenOffReceiver();
        registerReceiver(this.orientationReceiver, this.configFilter);
        registerCloseReceiver();

        if (tinyDB.getInt("is_enable", 0) != 0) {
            return;
        }
        if (tinyDB.getBoolean("enable_noty", true)
                && notyTouchView != null && windowManager != null && notyTouchView.getParent() == null) {
            addNotyView();
        }
        if (tinyDB.getBoolean("enable_control", true)
                && controlTouchView != null && windowManager != null && controlTouchView.getParent() == null) {
            addControlTouchView();
        }
        if (controlCenterView != null && windowManager != null && controlCenterView.getParent() == null) {
            // The panel window is added at full screen height, and the layout pass below resets it
            // to the screen width and height 0.
            this.controlParams.height = screenHeight;
            addControlView();
        }

        controlColor = tinyDB.getInt("color_with_alpha_control_selected", 0);
        notyColor = tinyDB.getInt("color_with_alpha_noty_selected", 0);
        // Lays out the handles for the stored edge; true is passed on as the layout's first
        // parameter.
        updateLayout(true);
    }

    /**
     * Each frame of the animator from animateOpen stores the animated progress. Only type 11 moves
     * on to onDrag, so the other families just keep the value.
     */
    private void onSwipeAnimation(ValueAnimator valueAnimator) {
        this.dragProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        if (this.panelType == 11) {
            if (!animatingClose) {
                animatingClose = true;
            }
            onDrag();
        }
    }

    /**
     * Posted to the main looper by onImageCaptured for type 13.
     */
    private void refreshShadeBackground() {
        this.shadeControl.setUpBg();
    }

    /**
     * Posted to the main looper by onImageCaptured for type 12.
     */
    private void refreshMiBackground() {
        this.controlMiCenter.setUpBg();
        this.notyMiCenter.setUpBg();
    }

    /**
     * Like refreshNotyBackground, but it also refreshes the blurred bitmap; hideControlPanel posts
     * it after a live capture for type 11.
     */
    private void refreshNotyPanel() {
        this.notyCenter.setBgNew();
        this.notyCenter.resetColor();
        this.notyCenter.updateBitmapBlur();
        this.controlCenter.setBgNew();
    }

    /**
     * Posted to the main looper by hideControlPanel after a live capture for type 12.
     */
    private void refreshMiPanels() {
        this.controlMiCenter.setUpBg();
        this.notyMiCenter.setUpBg();
    }

    /**
     * Posted to the main looper by hideControlPanel after a live capture for type 13.
     */
    private void refreshShadePanel() {
        this.shadeControl.setUpBg();
    }

    /**
     * Posts refreshByPanelType to the main looper; postRefreshAll passes it as the completion
     * callback of the wallpaper load.
     */
    private void postBackgroundRefresh() {
        new Handler(getMainLooper()).post(() -> {
            NotyControlCenterService.this.refreshByPanelType();
        });
    }

    /**
     * Adds the notification handle only while it has neither a parent nor a window token, so
     * repeated calls add it once. Unlike addControlTouchView, an exception here is not caught.
     */
    public void addNotyView() {
        if (this.notyTouchView.getParent() == null && this.notyTouchView.getWindowToken() == null) {
            this.windowManager.addView(this.notyTouchView, this.notyTouchParams);
        }
    }

    /**
     * Adds the panel window once; a view that is already attached is left as it is.
     */
    public void addControlView() {
        if (this.controlCenterView.getParent() == null) {
            this.windowManager.addView(this.controlCenterView, this.controlParams);
        }
    }

    public final void registerScreenOffReceiver() {
        App.getAppContext().registerReceiver(this.screenOffReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
    }

    /**
     * Leaves the foreground state and removes its notification, then cancels notificationId as
     * well.
     */
    public final void stopRecordForeground() {
        stopForeground(true);
        this.notificationManager.cancel(notificationId);
    }

    /**
     * Acts only while is_enable is 0. The handles are removed only when their switches are on, and
     * the panel window always. The new orientation is stored before rebuildPanels runs 100 ms
     * later, so its layout pass takes the new branch.
     */
    public void onOrientationChanged(int newOrientation) {
        if (tinyDB.getInt("is_enable", 0) == 0) {
            if (tinyDB.getBoolean("enable_control", true)) {
                removeControlView();
            }
            if (tinyDB.getBoolean("enable_noty", true)) {
                removeNotyView();
            }
            removeMainView();
            this.orientation = newOrientation;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    NotyControlCenterService.this.rebuildPanels();
                }
            }, 100);
        }
    }

    /**
     * Reads extra_action. 111 and 113 set up capture only while projectionManager is null: a
     * background HandlerThread, its handler, resultCode (1337 when missing) and resultIntent; 113
     * also starts recording at once. A second 111 or 113 before a 112 matches no branch and is
     * ignored. 112 forgets the consent and the capture thread, and 114 stops recording.
     */
    public final void handleAction(Intent intent) {
        AdsLogger.log(".");
        int requestType = intent.getIntExtra("extra_action", 0);
        if ((requestType == 111 || requestType == 113) && this.projectionManager == null) {
            this.projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);

            // Start the background thread
            captureThread = new HandlerThread(getClass().getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
            captureThread.start();
            captureHandler = new Handler(captureThread.getLooper());
            this.resultCode = intent.getIntExtra("resultCode", 1337);
            this.resultIntent = intent.getParcelableExtra("resultIntent");
            if (requestType != 111) {
                startRecording();
            }
        } else if (requestType == 112) {
            this.projectionManager = null;
            this.resultIntent = null;
            if (this.captureThread != null) {
                this.captureThread.quit();
                this.captureThread = null;
                this.screenCapture = null;
            }
        } else if (requestType == 114) {
            stopRecording();
        }
    }

    /**
     * Called on each touch-down of either handle. It saves the start coordinate along the drag
     * axis. For the control handle it shows the control panel of the active family and resets the
     * drag state; for the notification handle it parks the notification panel one screen off its
     * edge and opens the 300 ms flick window. It vibrates last when the vibrator setting is on.
     */
    public final void handleControlTouch(View view, MotionEvent motionEvent) {
        if (this.touchPosition == 0) {
            this.dragStartCoord = motionEvent.getRawY();
        } else if (this.touchPosition == 1) {
            this.dragStartCoord = motionEvent.getRawX();
        } else if (this.touchPosition == 2) {
            this.dragStartCoord = motionEvent.getRawY();
        } else if (this.touchPosition == 3) {
            // Negated, so that (-dragStartCoord) - rawX in handleTouchMove is the distance moved
            // inward from the right edge.
            this.dragStartCoord = -motionEvent.getRawX();
        }

        if (view == this.controlTouchImage) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchDown();
            }
            if (this.panelType == 11) {
                switchPanel(true);
                this.controlCenter.setAlphaBackground();
                this.controlCenter.show();
            } else if (this.panelType == 12) {
                switchMiPanel(true);
                this.controlMiCenter.show();
            } else if (this.panelType == 13) {
                // Type 13 shows the shade at once and marks it shown, so hideSystemShade may
                // collapse the system's shade right after.
                this.shadeControl.show();
                this.shadeShown = true;
                hideSystemShade();
            }

            if (this.recordState == ScreenRecordActionView.State.RECORD) {
                AdsLogger.log("ScreenRecordActionView.STATE.RECORD");
            }

            allowDrag = true;
            animatingClose = false;
            this.dragProgress = 0.0f;
        } else if (view == this.notyTouchImage) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchDown();
            }

            if (this.panelType == 11) {
                switchPanel(false);
                // Parks the panel one full length outside the edge it slides from. For the top
                // edge with screenHeight 2000, baseOffset is 2000 and translationY -2000, just
                // above the screen; the bottom edge gives +2000, just below.
                if (this.touchPosition == 0) {
                    this.baseOffset = screenHeight;
                    this.notyCenter.setTranslationX(0.0f);
                    this.notyCenter.setTranslationY((float) (-this.baseOffset));
                } else if (this.touchPosition == 2) {
                    this.baseOffset = -screenHeight;
                    this.notyCenter.setTranslationX(0.0f);
                    this.notyCenter.setTranslationY((float) (-this.baseOffset));
                } else if (this.touchPosition == 1) {
                    this.baseOffset = screenWidthPixels;
                    this.notyCenter.setTranslationX((float) (-this.baseOffset));
                    this.notyCenter.setTranslationY(0.0f);
                } else if (this.touchPosition == 3) {
                    this.baseOffset = -screenWidthPixels;
                    this.notyCenter.setTranslationX((float) (-this.baseOffset));
                    this.notyCenter.setTranslationY(0.0f);
                }

                // The parked translation is the baseline that handleTouchMove and finishDrag
                // measure from.
                this.dragOffset = -this.baseOffset;
            } else if (this.panelType == 12) {
                switchMiPanel(false);
                this.notyMiCenter.touchShow();
            }
            this.panelOpen = true;
            // Clears panelOpen after 300 ms; finishDrag treats a release within that time as a
            // flick.
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    NotyControlCenterService.this.clearHandling();
                }
            }, 300);
        }

        if (this.tinyDB.getBoolean("vibrator", false)) {
            VibrationHelper.getInstance(getApplicationContext()).vibrate(VibrationHelper.TAP);
        }
    }

    /**
     * Passes false as the layout's first argument, where initialize passes true.
     */
    public final void relayoutPanels() {
        updateLayout(false);
    }

    /**
     * Turns the current raw coordinate into totalY, the distance moved inward from the handle's
     * edge on any axis: down for top, right for left, up for bottom, left for right. Any other
     * touchPosition gives 0, which means no movement.
     */
    public final void handleTouchMove(View v, MotionEvent eventMove) {
        float totalY;

        if (this.touchPosition == 0) {
            this.lastRawPosition = eventMove.getRawY();
            totalY = this.lastRawPosition - this.dragStartCoord;
        } else if (this.touchPosition == 1) {
            this.lastRawPosition = eventMove.getRawX();
            totalY = this.lastRawPosition - this.dragStartCoord;
        } else if (this.touchPosition == 2) {
            this.lastRawPosition = eventMove.getRawY();
            totalY = this.dragStartCoord - this.lastRawPosition;
        } else if (this.touchPosition == 3) {
            this.lastRawPosition = eventMove.getRawX();
            totalY = (-this.dragStartCoord) - this.lastRawPosition;
        } else {
            totalY = 0.0f;
        }

        if (v == this.controlTouchImage && allowDrag) {
            // With screenHeight 2000 the divisor is 2000 / 5 = 400 in integer division, so 100 px
            // inward gives 0.25. From 160 px on, the value is 0.4 or more, is fixed at 0.6, and
            // allowDrag turns off, which freezes progress until release.
            this.dragProgress = totalY / (screenHeight / 5);
            if (!(this.dragProgress < 0.4f)) {
                this.dragProgress = 0.6f;
                allowDrag = false;
            }

            // More than 50 px inward opens the panel window; this runs again on every such move.
            if ((totalY) > 50.0f) {
                showControlPanel();
            }

        } else if (v == this.notyTouchImage) {
            if (this.panelType == 11) {

                // The notification panel follows the finger. For the top edge, baseOffset 2000 and
                // totalY 300 give dragOffset -1700, so 300 px of the panel show. Bottom and right
                // subtract, because their baseOffset is negative.
                if (this.touchPosition == 0) {
                    this.dragOffset = -this.baseOffset + (int) totalY;
                    this.notyCenter.setTranslationY((float) this.dragOffset);
                } else if (this.touchPosition == 2) {
                    this.dragOffset = -this.baseOffset - (int) totalY;
                    this.notyCenter.setTranslationY((float) this.dragOffset);
                } else if (this.touchPosition == 1) {
                    this.dragOffset = -this.baseOffset + (int) totalY;
                    this.notyCenter.setTranslationX((float) this.dragOffset);
                } else if (this.touchPosition == 3) {
                    this.dragOffset = -this.baseOffset - (int) totalY;
                    this.notyCenter.setTranslationX((float) this.dragOffset);
                }

                // showControlPanel also makes the notification panel visible, since both panels
                // live in the one panel window.
                if ((totalY) > 50.0f) {
                    showControlPanel();
                }
            } else if (this.panelType == 12 && (totalY) > 50.0f) {
                showControlPanel();
            }
        }
    }

    /**
     * Rereads position_touch and lays out for that edge; the settings receiver calls it after the
     * handle size changes.
     */
    public final void updatePosition() {
        this.touchPosition = getTouchPosition();
        if (this.touchPosition == 0) {
            layoutTop(false, true);
        } else if (this.touchPosition == 1) {
            layoutLeft(false, true);
        } else if (this.touchPosition == 2) {
            layoutBottom(false, true);
        } else if (this.touchPosition == 3) {
            layoutRight(false, true);
        }
    }

    /**
     * Runs when the control handle is released. Below 0.2 progress the panel closes. Otherwise
     * dragProgress is animated to 1.2 over (1.2 - progress) * 500 ms, for example 300 ms from 0.6,
     * with each frame going through onSwipeAnimation. Progress at 1.2 or more gives no positive
     * duration and no animation.
     */
    public final void animateOpen() {
        if (dragProgress < 0.2f) {
            hideCenter();
            return;
        }

        float durationTime = (1.2f - dragProgress) * 500.0f;
        if (durationTime > 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.dragProgress, 1.2f);
            valueAnimator.setDuration((long) durationTime);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    NotyControlCenterService.this.onSwipeAnimation(valueAnimator);
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                // Only type 11 has its panel state updated when the animation ends.
                public void onAnimationEnd(Animator animation) {
                    if (NotyControlCenterService.this.panelType == 11) {
                        NotyControlCenterService.this.controlCenter.updateState();
                    }
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }

                public void onAnimationStart(Animator animation) {
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Re-enables dragging and collapses the panel window.
     */
    public final void resetDrag() {
        allowDrag = true;
        hideCenter();
    }

    /**
     * Decides on release whether the notification panel opens. Take the top or left edge with
     * baseOffset 2000, so dragOffset starts at -2000. Released within 300 ms of touch-down after
     * more than 50 px (dragOffset above -1950), it opens; at any time past a quarter (above -6000
     * / 4 = -1500), it opens; otherwise it closes. Bottom and right mirror this with a negative
     * baseOffset and reversed comparisons. Only type 11 animates here.
     */
    public final void finishDrag() {
        boolean closePanel = false;

        if (this.touchPosition == 0 || this.touchPosition == 1) {
            if (this.panelOpen && this.dragOffset > (-this.baseOffset) + 50) {
                closePanel = true;
            }
            // panelOpen now holds the decision, so the flick window no longer counts after this
            // release.
            this.panelOpen = closePanel;
            if (this.dragOffset > ((-this.baseOffset) * 3) / 4) {
                this.panelOpen = true;
            }

        } else if (this.touchPosition == 2 || this.touchPosition == 3) {
            if (this.panelOpen && this.dragOffset < (-this.baseOffset) - 50) {
                closePanel = true;
            }
            this.panelOpen = closePanel;
            if (this.dragOffset < ((-this.baseOffset) * 3) / 4) {
                this.panelOpen = true;
            }
        }

        if (this.panelOpen) {
            if (this.panelType == 11) {
                if (this.touchPosition == 0 || this.touchPosition == 2) {
                    this.notyCenter.animationShowTopBot(this.dragOffset);
                } else if (this.touchPosition == 1 || this.touchPosition == 3) {
                    this.notyCenter.animationShowLeftRight(this.dragOffset);
                }
            }
        } else if (this.panelType == 11) {
            if (this.touchPosition == 0) {
                this.notyCenter.animationCloseTop(this.dragOffset);
            } else if (this.touchPosition == 2) {
                this.notyCenter.animationCloseBot(this.dragOffset);
            } else if (this.touchPosition == 1) {
                this.notyCenter.animationCloseLeft(this.dragOffset);
            } else if (this.touchPosition == 3) {
                this.notyCenter.animationCloseRight(this.dragOffset);
            }
        }
    }

    /**
     * Collapses the whole panel window, not only the notification panel.
     */
    public void closeCenter() {
        hideControlPanel();
    }

    /**
     * A release of the control handle finishes the control-panel animation; a release of the
     * notification handle settles the notification panel.
     */
    public final void handleTouchUp(View view) {
        if (view == this.controlTouchImage) {
            animateOpen();
        } else if (view == this.notyTouchImage) {
            finishDrag();
        }
    }

    /**
     * Called on API 26 and later before either foreground notification is built. Both callers
     * receive the same fixed channel id, and registering a channel that already exists does not
     * create a second one.
     */
    @TargetApi(26)
    public final synchronized String createNotificationChannel(Context context, boolean create) {
        String id = "chanel_id";
        String channelName = "service is running ";

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(id, channelName,
                NotificationManager.IMPORTANCE_LOW);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        return id;
    }


    /**
     * Lays the handles along the bottom edge. The panel window gets the current screen width and
     * height 0, and each enabled handle is sized, placed and set up with edge code 2, the other
     * handle's window, touchLength and dragRange. Sizes start from touchWidth as a percentage of
     * half the screen width: touchWidth 540 with screenWidth 1080 gives 100, so in portrait
     * touchDp is 1080, each handle is 540 wide and dragRange is 540.
     */
    @SuppressLint("RtlHardcoded")
    public final void layoutBottom(boolean isPort, boolean touch) {
        float touchPercent = this.touchWidth / (screenWidth / 2.0f) * 100.0f;
        int controlX = tinyDB.getInt("control_x", 0);
        int notyX = tinyDB.getInt("noty_x", 0);
        int w;
        int touchDp;
        int halfSide;
        int alignX;
        int touchLength;
        // In portrait a stored control x of 0 centres the handle: alignX becomes half the width
        // and is added to the stored x.
        if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            w = this.screenWidth;
            touchDp = (int) (Math.round(touchPercent) / 100.0f * screenWidth);
            touchLength = screenWidthPixels;
            halfSide = screenWidth / 2;
            if (controlX == 0) {
                alignX = screenWidth / 2;
            } else {
                alignX = 0;
            }
        } else {
            // Landscape scales the stored x back from portrait units, the inverse of
            // toStoredUnits, and centres the control handle on half the height when the scaled x
            // is 0.
            w = this.screenHeight;
            touchDp = (int) (Math.round(touchPercent) / 100.0f * screenHeight);
            touchLength = displayOffset;
            halfSide = screenHeight / 2;
            // In landscape the half-height centre offset is set for the control handle only when
            // the stored x is 0.
            alignX = 0;
            controlX = (int) ((float) controlX / screenWidth * 100.0f / 100.0f * screenHeight);
            notyX = (int) ((float) notyX / screenWidth * 100.0f / 100.0f * screenHeight);
            if (controlX == 0) {
                alignX = screenHeight / 2;
            }
        }
        int dragRange = (int) (touchPercent / 100.0f * halfSide);

        setLayoutSize(controlParams, w, 0);
        try {
            windowManager.updateViewLayout(controlCenterView, controlParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tinyDB.getBoolean("enable_control", true)) {
            controlTouchParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // Type 13 uses a single control handle across the full touchDp, placed at the stored x
            // without centring.
            if (this.panelType == 13) {
                setLayoutSize(controlTouchParams, touchDp, statusBarHeight);
                controlTouchParams.x = controlX;
            } else {
                setLayoutSize(controlTouchParams, touchDp / 2, statusBarHeight);
                controlTouchParams.x = alignX + controlX;
            }

            controlTouchParams.y = 0;
            // Top and bottom handles get their flags reset through setWindowFlags; the left and
            // right layouts keep the flags from initTouchParams.
            setWindowFlags(controlTouchParams);
            try {
                windowManager.updateViewLayout(controlTouchView, controlTouchParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            controlTouchImage.setup(2, controlTouchView, controlTouchParams, notyTouchView, notyTouchParams, touchLength, dragRange);
            controlTouchImage.setColor(controlColor);
        }

        if (tinyDB.getBoolean("enable_noty", true)) {
            notyTouchParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // Type 13 has no notification panel, so its notification handle gets zero width.
            if (this.panelType == 13) {
                setLayoutSize(notyTouchParams, 0, statusBarHeight);
            } else {
                setLayoutSize(notyTouchParams, touchDp / 2, statusBarHeight);
            }
            notyTouchParams.x = notyX;
            notyTouchParams.y = 0;
            setWindowFlags(notyTouchParams);
            try {
                windowManager.updateViewLayout(notyTouchView, notyTouchParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            notyTouchImage.setup(2, notyTouchView, notyTouchParams, controlTouchView, controlTouchParams, touchLength, dragRange);
            notyTouchImage.setColor(notyColor);
        }
    }

    /**
     * Creates the Record Screen folder under the public Pictures directory when it is missing, and
     * keeps its absolute path for prepareRecorder's file name.
     */
    public final void createRecordDir() {
        File folderToSaveVideo = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + File.separator + "Record Screen");

        if (!folderToSaveVideo.exists()) {
            folderToSaveVideo.mkdirs();
        }

        recordDir = folderToSaveVideo.getAbsolutePath();
    }

    /**
     * Lays the handles along the left edge: displayOffset wide, touchDp / 2 tall, at x 0. The
     * control handle's y is the stored y plus a margin of half the side, which applies only when
     * the stored y is 0. In portrait with touchWidth 540, screenWidth 1080 and screenHeight 2000,
     * touchPercent is 100, so touchDp is 2000, each handle is 1000 tall, dragRange is 1000, and an
     * unmoved control handle sits at y 1000.
     */
    @SuppressLint("RtlHardcoded")
    public final void layoutLeft(boolean isPort, boolean touch) {
        int controlY = tinyDB.getInt("control_y", 0);
        int notyY = tinyDB.getInt("noty_y", 0);
        int w = this.screenWidth;
        float touchPercent = this.touchWidth / (w / 2.0f) * 100.0f;
        int touchDp;
        int halfSide;
        int controlMargin;
        int touchLength;
        if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            touchDp = (int) (Math.round(touchPercent) / 100.0f * screenHeight);
            touchLength = screenHeight;
            halfSide = screenHeight / 2;
            if (controlY != 0) {
                controlMargin = 0;
            } else {
                controlMargin = screenHeight / 2;
            }
        } else {
            w = this.screenHeight;
            touchDp = (int) (Math.round(touchPercent) / 100.0f * screenWidth);
            touchLength = screenWidthPixels;
            halfSide = screenWidth / 2;
            // Stored y values are scaled back from portrait units, the inverse of toStoredUnits.
            controlY = (int) ((float) controlY / screenWidth * 100.0f / 100.0f * screenHeight);
            notyY = (int) ((float) notyY / screenWidth * 100.0f / 100.0f * screenHeight);
            if (controlY != 0) {
                controlMargin = 0;
            } else {
                controlMargin = screenWidth / 2;
            }
        }
        int dragRange = (int) (touchPercent / 100.0f * halfSide);

        setLayoutSize(controlParams, w, 0);
        try {
            windowManager.updateViewLayout(controlCenterView, controlParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tinyDB.getBoolean("enable_control", true)) {
            controlTouchParams.gravity = Gravity.TOP | Gravity.LEFT;
            // Type 13 uses the whole touchDp as one handle, halves the stored y and drops the
            // centring margin.
            if (this.panelType == 13) {
                setLayoutSize(controlTouchParams, displayOffset, touchDp);
                controlY /= 2;
                controlMargin = 0;
            } else {
                setLayoutSize(controlTouchParams, displayOffset, touchDp / 2);
            }
            controlTouchParams.x = 0;
            controlTouchParams.y = controlMargin + controlY;
            try {
                windowManager.updateViewLayout(controlTouchView, controlTouchParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            controlTouchImage.setup(1, controlTouchView, controlTouchParams, notyTouchView, notyTouchParams, touchLength, dragRange);
            controlTouchImage.setColor(controlColor);
        }

        if (tinyDB.getBoolean("enable_noty", true)) {
            notyTouchParams.gravity = Gravity.TOP | Gravity.LEFT;
            if (this.panelType == 13) {
                setLayoutSize(notyTouchParams, 0, touchDp);
            } else {
                setLayoutSize(notyTouchParams, displayOffset, touchDp / 2);
            }
            notyTouchParams.x = 0;
            notyTouchParams.y = notyY;
            try {
                windowManager.updateViewLayout(notyTouchView, notyTouchParams);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            notyTouchImage.setup(1, notyTouchView, notyTouchParams, controlTouchView, controlTouchParams, touchLength, dragRange);
            notyTouchImage.setColor(notyColor);
        }
    }

    /**
     * Mirrors the screen into the MediaRecorder surface at overlayHelper's size and the density
     * read in startRecorder, or returns null without a projection. prepareRecorder must have run
     * first, because this reads the recorder's surface.
     */
    public final VirtualDisplay createRecordDisplay() {
        if (this.mediaProjection != null) {
            ScreenSize widthHeightScreen = App.overlayHelper;
            return this.mediaProjection.createVirtualDisplay("VideoMessageActivity", widthHeightScreen.width,
                    widthHeightScreen.height, this.screenDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, this.mediaRecorder.getSurface(), null, null);
        }
        return null;
    }

    /**
     * Same as layoutLeft but with right gravity and edge code 3, so x 0 is counted from the right
     * edge.
     */
    @SuppressLint("RtlHardcoded")
    public final void layoutRight(boolean isPort, boolean touch) {
        int controlY = tinyDB.getInt("control_y", 0);
        int notyY = tinyDB.getInt("noty_y", 0);
        int w = this.screenWidth;
        float touchPercent = this.touchWidth / (w / 2.0f) * 100.0f;
        int touchDp;
        int halfSide;
        int controlMargin;
        int touchLength;
        if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            touchDp = (int) (Math.round(touchPercent) / 100.0f * screenHeight);
            touchLength = screenHeight;
            halfSide = screenHeight / 2;
            if (controlY != 0) {
                controlMargin = 0;
            } else {
                controlMargin = screenHeight / 2;
            }
        } else {
            w = this.screenHeight;
            touchDp = (int) (Math.round(touchPercent) / 100.0f * screenWidth);
            touchLength = screenWidthPixels;
            halfSide = screenWidth / 2;
            controlY = (int) ((float) controlY / screenWidth * 100.0f / 100.0f * screenHeight);
            notyY = (int) ((float) notyY / screenWidth * 100.0f / 100.0f * screenHeight);
            if (controlY != 0) {
                controlMargin = 0;
            } else {
                controlMargin = screenWidth / 2;
            }
        }
        int dragRange = (int) (touchPercent / 100.0f * halfSide);

        setLayoutSize(controlParams, w, 0);
        try {
            windowManager.updateViewLayout(controlCenterView, controlParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tinyDB.getBoolean("enable_control", true)) {
            controlTouchParams.gravity = Gravity.TOP | Gravity.RIGHT;
            if (panelType == 13) {
                setLayoutSize(controlTouchParams, displayOffset, touchDp);
                controlY /= 2;
                controlMargin = 0;
            } else {
                setLayoutSize(controlTouchParams, displayOffset, touchDp / 2);
            }
            controlTouchParams.x = 0;
            controlTouchParams.y = controlMargin + controlY;
            try {
                windowManager.updateViewLayout(controlTouchView, controlTouchParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            controlTouchImage.setup(3, controlTouchView, controlTouchParams, notyTouchView, notyTouchParams, touchLength, dragRange);
            controlTouchImage.setColor(controlColor);
        }
        if (tinyDB.getBoolean("enable_noty", true)) {
            notyTouchParams.gravity = Gravity.TOP | Gravity.RIGHT;
            if (this.panelType == 13) {
                setLayoutSize(notyTouchParams, 0, touchDp);
            } else {
                setLayoutSize(notyTouchParams, displayOffset, touchDp / 2);
            }
            notyTouchParams.x = 0;
            notyTouchParams.y = notyY;
            try {
                windowManager.updateViewLayout(notyTouchView, notyTouchParams);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            notyTouchImage.setup(3, notyTouchView, notyTouchParams, controlTouchView, controlTouchParams, touchLength, dragRange);
            notyTouchImage.setColor(notyColor);
        }
    }

    /**
     * The callback is unregistered first, so stopping the projection here does not reach
     * RecordCallback.onStop.
     */
    public final void releaseProjection() {
        if (mediaProjection != null) {
            mediaProjection.unregisterCallback(this.projectionCallback);
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    /**
     * Lays the handles along the top edge in the same way as layoutBottom, with top-left gravity
     * and edge code 0. In portrait with touchWidth 540 and screenWidth 1080, each handle is 540
     * wide; an unmoved control handle (stored x 0) sits at x 540, and one with a stored x sits at
     * that x with no centring.
     */
    @SuppressLint("RtlHardcoded")
    public final void layoutTop(boolean isPort, boolean touch) {
        int controlX = tinyDB.getInt("control_x", 0);
        int notyX = tinyDB.getInt("noty_x", 0);
        int w = this.screenWidth;
        float touchPercent = this.touchWidth / (w / 2.0f) * 100.0f;
        int touchDp;
        int halfSide;
        int alignX;
        int touchLength;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            touchDp = (int) (Math.round(touchPercent) / 100.0f * screenWidth);
            touchLength = screenWidthPixels;
            halfSide = screenWidth / 2;
            if (controlX != 0) {
                alignX = 0;
            } else {
                alignX = screenWidth / 2;
            }
        } else {
            w = this.screenHeight;
            touchDp = (int) (Math.round(touchPercent) / 100.0f * screenHeight);
            touchLength = displayOffset;
            halfSide = screenHeight / 2;
            controlX = (int) ((float) controlX / screenWidth * 100.0f / 100.0f * screenHeight);
            notyX = (int) ((float) notyX / screenWidth * 100.0f / 100.0f * screenHeight);
            if (controlX != 0) {
                alignX = 0;
            } else {
                alignX = screenHeight / 2;
            }
        }
        int dragRange = (int) (touchPercent / 100.0f * halfSide);

        setLayoutSize(controlParams, w, 0);
        try {
            windowManager.updateViewLayout(controlCenterView, controlParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tinyDB.getBoolean("enable_control", true)) {
            controlTouchParams.gravity = Gravity.TOP | Gravity.LEFT;
            if (panelType == 13) {
                setLayoutSize(controlTouchParams, touchDp, statusBarHeight);
                controlTouchParams.x = controlX;
            } else {
                setLayoutSize(controlTouchParams, touchDp / 2,
                        statusBarHeight);
                controlTouchParams.x = alignX + controlX;
            }
            controlTouchParams.y = 0;
            setWindowFlags(controlTouchParams);

            try {
                windowManager.updateViewLayout(this.controlTouchView, controlTouchParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            controlTouchImage.setup(0, controlTouchView, controlTouchParams, notyTouchView, notyTouchParams, touchLength, dragRange);
            controlTouchImage.setColor(controlColor);
        }
        if (tinyDB.getBoolean("enable_noty", true)) {
            notyTouchParams.gravity = Gravity.TOP | Gravity.LEFT;
            if (panelType == 13) {
                setLayoutSize(notyTouchParams, 0, statusBarHeight);
            } else {
                setLayoutSize(notyTouchParams, touchDp / 2,
                        statusBarHeight);
            }
            notyTouchParams.x = notyX;
            notyTouchParams.y = 0;
            setWindowFlags(notyTouchParams);
            try {
                windowManager.updateViewLayout(this.notyTouchView, notyTouchParams);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            notyTouchImage.setup(0, notyTouchView, notyTouchParams, controlTouchView, controlTouchParams, touchLength, dragRange);
            notyTouchImage.setColor(notyColor);
        }
    }

    /**
     * Removes the control handle at once when it is attached, and does nothing otherwise.
     */
    public void removeControlView() {
        if (controlTouchView.getParent() != null) {
            windowManager.removeViewImmediate(controlTouchView);
        }
    }

    /**
     * Lets only the first frame after a capture start be decoded; onTouchDown clears it before
     * each capture.
     */
    public boolean imageProcessing = false;

    /**
     * Decodes the frame into BitmapHolder and refreshes the active family's backgrounds on the UI
     * thread. stopCapture runs on every call, later frames included, releasing the display and
     * projection, so the next touch-down starts a new capture.
     */
    public void onImageCaptured(final byte[] data) {
        if (!imageProcessing) {
            imageProcessing = true;
            AdsLogger.log("processImage");
            Bitmap imageBm = BitmapFactory.decodeByteArray(data, 0, data.length);
            BitmapHolder.getInstance().setBitmap(imageBm);
            if (this.panelType == 11) {
                this.controlCenter.post(new Runnable() {
                    public void run() {
                        NotyControlCenterService.this.controlCenter.setBgNew();
                        AdsLogger.log("setBgNew");
                    }
                });

                // The notification panel decodes a second bitmap from the same bytes for its
                // blurred background, on its own view thread.
                this.notyCenter.post(new Runnable() {
                    public void run() {
                        Bitmap bitmapBlur = BitmapFactory.decodeByteArray(data, 0, data.length);
                        BitmapHolder.getInstance().setBlurBitmap(bitmapBlur);
                        NotyControlCenterService.this.notyCenter.setBgNew();
                        NotyControlCenterService.this.notyCenter.resetColor();
                        NotyControlCenterService.this.notyCenter.updateBitmapBlur();

                    }
                });
            } else if (this.panelType == 12) {// MI noty
                new Handler(Looper.getMainLooper()).post(() -> {
                    NotyControlCenterService.this.refreshMiBackground();
                });

            } else if (this.panelType == 13) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    NotyControlCenterService.this.refreshShadeBackground();
                });

            }
        }
        AdsLogger.log("processImage");
        stopCapture();
    }

    /**
     * Removes the notification handle at once when it is attached, and does nothing otherwise.
     */
    public void removeNotyView() {
        if (notyTouchView.getParent() != null) {
            windowManager.removeViewImmediate(notyTouchView);
        }
    }

    /**
     * Live background (setting 3) needs projection consent from handleAction. With consent, a
     * single frame is captured on each touch-down while no recording runs. Without it, the
     * service falls back to a plain background and asks for the recording permission after 300 ms.
     */
    public final void onTouchDown() {
        if (this.resultIntent != null && tinyDB.getInt("background_selected", 0) == 3) {
            // A running recording already holds the projection, so no frame is captured while it
            // runs.
            if (this.recordDisplay != null) {
                return;
            }
            setRecordingBackground(true);
            // Clearing the gate lets onImageCaptured take the next frame.
            imageProcessing = false;
            // The foreground notification comes first, because startCapture obtains a
            // MediaProjection and the service runs as a media-projection foreground service from
            // here on.
            showBackgroundNotification();
            startCapture();
        } else {
            setRecordingBackground(false);
            if (tinyDB.getInt("background_selected", 0) == 3) {
                if (Build.VERSION.SDK_INT >= 21) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            DeviceUtils.requestPermissions(NotyControlCenterService.this, new String[]{RequestPermissionActivity.RECORD_VIDEO});
                        }
                    }, 300);
                }
            }

        }

    }

    /**
     * Removes the panel window when it is attached, then requests a garbage collection.
     */
    public void removeMainView() {
        if (controlCenterView != null && controlCenterView.getParent() != null) {
            this.windowManager.removeViewImmediate(controlCenterView);
        }
        Runtime.getRuntime().gc();
    }

    /**
     * Needs resultCode and resultIntent stored by handleAction. It marks the record state and goes
     * to the foreground before obtaining the projection, and registers RecordCallback so that a
     * stop by the system still finishes the file.
     */
    public void startRecording() {
        setRecordState(ScreenRecordActionView.State.RECORD);
        showRecordNotification();
        this.recordingStopped = false;

        this.projectionCallback = new RecordCallback();
        this.mediaProjection = ((MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .getMediaProjection(this.resultCode, this.resultIntent);
        this.mediaProjection.registerCallback(this.projectionCallback, null);
        startRecorder();
    }

    /**
     * Adds the control handle when needed, then relays out both handles for the touchPosition
     * field, which is not reread from preferences here.
     */
    public void showControl() {
        if (controlTouchView == null || windowManager == null) {
            return;
        }
        addControlTouchView();
        if (this.touchPosition == 0) {
            layoutTop(false, false);
        } else if (this.touchPosition == 1) {
            layoutLeft(false, false);
        } else if (this.touchPosition == 2) {
            layoutBottom(false, false);
        } else if (this.touchPosition == 3) {
            layoutRight(false, false);
        }
    }

    /**
     * Fixed flag set for the top and bottom handle windows; it replaces the flags from
     * initTouchParams.
     */
    public final void setWindowFlags(WindowManager.LayoutParams layoutParams) {
        layoutParams.flags = 808;
    }

    /**
     * Adds the notification handle when needed, then relays out both handles for the touchPosition
     * field.
     */
    public void showNoty() {
        if (notyTouchView == null || windowManager == null) {
            return;
        }
        addNotyView();
        if (this.touchPosition == 0) {
            layoutTop(false, false);
        } else if (this.touchPosition == 1) {
            layoutLeft(false, false);
        } else if (this.touchPosition == 2) {
            layoutBottom(false, false);
        } else if (this.touchPosition == 3) {
            layoutRight(false, false);
        }
    }

    /**
     * Rereads position_touch, then lays out for that edge; the argument is passed on as the
     * layout's first parameter.
     */
    public final void updateLayout(boolean z) {
        this.touchPosition = getTouchPosition();
        if (this.touchPosition == 0) {
            layoutTop(z, true);
        } else if (this.touchPosition == 1) {
            layoutLeft(z, true);
        } else if (this.touchPosition == 2) {
            layoutBottom(z, true);
        } else if (this.touchPosition == 3) {
            layoutRight(z, true);
        }
    }

    /**
     * Inflates fresh views every time, so the old windows must already be gone, as
     * onOrientationChanged, setUp and setTypeNoty arrange; windows still attached would stay
     * beside the new ones. The views are added first, then bound, then laid out for the reread
     * edge.
     */
    public void rebuildPanels() {
        inflateViews();
        // Resets the panel window's flags to the collapsed set before it is added.
        controlParams.flags = windowFlags;
        if (tinyDB.getBoolean("enable_control", true)) {
            addControlTouchView();
        }

        if (tinyDB.getBoolean("enable_noty", true)) {
            addNotyView();
        }
        addControlView();
        bindViews();
        touchPosition = getTouchPosition();
        if (touchPosition == 0) {
            layoutTop(false, true);
        } else if (touchPosition == 1) {
            layoutLeft(false, true);
        } else if (touchPosition == 3) {
            layoutRight(false, true);
        } else if (touchPosition == 2) {
            layoutBottom(false, true);
        }

    }

    /**
     * Forwards the name to each control panel that has been bound; either reference may be null.
     */
    public void updateMusic(String name) {
        ControlCenterView controlCenterView = this.controlCenter;
        if (controlCenterView != null) {
            controlCenterView.resetMusicView(name);
        }

        ControlMiCenterView controlMiCenterView = controlMiCenter;
        if (controlMiCenterView != null) {
            controlMiCenterView.resetMusicView(name);
        }
    }

    /**
     * The panel layout follows panelType: 12 and 13 have their own layouts, and any other value
     * gets control_center. Nothing is attached to the window manager here.
     */
    public final void inflateViews() {
        if (this.panelType == 12) {
            this.controlCenterView = this.layoutInflater.inflate(R.layout.mi_control_center, null);
        } else if (this.panelType == 13) {
            this.controlCenterView = this.layoutInflater.inflate(R.layout.mi_shade_control_center, null);
        } else {
            this.controlCenterView = this.layoutInflater.inflate(R.layout.control_center, null);
        }

        this.controlTouchView = this.layoutInflater.inflate(R.layout.layout_touch_show, null);
        this.notyTouchView = this.layoutInflater.inflate(R.layout.layout_touch_show, null);
    }

    /**
     * Shows one Mi panel and makes the other INVISIBLE; it does nothing until both are bound.
     */
    public final void switchMiPanel(boolean showControlPanel) {
        ControlMiCenterView controlMiCenterView = controlMiCenter;
        if (controlMiCenterView == null || notyMiCenter == null) {
            return;
        }

        if (showControlPanel) {
            controlMiCenterView.setVisibility(View.VISIBLE);
            notyMiCenter.setVisibility(View.INVISIBLE);
        } else {
            controlMiCenterView.setVisibility(View.INVISIBLE);
            notyMiCenter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the active family's panels in the freshly inflated window and sizes them to the
     * screen, swapping width and height in landscape. It attaches the close listeners and wires
     * both handle images to touchListener and the window manager. Type 11's notification panel
     * starts translated up by its own height, out of view, until a touch-down parks it by the
     * edge. Type 13 has no notification panel, so notyLayoutParams is left untouched.
     */
    public final void bindViews() {
        if (this.panelType == 12) {
            controlMiCenter = (ControlMiCenterView) controlCenterView.findViewById(R.id.miControlcenter);
            this.controlLayoutParams = (RelativeLayout.LayoutParams) this.controlMiCenter.getLayoutParams();
        } else if (this.panelType == 13) {
            shadeControl = (ControlNotyMiShade) controlCenterView.findViewById(R.id.layoutShade);
            this.controlLayoutParams = (RelativeLayout.LayoutParams) this.shadeControl.getLayoutParams();
        } else {
            controlCenter = (ControlCenterView) controlCenterView.findViewById(R.id.controlcenter);
            this.controlLayoutParams = (RelativeLayout.LayoutParams) this.controlCenter.getLayoutParams();
        }

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.controlLayoutParams.width = screenWidth;
            this.controlLayoutParams.height = screenHeight;
        } else {
            this.controlLayoutParams.width = screenHeight;
            this.controlLayoutParams.height = screenWidth;
        }

        if (this.panelType == 11) {
            this.controlCenter.setLayoutParams(this.controlLayoutParams);
            this.controlCenter.setOnControlCenterListener(this.controlCenterListener);
        } else if (this.panelType == 12) {
            this.controlMiCenter.setLayoutParams(this.controlLayoutParams);
            this.controlMiCenter.setOnControlCenterListener(this.controlCenterListener);
        } else if (this.panelType == 13) {
            this.shadeControl.setLayoutParams(this.controlLayoutParams);
            this.shadeControl.setOnControlCenterListener(this.controlCenterListener);
        }

        if (this.panelType == 11) {
            notyCenter = (NotyCenterView) controlCenterView.findViewById(R.id.notycenter);
            notyCenter.setOnNotyCenterCloseListener(notyCloseListener);
            notyLayoutParams = (RelativeLayout.LayoutParams) this.notyCenter.getLayoutParams();
        } else if (this.panelType == 12) {
            notyMiCenter = (NotyMiCenterView) controlCenterView.findViewById(R.id.notycenter);
            notyMiCenter.setOnNotyCenterCloseListener(notyCloseListener);
            notyLayoutParams = (RelativeLayout.LayoutParams) notyMiCenter.getLayoutParams();
        }

        if (this.panelType != 13) {
            if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
                notyLayoutParams.width = screenWidth;
                notyLayoutParams.height = screenHeight;
            } else {
                notyLayoutParams.width = screenHeight;
                notyLayoutParams.height = screenWidth;
            }
        }

        if (this.panelType == 11) {
            this.notyCenter.setLayoutParams(this.notyLayoutParams);
            this.notyCenter.setTranslationY((float) (-this.notyLayoutParams.height));
        } else if (this.panelType == 12) {
            this.notyMiCenter.setLayoutParams(this.notyLayoutParams);
        }
        controlTouchImage = (TouchImageView) controlTouchView.findViewById(R.id.touchImageView);
        controlTouchImage.setOnTouchImageViewListener(this.touchListener);
        controlTouchImage.setWindowManager(this.windowManager);
        notyTouchImage = (TouchImageView) notyTouchView.findViewById(R.id.touchImageView);
        notyTouchImage.setOnTouchImageViewListener(this.touchListener);
        notyTouchImage.setWindowManager(this.windowManager);
    }

    /**
     * Shows one type 11 panel and makes the other INVISIBLE; it does nothing until both are bound.
     */
    public final void switchPanel(boolean showControlPanel) {
        if (controlCenter == null || notyCenter == null) {
            return;
        }
        if (showControlPanel) {
            controlCenter.setVisibility(View.VISIBLE);
            notyCenter.setVisibility(View.INVISIBLE);
        } else {
            controlCenter.setVisibility(View.INVISIBLE);
            notyCenter.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Pending service intent carrying extra_action 114. A tap on the recording notification
     * delivers it to onStartCommand, and handleAction stops the recording.
     */
    public final PendingIntent createStopIntent() {
        Intent notificationIntent = new Intent(this, NotyControlCenterService.class);
        notificationIntent.putExtra("extra_action", 114);
        PendingIntent stopIntent = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        return stopIntent;

    }

    public void setRecordState(ScreenRecordActionView.State state) {
        this.recordState = state;
    }

    public void setRecordingBackground(boolean b) {
        this.recordingBackground = b;
    }

    public Intent getResultIntent() {
        return this.resultIntent;
    }

    public void setPanelType(int type) {
        this.panelType = type;
    }

    /** Result of openNoty: whether the notification's intent was sent. */
    public interface OpenNotyCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * Whether the system's own notification shade is to be closed while the shade panel (type 13)
     * is in use (Home's switch, KEY_AUTO_HIDE_NOTI_PANEL_SYSTEM_SHADE).
     */
    public boolean autoHideSystemShade = App.prefs.getBoolean("KEY_AUTO_HIDE_NOTI_PANEL_SYSTEM_SHADE", true);
    /** The tile whose setting runSettingJob is switching; null while the service is idle. */
    public ToggleCallback settingJob;
    /**
     * Posted by runSettingJob with a 5 s delay; finishing with null reports onDisabled and turns
     * the app state back on.
     */
    public final Runnable settingJobTimeout = () -> finishSettingJob(null);

    /**
     * Adds the handles and the panel window again for the stored type, as onServiceConnected does
     * with is_enable 0. Does nothing before the service has connected.
     */
    public void setUp() {
        if (windowManager == null) {
            return;
        }
        // rebuildPanels inflates new views, so the current windows are removed first.
        disable();
        this.panelType = tinyDB.getInt("type_noty", 11);
        // The colours are reloaded before rebuildPanels' layout pass applies them.
        controlColor = tinyDB.getInt("color_with_alpha_control_selected", 0);
        notyColor = tinyDB.getInt("color_with_alpha_noty_selected", 0);
        rebuildPanels();
    }

    /** Removes the handles and the panel window. */
    public void disable() {
        if (windowManager == null) {
            return;
        }
        removeControlView();
        removeNotyView();
        removeMainView();
    }

    /** Switches the panel family (11, 12, 13) and rebuilds the windows while they are shown. */
    public void setTypeNoty(int type) {
        // The type is kept in memory only, even when the windows are not rebuilt; setUp reads
        // type_noty from preferences again.
        setPanelType(type);
        if (windowManager != null && tinyDB.getInt("is_enable", 0) == 0) {
            disable();
            rebuildPanels();
        }
    }

    /** Adds or removes each handle after enable_control or enable_noty changed. */
    public void updateEnableState() {
        // Does nothing before the service has connected, or while is_enable is non-zero.
        if (windowManager == null || tinyDB.getInt("is_enable", 0) != 0) {
            return;
        }
        if (tinyDB.getBoolean("enable_control", true)) {
            showControl();
        } else {
            removeControlView();
        }
        if (tinyDB.getBoolean("enable_noty", true)) {
            showNoty();
        } else {
            removeNotyView();
        }
    }

    public void setAutoHideSystemShade(boolean autoHide) {
        this.autoHideSystemShade = autoHide;
        // Turning the switch on takes effect at once if the shade is already open.
        hideSystemShade();
    }

    /** The shade (type 13) is open: from the touch of its handle until the panel window collapses. */
    public boolean shadeShown;

    /**
     * Collapses the system's own notification shade while the shade is shown and
     * autoHideSystemShade is on: at the shade's opening, when the switch is turned on, and when
     * the system UI brings up a window over it (onAccessibilityEvent).
     */
    public void hideSystemShade() {
        if (!autoHideSystemShade || this.panelType != 13 || !shadeShown) {
            return;
        }
        // On S and later the shade is closed through the accessibility global action; earlier
        // versions get the close-system-dialogs broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            performGlobalAction(GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public void closeControlCenter() {
        this.controlCenterListener.onClose();
    }

    public void closeNotificationCenter() {
        this.notyCloseListener.onClose();
    }

    /**
     * True while no setting job is running.
     */
    public boolean isIdle() {
        return this.settingJob == null;
    }

    /**
     * Posts to the main looper, so it can be called from any thread.
     */
    public void showToast(String message) {
        new Handler(getMainLooper()).post(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Switches a setting an app cannot change itself ("Dark Mode", "Battery" saver) as the user
     * would: it opens the setting's system screen, taps the screen's switch when it shows
     * (onAccessibilityEvent), goes back and reports the new state. Handle touches are ignored
     * meanwhile; a screen that shows no switch within 5 s ends the job, reported as onDisabled.
     */
    public void runSettingJob(ToggleCallback callback, String jobName) {
        // One job at a time; a request made while another is running is dropped without any
        // callback.
        if (!isIdle()) {
            return;
        }
        // Any name other than "Dark Mode" opens the battery saver screen.
        String action = "Dark Mode".equals(jobName) ? "android.settings.DARK_THEME_SETTINGS"
                : Settings.ACTION_BATTERY_SAVER_SETTINGS;
        this.settingJob = callback;
        AppState.getInstance().setEnabled(false);
        closeControlCenter();
        // The timeout is armed before the activity starts. A failed start, the timeout and a
        // successful click all end in finishSettingJob, which acts only once.
        this.handler.postDelayed(this.settingJobTimeout, 5000);
        try {
            startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            AdsLogger.logException(e);
            finishSettingJob(null);
        }
    }

    /** Ends the setting job: on is the switch's new state, null when it was not switched. */
    public void finishSettingJob(Boolean on) {
        ToggleCallback callback = this.settingJob;
        // Returns early when no job is active, so the timeout, a failed start and a click cannot
        // report twice.
        if (callback == null) {
            return;
        }
        this.settingJob = null;
        this.handler.removeCallbacks(this.settingJobTimeout);
        AppState.getInstance().setEnabled(true);
        // Boolean.TRUE.equals treats null the same as false, which reports onDisabled.
        if (Boolean.TRUE.equals(on)) {
            callback.onEnabled();
        } else {
            callback.onDisabled();
        }
    }

    /** Taps the first switch of the settings screen a setting job opened. */
    public void clickSettingSwitch() {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        AccessibilityNodeInfo toggle = root == null ? null : findSwitch(root);
        if (toggle == null) {
            return;
        }
        // The expected new state is read before the click.
        boolean on = !toggle.isChecked();
        // The switch itself is often not clickable; its row is.
        AccessibilityNodeInfo target = toggle;
        while (target != null && !target.isClickable()) {
            target = target.getParent();
        }
        // Only a performed click ends the job; otherwise the next event from settings tries again,
        // or the timeout ends it.
        if (target != null && target.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
            // Back leaves the settings screen before the result is reported.
            performGlobalAction(GLOBAL_ACTION_BACK);
            finishSettingJob(on);
        }
    }

    /**
     * Searches depth-first in pre-order, the node itself first and then its children in order, and
     * returns the first node that is both checkable and enabled, or null. Null children are
     * skipped.
     */
    public static AccessibilityNodeInfo findSwitch(AccessibilityNodeInfo node) {
        if (node.isCheckable() && node.isEnabled()) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : findSwitch(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens a notification through its content intent and then closes the notification panel. */
    public void openNoty(NotyModel notyModel, OpenNotyCallback callback) {
        // The callback is always called exactly once. A notification without a content intent, or
        // one whose intent was cancelled, reports false and leaves the panel open.
        boolean sent = false;
        PendingIntent contentIntent = notyModel.getPendingIntent();
        if (contentIntent != null) {
            try {
                contentIntent.send();
                sent = true;
            } catch (PendingIntent.CanceledException e) {
                AdsLogger.logException(e);
            }
        }
        if (sent) {
            closeNotificationCenter();
        }
        callback.onResult(sent);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Any window change in the system UI package closes the system's shade again while the
        // shade panel is up.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && event.getPackageName() != null
                && "com.android.systemui".contentEquals(event.getPackageName())) {
            hideSystemShade();
        }
        // While a job is running, every event from the settings app tries the switch again, so a
        // screen that fills in late is still handled.
        if (this.settingJob != null && event.getPackageName() != null
                && "com.android.settings".contentEquals(event.getPackageName())) {
            clickSettingSwitch();
        }
        // On API 23 and lower the overlays are taken down while the settings app is in front and
        // rebuilt once another package shows; inSettings makes each change happen once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if ((event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)) {
                if (event.getPackageName() != null && event.getClassName() != null) {
                    currentPackage = event.getPackageName().toString();
                    if (currentPackage.equals("com.android.settings")) {
                        if (!inSettings) {
                            inSettings = true;
                            removeControlView();
                            removeNotyView();
                            removeMainView();
                        }
                    } else if (inSettings) {
                        inSettings = false;
                        rebuildPanels();
                    }
                }
            }
        }
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdsLogger.log(".stateRecordScreen: " + recordState);
    }

    @Override
    public void onDestroy() {
        AdsLogger.log("onDestroy");
        instance = null;
        if (settingsReceiver != null) {
            unregisterReceiver(settingsReceiver);
        }

        // The handles are removed according to the current switches; a handle switched off earlier
        // was already removed.
        removeMainView();
        if (tinyDB.getBoolean("enable_noty", true)) {
            removeNotyView();
        }
        if (tinyDB.getBoolean("enable_control", true)) {
            removeControlView();
        }

        // Unregistering a receiver that was never registered throws; such failures are only
        // logged.
        try {
            unregisterReceiver(this.orientationReceiver);
        } catch (Exception e1) {
            AdsLogger.logError(e1);
        }

        try {
            App.getAppContext().unregisterReceiver(this.screenOffReceiver);
        } catch (Exception e2) {
            AdsLogger.logError(e2);
        }

        unregisterHomeReceiver();

    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        AdsLogger.log(".");
        // Setup is handed to Utils.execute rather than run inline.
        Utils.execute(new Runnable() {
            public void run() {
                NotyControlCenterService.this.initialize();
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no action, so nothing is dispatched.
        if (intent != null) {
            handleAction(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void addControlTouchView() {
        try {
            // Adds the control handle only while it has neither a parent nor a window token; an
            // exception is logged.
            if (this.controlTouchView.getParent() == null && this.controlTouchView.getWindowToken() == null) {
                this.windowManager.addView(this.controlTouchView, this.controlTouchParams);
            }
        } catch (Exception e) {
            AdsLogger.logException(e);
        }
    }

    /**
     * Read from preferences on every call, with 0 (top) when unset.
     */
    public final int getTouchPosition() {
        return this.tinyDB.getInt("position_touch", 0);
    }

    /**
     * Writes the size into the given parameters and returns the same object.
     */
    public final WindowManager.LayoutParams setLayoutSize(WindowManager.LayoutParams layoutParams, int w, int h) {
        layoutParams.width = w;
        layoutParams.height = h;
        return layoutParams;
    }

    /**
     * Collapses the panel window through hideControlPanel.
     */
    public final void hideCenter() {
        hideControlPanel();
    }

    public final void startRecorder() {
        AdsLogger.log(".");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        this.screenDpi = displayMetrics.densityDpi;
        // prepareRecorder leaves mediaRecorder null when it fails; the projection is then released
        // and the state reset, so no half-started recording stays.
        prepareRecorder();
        if (this.mediaRecorder == null) {
            releaseProjection();
            stopRecordForeground();
            setRecordState(ScreenRecordActionView.State.NONE);
            return;
        }
        // The display is created after the recorder is prepared, because it renders into the
        // recorder's surface. A failed start is only logged and leaves recordDisplay set.
        this.recordDisplay = createRecordDisplay();
        try {
            this.mediaRecorder.start();
        } catch (Exception exception) {
            AdsLogger.logException(exception);
        }
    }

    /**
     * Opens the panel window: visible and filling the width, with the height of the current screen
     * (screenWidth in landscape, where the roles swap), and with the open-state system-UI and
     * window flags. Drags call it repeatedly, and each call reapplies the same layout.
     */
    public final void showControlPanel() {
        try {
            this.controlCenterView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            AdsLogger.logError(e);
        }
        if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setLayoutSize(controlParams, -1, screenHeight);
        } else {
            setLayoutSize(controlParams, -1, screenWidth);
        }
        controlCenterView.setSystemUiVisibility(4870);
        controlCenterView.requestLayout();
        controlParams.flags = 800;
        try {
            windowManager.updateViewLayout(controlCenterView, controlParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from animation frames. At 1.2 dragging is disabled; above 0.1 the panel window is
     * kept open.
     */
    public final void onDrag() {
        if (dragProgress >= 1.2f && !animatingClose) {
            animatingClose = true;
            if (this.panelType == 11) {
            }
            allowDrag = false;
        } else if (dragProgress < 1.2f) {
            animatingClose = false;
        }
        if (dragProgress > 0.1f) {
            showControlPanel();
        }
    }

    /**
     * Both branches use the accessibility overlay type. The panel window starts at the top with
     * height 0 and the collapsed flags in windowFlags.
     */
    public final void initWindowParams() {
        this.controlParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            controlParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
            controlParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        }

        controlParams.format = -2;
        controlParams.gravity = Gravity.TOP;
        setLayoutSize(controlParams, -1, 0);
        controlParams.flags = windowFlags;
    }

    /**
     * Foreground notification for a recording; a tap stops it through createStopIntent. It cannot
     * be swiped away. On Q and later it is declared with the media-projection service type that
     * the projection needs.
     */
    public final void showRecordNotification() {
        AdsLogger.log(".");
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = createNotificationChannel(App.getAppContext(), false);
            builder = new NotificationCompat.Builder(App.getAppContext(), channelId);
        } else {
            builder = new NotificationCompat.Builder(App.getAppContext());
        }
        builder.setAutoCancel(true);
        builder.setContentTitle(getString(R.string.screen_recoding));
        builder.setContentText(getString(R.string.click_to_stop_record_screen));
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_content_dark));
        builder.setContentIntent(createStopIntent());
        builder.setSmallIcon(R.drawable.ic_videocam_white_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_videocam_white_24dp))
                .setTicker("Noification is created").setPriority(NotificationCompat.PRIORITY_MAX);


        Notification notification = builder.build();
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.flags = Notification.FLAG_NO_CLEAR;
        notification.when = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AdsLogger.log(".FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION");
            startForeground(NotyControlCenterService.notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NotyControlCenterService.notificationId, notification);
        }
    }

    /**
     * Both handle windows start with wrap-content size and the same flags; the layout passes then
     * set gravity, size and position.
     */
    public final void initTouchParams() {
        this.controlTouchParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            controlTouchParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
            controlTouchParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        }
        controlTouchParams.format = -2;
        controlTouchParams.flags = 264;
        setLayoutSize(controlTouchParams, -2, -2);

        this.notyTouchParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notyTouchParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
            notyTouchParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        }
        notyTouchParams.format = -2;
        notyTouchParams.flags = 264;
        setLayoutSize(notyTouchParams, -2, -2);
    }

    /**
     * Foreground notification for a live-background capture, with no tap action; it is shown
     * before startCapture and removed by stopCapture.
     */
    public final void showBackgroundNotification() {
        AdsLogger.log(".");
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = createNotificationChannel(App.getAppContext(), true);
            builder = new NotificationCompat.Builder(App.getAppContext(), channelId);
        } else {
            builder = new NotificationCompat.Builder(App.getAppContext());
        }
        builder.setAutoCancel(true);
        builder.setContentTitle(getString(R.string.screen_real_time_background));
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text_content_dark));
        builder.setSmallIcon(R.drawable.ic_videocam_white_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_videocam_white_24dp))
                .setTicker("Noification is created").setPriority(NotificationCompat.PRIORITY_MAX);


        Notification notification = builder.build();
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.flags = Notification.FLAG_NO_CLEAR;
        notification.when = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AdsLogger.log(".FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION");
            startForeground(NotyControlCenterService.notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NotyControlCenterService.notificationId, notification);
        }
    }

    /**
     * Builds the recorder: microphone audio and surface video into an MP4 named by the current
     * time in milliseconds under recordDir, at overlayHelper's size and 24 fps, with the video bit
     * rate of the device's 1080p camcorder profile and a hint from ORIENTATIONS. Setter order
     * follows MediaRecorder's state machine: sources, then format, then encoders and settings,
     * then prepare. Only an IOException is caught; it releases the recorder and nulls it for
     * startRecorder to check.
     */
    public final void prepareRecorder() {
        createRecordDir();
        try {
            this.mediaRecorder = new MediaRecorder();
            this.mediaRecorder.reset();
            this.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            this.mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            this.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            this.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            this.mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            ScreenSize widthHeightScreen = App.overlayHelper;
            this.mediaRecorder.setVideoSize(widthHeightScreen.width, widthHeightScreen.height);
            this.mediaRecorder.setVideoFrameRate(24);
            this.videoPath = this.recordDir + "/video_record_" + Calendar.getInstance()
                    .getTimeInMillis() + ".mp4";
            this.mediaRecorder.setOutputFile(this.videoPath);
            this.mediaRecorder.setAudioSamplingRate(44100);
            this.mediaRecorder.setAudioEncodingBitRate(96000);
            CamcorderProfile cpHigh = CamcorderProfile.get(CamcorderProfile.QUALITY_1080P);
            AdsLogger.log("cpHigh: " + cpHigh.videoBitRate + " frame: " + cpHigh.videoFrameRate);
            this.mediaRecorder.setVideoEncodingBitRate(cpHigh.videoBitRate);
            WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int rotation = mWindowManager.getDefaultDisplay().getRotation();
            int orientationHint = ORIENTATIONS.get(rotation);
            this.mediaRecorder.setOrientationHint(orientationHint);
            this.mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            this.mediaRecorder.release();
            this.mediaRecorder = null;
        }
    }

    public final void hideControlPanel() {
        this.shadeShown = false;
        // Creates parameters when none exist yet, so the sizing below has a target.
        if (this.controlParams == null) {
            this.controlParams = new WindowManager.LayoutParams();
        }

        // Height 0 collapses the window; in landscape the width is screenHeight, which is the
        // landscape width here.
        if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setLayoutSize(this.controlParams, -1, 0);
        } else {
            setLayoutSize(this.controlParams, this.screenHeight, 0);
        }

        // Without a panel view only the parameters are changed.
        if (this.controlCenterView == null) {
            return;
        }
        this.controlCenterView.setSystemUiVisibility(1280);
        try {
            this.windowManager.updateViewLayout(this.controlCenterView, this.controlParams);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The collapsed flags are applied in a second update, and only while the window is
        // attached.
        this.controlParams.flags = this.windowFlags;
        if (this.controlCenterView.getParent() != null) {
            try {
                this.windowManager.updateViewLayout(this.controlCenterView, this.controlParams);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        try {
            controlCenterView.setVisibility(View.GONE);
        } catch (Exception e) {
            AdsLogger.logError(e);
        }

        // After a live capture, the captured frame gives way to a transparent bitmap, and the
        // active family's panels are refreshed on the main looper.
        if (isRecordingBackground()) {
            AdsLogger.log("setStranBm");
            BitmapHolder.getInstance().setTransparentBitmap();
            if (this.panelType == 11) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    NotyControlCenterService.this.refreshNotyPanel();
                });
            } else if (this.panelType == 12) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    NotyControlCenterService.this.refreshMiPanels();
                });
            } else if (this.panelType == 13) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    NotyControlCenterService.this.refreshShadePanel();
                });
            }
        }
    }

    public void updateColor() {
        if (this.panelType == 12) {
            this.notyMiCenter.updateColor();
        } else if (this.panelType == 13) {
            this.shadeControl.updateColor();
        } else {
            // Type 11 is refreshed through Utils.execute, the other families directly.
            Utils.execute(() -> {
                NotyControlCenterService.this.refreshNotyBackground();
            });
        }
    }

    /**
     * Needs the consent stored by handleAction and its captureHandler. It keeps a projection still
     * held or obtains a new one from the stored result. The reader is built once, at the display
     * width and the height plus the navigation bar. The virtual display renders into the reader's
     * surface on captureHandler, and a stop of the projection releases it. Frames then reach
     * onImageCaptured, which ends the capture.
     */
    public final void startCapture() {
        if (this.resultIntent == null) {
            return;
        }
        AdsLogger.log("startCapture");

        if (mediaProjection == null) {
            mediaProjection = projectionManager.getMediaProjection(resultCode, resultIntent);
        }

        if (screenCapture == null) {

            screenCapture = new ScreenCaptureReader(
                    this, captureHandler,
                    getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels + AppUtils.getNavigationBarHeight(this));
        }
        MediaProjection.Callback callback = new MediaProjection.Callback() {

            public void onStop() {
                virtualDisplay.release();

            }
        };

        virtualDisplay = mediaProjection.createVirtualDisplay("andshooter",
                screenCapture.getWidth(),
                screenCapture.getHeight(),
                getResources().getDisplayMetrics().densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC | DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                screenCapture.getSurface(),
                null,
                captureHandler);
        try {
            mediaProjection.registerCallback(callback, captureHandler);
        } catch (Exception e) {
            AdsLogger.logException(e);
        }
        AdsLogger.log(".");
    }

    public boolean isRecordingBackground() {
        return this.recordingBackground;
    }

    /**
     * Listens for close-system-dialogs; a failed registration is only logged.
     */
    public void registerCloseReceiver() {

        systemDialogReceiver = new SystemDialogReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        try {
            registerReceiver(systemDialogReceiver, filter);
        } catch (Exception e) {
            AdsLogger.logException(e);
        }
    }

    /**
     * Releases the capture display before stopping the projection, and drops the projection so the
     * next startCapture obtains a new one. It then leaves the foreground state. An exception skips
     * the remaining steps and is logged.
     */
    public final void stopCapture() {
        if (mediaProjection != null) {
            try {
                virtualDisplay.release();
                mediaProjection.stop();
                mediaProjection = null;
                stopRecordForeground();
            } catch (Exception e) {
                AdsLogger.logException(e);
            }

        }
    }

    /**
     * A null recordDisplay means no recording is running, so a notification tap and the
     * projection's onStop finish the file only once. The file is then scanned; if the scan gives a
     * content uri, it is opened in a video viewer, and otherwise nothing is opened.
     */
    public void stopRecording() {
        if (recordDisplay == null) {
            return;
        }
        recordDisplay.release();
        recordDisplay = null;
        releaseProjection();
        if (!recordingStopped) {
            try {
                this.mediaRecorder.stop();
                this.mediaRecorder.reset();
                this.mediaRecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stopRecordForeground();
        ScreenRecordActionView actionView = ScreenRecordActionView.getInstance();
        if (actionView != null) {
            actionView.setIconStopRecord();
        }
        MediaScannerConnection.scanFile(this, new String[]{this.videoPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                if (uri == null) {
                    return;
                }
                Intent recordedIntent = new Intent().setAction(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "video/mp4")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(recordedIntent);
                } catch (Exception e) {
                    AdsLogger.logException(e);
                }
            }
        });

    }

    /**
     * Unregisters the close-system-dialogs receiver once it has been created; failures are logged.
     */
    public void unregisterHomeReceiver() {
        if (systemDialogReceiver != null) {
            try {
                unregisterReceiver(systemDialogReceiver);
            } catch (Exception e) {
                AdsLogger.logException(e);
            }

        }
    }

    /**
     * Loads the panels' background (WallpaperManager) off the main thread. The final refresh is
     * always posted to the main looper, because it touches views.
     */
    public void postRefreshAll() {
        WallpaperManager.getInstance().loadAsync(NotyControlCenterService.this::postBackgroundRefresh);
    }

    /**
     * Refreshes icons for type 12 only while control is enabled and its adapter is loaded, and
     * always for type 13; type 11 is left unchanged.
     */
    public void refreshBgIcon() {
        if (this.panelType == 12) {
            if (tinyDB.getBoolean("enable_control", true)) {
                if (controlMiCenter.adapterSettingMiControl != null) {
                    controlMiCenter.reloadRcc();
                }
            }
        } else if (panelType == 13) {
            shadeControl.updateBgIcon(false);
        }
    }

    /**
     * Only the type 12 control panel has a title to refresh.
     */
    public void refreshTitle() {
        if (this.panelType == 12) {
            this.controlMiCenter.setTextTitle();
        }
    }

    static {
        // Keys are the display rotation values that getRotation returns.
        ORIENTATIONS.append(0, 0);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }
}
