package com.garlazo.controlcenter.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for the permissions named in the extra "permissions" (DeviceUtils.requestPermissions).
 * Only the constant the overlay service names is here; the screen itself (screen-capture consent,
 * then extra_action 111 / 113 back to the service) is still to be written.
 */
public class RequestPermissionActivity extends AppCompatActivity {
    /** Stands for the MediaProjection screen-capture consent, which is no manifest permission. */
    public static final String RECORD_VIDEO = "record_video";
}
