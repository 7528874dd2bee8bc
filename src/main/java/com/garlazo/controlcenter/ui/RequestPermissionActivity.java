package com.garlazo.controlcenter.ui;

import android.Manifest;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.garlazo.controlcenter.feature.controlios14.view.control.group5.ScreenRecordActionView;
import com.garlazo.controlcenter.service.NotyControlCenterService;

/**
 * Asks for the permissions named in the extra "permissions" (DeviceUtils.requestPermissions) from
 * the service or a panel tile, then closes. RECORD_VIDEO is the screen-capture consent: once given,
 * it goes to the service with the extra "extra_action" (111 keep it for the live background, the
 * default; 113 start recording). WRITE_SETTINGS opens its system screen; the rest are runtime
 * permissions.
 */
public class RequestPermissionActivity extends AppCompatActivity {
    /** Stands for the MediaProjection screen-capture consent, which is no manifest permission. */
    public static final String RECORD_VIDEO = "record_video";
    public static final int REQUEST_CAPTURE = 1;
    public static final int REQUEST_PERMISSIONS = 2;

    public int action;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        action = getIntent().getIntExtra("extra_action", 111);
        if (permissions == null || permissions.length == 0) {
            finish();
        } else if (RECORD_VIDEO.equals(permissions[0])) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE);
        } else if (Manifest.permission.WRITE_SETTINGS.equals(permissions[0])) {
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
            finish();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            if (resultCode == RESULT_OK && data != null) {
                if (action == 113) {
                    // The service takes a consent only while it holds none: drop an older one first.
                    startService(new Intent(this, NotyControlCenterService.class).putExtra("extra_action", 112));
                }
                startService(new Intent(this, NotyControlCenterService.class)
                        .putExtra("extra_action", action)
                        .putExtra("resultCode", resultCode)
                        .putExtra("resultIntent", data));
            } else if (action == 113 && ScreenRecordActionView.getInstance() != null) {
                ScreenRecordActionView.getInstance().setIconStopRecord();
            }
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }
}
