package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The torch, through CameraManager. Every change of the torch, by this app or another, is reported
 * to the callback under the given name; release() stops the reports.
 */
public class FlashController {
    private final CameraManager cameraManager;
    private final BooleanStateCallback callback;
    private final String name;
    private final String cameraId;

    private final CameraManager.TorchCallback torchCallback = new CameraManager.TorchCallback() {
        @Override
        public void onTorchModeChanged(String id, boolean enabled) {
            if (id.equals(cameraId)) {
                callback.onStateChanged(name, enabled);
            }
        }
    };

    public FlashController(Context context, BooleanStateCallback callback, String name) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.callback = callback;
        this.name = name;
        this.cameraId = findFlashCamera();
        if (cameraId != null) {
            cameraManager.registerTorchCallback(torchCallback, new Handler(Looper.getMainLooper()));
        }
    }

    public static boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /** The first camera with a flash unit, else the first camera; null without a camera. */
    private String findFlashCamera() {
        try {
            String[] ids = cameraManager.getCameraIdList();
            for (String id : ids) {
                try {
                    if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                        return id;
                    }
                } catch (Exception ignored) {
                    // A camera whose characteristics cannot be read is skipped.
                }
            }
            return ids.length > 0 ? ids[0] : null;
        } catch (Exception e) {
            AdsLogger.logException(e);
            return null;
        }
    }

    public void turnOn() {
        setTorch(true);
    }

    public void turnOff() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (cameraId == null) {
            callback.onStateChanged(name, false);
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (Exception e) {
            // The camera is in use by another app, or gone.
            AdsLogger.logException(e);
            callback.onStateChanged(name, false);
        }
    }

    public void release() {
        if (cameraId != null) {
            cameraManager.unregisterTorchCallback(torchCallback);
        }
    }
}
