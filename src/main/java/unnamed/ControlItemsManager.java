/*
 * Manages the control-center items shown to the user, stored as one comma-separated string under
 * the preference key control_customize_save. getInstance must run before the other instance
 * methods, since it binds preferences from App.prefs and, when a notes app is found, adds Notes to
 * the built-in titles and icons. loadSelectedItems reads or seeds that string and filters out
 * uninstalled packages, while saveItems and removeItem rewrite it. All state is in static fields
 * shared by every caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ControlItemsManager {
    public static ControlItemsManager instance = null;
    /**
     * Cached selection; once loaded, the stored string is not reread, and saveItems and removeItem
     * update the cache directly.
     */
    public static String[] selectedItems = null;
    /**
     * These exact strings are the saved identifiers matched in filterInstalledItems and
     * getLocalizedTitle.
     */
    public static String[] itemTitles = {"Flash light", "Clock", "Calculator", "Camera", "Screen Record", "Dark Mode" , "Battery"};
    /**
     * Same order as itemTitles. Built while the class initializes, so App.getAppContext must
     * already return a context at that point.
     */
    public static Drawable[] itemIcons = {loadIcon(R.drawable.flashlight_off), loadIcon(R.drawable.clock), loadIcon(R.drawable.calculator)
            , loadIcon(R.drawable.camera), loadIcon(R.drawable.record_circle_small), loadIcon(R.drawable.ic_dark_mode), loadIcon(R.drawable.ic_low_power_mode)};
public static PreferenceHelper preferences;
public static String notesPackageName = "";
    /**
     * Returns whether any launcher package looks like a notes app. notesPackageName gets the first
     * match containing "note", else the last match; e.g. matches [com.a.keep, com.b.notes] pick
     * com.b.notes.
     */
    public static boolean detectNotesApp(Context context) {
        // Cleared first so a scan with no match leaves it empty, not stale.
        notesPackageName = "";

        PackageManager packageManager = context.getPackageManager();
        List<String> matchingApps = new ArrayList<>();
        boolean notesAppFound = false;

        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);

        for (ResolveInfo resolveInfo : apps) {
            String packageName = resolveInfo.activityInfo.packageName;

            if (isNotesPackage(packageName, packageManager)) {
                notesPackageName = packageName;
                matchingApps.add(packageName);
                notesAppFound = true;
            }
        }
        
        for (String packageName : matchingApps) {
            if (packageName.contains("note")) {
                notesPackageName = packageName;
                break;
            }
        }

        return notesAppFound;
    }

    /**
     * Case-sensitive: needs "note" or "keep", no "voicenote", and a launch intent for the package.
     */
    public static boolean isNotesPackage(String packageName, PackageManager packageManager) {
        return packageName != null &&
                (packageName.contains("note") || packageName.contains("keep")) &&
                !packageName.contains("voicenote") &&
                packageManager.getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * A missing package makes getApplicationInfo throw NameNotFoundException, which is logged and
     * turned into false.
     */
    public boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static Drawable loadIcon(int resourceId) {
        return ContextCompat.getDrawable(App.getAppContext(), resourceId);
    }

    /**
     * Only the first call sets things up; later calls ignore context. With a notes app, Notes
     * becomes the eighth title and icon, but a list saved earlier does not gain it.
     */
    public static ControlItemsManager getInstance(Context context) {
        if (instance == null) {
            instance = new ControlItemsManager();
            preferences = App.prefs;
            if(detectNotesApp(context)) {
                itemTitles = new String[]{"Flash light", "Clock", "Calculator", "Camera", "Screen Record", "Dark Mode", "Battery", "Notes"};
                itemIcons = new Drawable[]{loadIcon(R.drawable.flashlight_off), loadIcon(R.drawable.clock), loadIcon(R.drawable.calculator)
                        , loadIcon(R.drawable.camera), loadIcon(R.drawable.record_circle_small), loadIcon(R.drawable.ic_dark_mode), loadIcon(R.drawable.ic_low_power_mode), loadIcon(R.drawable.ic_note)};
            }
        }
        return instance;
    }

    /**
     * Seeding happens only when the stored value is exactly empty. Every call, even on the cached
     * list, reapplies filterInstalledItems.
     */
    public String[] loadSelectedItems() {
        if (selectedItems == null) {
            String listAppString = preferences.getString("control_customize_save");

            // A "," saved for an empty selection splits to a zero-length array, so it is not
            // reseeded.
            if (listAppString.equals("")) {
                StringBuilder myString = new StringBuilder();
                for (int i = 0; i < itemTitles.length; i++) {
                    if (i == 0)
                        myString = new StringBuilder(itemTitles[i]);
                    else {
                        myString.append(",");
                        myString.append(itemTitles[i]);
                    }
                }

                preferences.putString("control_customize_save", myString.toString());
                // No title contains a comma, so splitting restores the exact titles.
                selectedItems  = myString.toString().split(",");

            } else {
                selectedItems = listAppString.split(",");
            }
        }

        selectedItems = filterInstalledItems();

        return selectedItems;
    }

    /**
     * Reads selectedItems, so it must not be null. Built-in titles and empty entries are kept;
     * other entries are package names, removed when not installed, e.g. ["Clock", "com.x.app"]
     * becomes ["Clock"] without com.x.app.
     */
    public final String[] filterInstalledItems() {
        PackageManager packageManager = App.instance.getPackageManager();

        // A copy, so removal does not disturb the loop; since each duplicate is visited, every
        // copy of a missing package is removed.
        List<String> filteredItems = new ArrayList<>(Arrays.asList(selectedItems));

        for (String item : selectedItems) {
            // continue here applies to the for loop, skipping the install check for built-in
            // titles.
            switch (item) {
                case "Flash light":
                case "Clock":
                case "Calculator":
                case "Camera":
                case "Screen Record":
                case "Dark Mode":
                case "Battery":
                case "Notes":
                    continue;
            }

            // Entries other than built-in controls are package names; drop uninstalled ones
            if (!item.isEmpty() && !isPackageInstalled(packageManager, item)) {
                filteredItems.remove(item);
            }
        }

        return filteredItems.toArray(new String[0]);
    }

    /**
     * Writes a trailing comma, e.g. "Clock,Camera,"; String.split drops the trailing empty part on
     * reload. No items are saved as "," (so the loader does not reseed every title).
     */
    public void saveItems(String[] items) {
        // Keeps the caller's array itself, not a copy.
        this.selectedItems = items;
        StringBuilder lisIdString = new StringBuilder();
        for (String id : selectedItems) {
            lisIdString.append(id).append(",");
        }

        preferences.putString("control_customize_save", lisIdString.length() == 0 ? "," : lisIdString.toString());
    }

    /**
     * Package names and any unknown title are returned unchanged.
     */
    public String getLocalizedTitle(Resources resources, String title) {
        switch (title) {
            case "Flash light":
                return resources.getString(R.string.flash_light);
            case "Clock":
                return resources.getString(R.string.clock);
            case "Calculator":
                return resources.getString(R.string.calculator);
            case "Camera":
                return resources.getString(R.string.camera);
            case "Screen Record":
                return resources.getString(R.string.screen_recoding);
            case "Dark Mode":
                return resources.getString(R.string.dark_mode);
            case "Battery":
                return resources.getString(R.string.low_power_mode);
            case "Notes":
                return resources.getString(R.string.notes);
            default:
                return title;
        }
    }

    /**
     * Drops every entry equal to s. If all are removed, "," is saved (so the loader does not reseed
     * every title) and selectedItems becomes a single empty string.
     */
    public void removeItem(List<String> list, String s) {
        boolean isFirst = true;
        StringBuilder listAppString = new StringBuilder();
        for (String app : list) {
            if (!app.equals(s)) {
                if (isFirst) {
                    listAppString = new StringBuilder(app);
                    isFirst = false;
                }
                else {
                    listAppString.append(",");
                    listAppString.append(app);
                }
            }
        }

        // The resulting single empty element survives filterInstalledItems, which skips empty
        // entries.
        selectedItems = listAppString.toString().split(",");

        preferences.putString("control_customize_save", listAppString.length() == 0 ? "," : listAppString.toString());
    }
}
