package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.text.format.DateUtils;

import com.garlazo.controlcenter.R;

/** Helpers on the device, the screen and the app's screens. */
public final class AppUtils {

    /** The status-bar height in px (also App.themeMode: the screens' top padding and the edge handles' base thickness). */
    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The screen width in px (App.deviceType). */
    public static int getDeviceType() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Whether a stored panel background type (background_selected) is none of the five the app knows (0-4). */
    public static boolean isSelectionInvalid(Context context, int backgroundType) {
        return backgroundType < 0 || backgroundType > 4;
    }

    /**
     * A blurred copy of the bitmap at its own size (null for null): it is shrunk by {@code sampling},
     * box-blurred with {@code radius} full-size px, and scaled back up.
     */
    public static Bitmap blurBitmap(Context context, Bitmap source, float radius, int sampling) {
        if (source == null) return null;
        int step = Math.max(1, sampling);
        int w = Math.max(1, source.getWidth() / step);
        int h = Math.max(1, source.getHeight() / step);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.max(1, Math.round(radius / step));
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        boxBlur(pixels, w, h, r, 1, w);
        boxBlur(pixels, h, w, r, w, 1);
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    /** One pass of a box blur: each of the {@code lines} lines of {@code len} pixels ({@code step} apart) is averaged over 2r+1 pixels. */
    private static void boxBlur(int[] pixels, int len, int lines, int r, int step, int lineStep) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) line[i] = pixels[base + i * step];
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = line[k];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                pixels[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    /** The device's current wallpaper (panel background type 2), or null when it cannot be read. */
    public static Bitmap loadSavedBitmap(Context context) {
        try {
            Drawable drawable = android.app.WallpaperManager.getInstance(context).getDrawable();
            if (drawable == null) return null;
            if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        } catch (Exception e) {
            // Reading another app's wallpaper needs a permission the user may not have given.
            return null;
        }
    }

    /** Lays the activity out under a transparent status bar with dark icons; the screen pads its top by App.themeMode. */
    public static void setupActivity(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Whether the permission screen must not poll for a grant: MIUI does not let an app bring its
     * screen back from the background without its own pop-up permission, so there the screen
     * re-checks on resume only.
     */
    public static boolean shouldSkipPermissionPolling() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The MIUI tiles' names (InfoSystem.getName, the action keys) and their labels. */
    private static final Object[][] TILE_LABELS = {
            {"Wifi", R.string.tile_wifi},
            {"Data mobile", R.string.tile_mobile_data},
            {"Bluetooth", R.string.tile_bluetooth},
            {"Flash light", R.string.flash_light},
            {"Sound", R.string.text_sound},
            {"Airplane mode", R.string.tile_airplane_mode},
            {"Location", R.string.tile_location},
            {"Do Not Disturb", R.string.tile_do_not_disturb},
            {"Host post", R.string.tile_hotspot},
            {"Battery", R.string.tile_battery_saver},
            {"Dark Mode", R.string.dark_mode},
            {"Night Light", R.string.tile_night_light},
            {"Sync", R.string.tile_sync},
            {"Rotate", R.string.tile_auto_rotate},
            {"Screenshot", R.string.tile_screenshot},
            {"Screen record", R.string.tile_screen_recorder},
            {"Camera", R.string.camera},
    };

    /** A tile's label; an unknown name is its own label. */
    public static String getDisplayName(Context context, String name) {
        for (Object[] tile : TILE_LABELS) {
            if (tile[0].equals(name)) {
                return context.getString((Integer) tile[1]);
            }
        }
        return name;
    }

    /**
     * The tile name (action key) of a label; the sound tile's Vibrate and Silent labels are the
     * Sound tile, and an unknown label is its own key.
     */
    public static String getActionKey(Context context, String label) {
        if (label.equals(context.getString(R.string.text_vibrate)) || label.equals(context.getString(R.string.text_silent))) {
            return "Sound";
        }
        for (Object[] tile : TILE_LABELS) {
            if (context.getString((Integer) tile[1]).equals(label)) {
                return (String) tile[0];
            }
        }
        return label;
    }

    /** The app's label, or the package name when it is not installed. */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            return packageName;
        }
    }

    /** A notification's post time as its row shows it: "now" within a minute, else "5 min. ago" ... */
    public static String formatTime(long time) {
        long now = System.currentTimeMillis();
        if (now - time < DateUtils.MINUTE_IN_MILLIS) {
            return "now";
        }
        return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /** Do Not Disturb is on when the interruption filter is anything but "all". */
    public static boolean isDoNotDisturbOn(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int filter = manager.getCurrentInterruptionFilter();
        return filter != NotificationManager.INTERRUPTION_FILTER_ALL && filter != NotificationManager.INTERRUPTION_FILTER_UNKNOWN;
    }

    /** The panel style changed: the status notification re-reads it (its focus line shows only for type 11). */
    public static void onTypeNotyChanged(Context context) {
        context.startService(new Intent("action_check_permission")
                .setClassName(context, "com.garlazo.controlcenter.service.NotificationService"));
    }

    public void shareApp(Context context) {
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, link));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public void sendFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject, context.getString(R.string.app_name)));
        DeviceUtils.openScreen(context, intent);
    }

    /** The store listing, which links the app's privacy policy. */
    public void openPolicy(Context context) {
        DeviceUtils.openScreen(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }

    /** The LED keyboard house ad: the store's search for it. */
    public void openLedKeyboard(Context context) {
        DeviceUtils.openScreen(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=led%20keyboard")));
    }
}
