package unnamed;

import android.content.Context;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.feature.controlios14.model.ControlCustomize;

import java.util.ArrayList;

/** Keeps a list of controls in step with an app that was changed. */
public final class ControlListUtils {
    private ControlListUtils() {}

    /**
     * A copy of the list in which the app's control carries its current name and reloads its icon; it
     * is left out when the app can no longer be launched.
     */
    public static ArrayList<ControlCustomize> updateForPackage(String packageName, ArrayList<ControlCustomize> list) {
        Context context = App.getAppContext();
        ArrayList<ControlCustomize> result = new ArrayList<>();
        for (ControlCustomize item : list) {
            if (!item.getPackageName().equals(packageName)) {
                result.add(item);
            } else if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                result.add(new ControlCustomize(item.getPadding(), AppUtils.getAppName(context, packageName), null, packageName));
            }
        }
        return result;
    }
}
