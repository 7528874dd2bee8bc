package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** Special-access checks that DeviceUtils does not hold. */
public final class PermissionUtils {
    private PermissionUtils() {}

    /** Whether the user allowed this app usage access (Settings > Usage access). */
    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
