/*
 * Builds the controls the customize screen offers: built-in shortcuts keyed by title and
 * launchable apps keyed by package name go into one map, and the saved keys are looked up in it.
 * getListAppCustomizeRx runs loadControls inside a Single on the io scheduler, and the result
 * holds the saved selection and every other control.
 */
package com.garlazo.controlcenter.data.repository;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.garlazo.controlcenter.common.models.CustomizeControlApp;
import com.garlazo.controlcenter.feature.controlios14.model.ControlCustomize;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import unnamed.ControlItemsManager;

/** The controls the Customize control screen offers: the built-in shortcuts and the launchable apps. */
public class PackageRepository {

    /**
     * On a background thread: the saved controls (built-in titles or package names) in their saved
     * order, and every other built-in shortcut, then every other launchable app by name.
     */
    public Single<CustomizeControlApp> getListAppCustomizeRx(Context context, String[] customOld) {
        // Taking the application context keeps the background callable from holding on to the
        // caller's Activity.
        Context appContext = context.getApplicationContext();
        return Single.fromCallable(() -> loadControls(appContext, customOld)).subscribeOn(Schedulers.io());
    }

    private CustomizeControlApp loadControls(Context context, String[] customOld) {
        ControlItemsManager manager = ControlItemsManager.getInstance(context);
        Map<String, ControlCustomize> all = new LinkedHashMap<>();
        for (int i = 0; i < ControlItemsManager.itemTitles.length; i++) {
            String title = ControlItemsManager.itemTitles[i];
            // Built-ins go in first, with type 1 and a localized title, so a saved key equal to a
            // built-in title always resolves to the shortcut.
            all.put(title, new ControlCustomize(1, manager.getLocalizedTitle(context.getResources(), title), ControlItemsManager.itemIcons[i], title));
        }
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<ControlCustomize> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            // Skips this app itself, a second launcher activity of a package already added, and a
            // package whose name equals a built-in title.
            if (pkg.equals(context.getPackageName()) || all.containsKey(pkg)) continue;
            ControlCustomize app = new ControlCustomize(0, String.valueOf(info.loadLabel(pm)), null, pkg);
            all.put(pkg, app);
            apps.add(app);
        }
        // Apps are ordered by label ignoring case, so "apple" comes before "Banana".
        apps.sort((a, b) -> a.getTitle().compareToIgnoreCase(b.getTitle()));

        ArrayList<ControlCustomize> selected = new ArrayList<>();
        for (String saved : customOld) {
            ControlCustomize control = all.get(saved);
            // Unknown keys, such as an uninstalled package, are dropped and repeats add nothing:
            // saved {A, B, A, X} with X unknown gives [A, B].
            if (control != null && !selected.contains(control)) selected.add(control);
        }
        ArrayList<ControlCustomize> others = new ArrayList<>();
        for (String title : ControlItemsManager.itemTitles) {
            // Unselected built-ins keep their itemTitles order and all come before the unselected
            // apps.
            if (!selected.contains(all.get(title))) others.add(all.get(title));
        }
        for (ControlCustomize app : apps) {
            if (!selected.contains(app)) others.add(app);
        }
        return new CustomizeControlApp(selected, others);
    }
}
