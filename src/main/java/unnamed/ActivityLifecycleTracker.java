/*
 * Counts started activities across the process and mirrors whether that count is above zero into
 * the shared static App.isActivityRunning. It only sees these callbacks once it is registered with
 * the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garlazo.controlcenter.App;

/** Keeps App.isActivityRunning: true while one of the app's screens is started. */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private int started;

    @Override public void onActivityStarted(Activity activity) {
        App.isActivityRunning = ++started > 0;
    }

    @Override public void onActivityStopped(Activity activity) {
        // The count is clamped at zero so that a stop with no matching start cannot push it
        // negative and leave the flag false after the next start.
        started = Math.max(0, started - 1);
        App.isActivityRunning = started > 0;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
