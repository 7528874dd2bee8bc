/*
 * Keeps one shared list of the package names of launcher activities. loadSuggestions rebuilds it
 * from the package manager and is synchronized so that concurrent reloads do not interleave.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/** The launchable apps the app can suggest, reloaded on request. */
public final class AppSuggestManager {
    private static final AppSuggestManager INSTANCE = new AppSuggestManager();
    private final List<String> suggestions = new ArrayList<>();

    private AppSuggestManager() {}

    public static AppSuggestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void loadSuggestions(Context context) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The list is cleared first so that each reload shows the current installs rather than
        // adding to the previous result.
        suggestions.clear();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            // A package with several launcher activities is listed only once; contains is a linear
            // scan.
            if (!suggestions.contains(info.activityInfo.packageName)) suggestions.add(info.activityInfo.packageName);
        }
    }
}
