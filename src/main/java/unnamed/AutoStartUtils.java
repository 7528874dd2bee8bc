/*
 * First tries a fixed autostart component of the named security-centre package. When starting it
 * throws, for example because that package or activity is absent, it falls back to the app's
 * details screen in system settings.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the MIUI autostart page, or the app's details page where there is none. */
public final class AutoStartUtils {
    private AutoStartUtils() {}

    public static void openAutoStartSettings(Context context) {
        Intent intent = new Intent().setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // A failure here is swallowed as well, so the call may end up opening nothing.
            try {
                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null)));
            } catch (Exception ignored) {
            }
        }
    }
}
