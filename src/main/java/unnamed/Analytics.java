/*
 * getInstance builds the singleton on the first call made once App.getAppContext returns a
 * context. Later calls return that same wrapper around Firebase Analytics.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.garlazo.controlcenter.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics (Firebase Analytics): events and screens. */
public final class Analytics {
    private static Analytics instance;
    private final FirebaseAnalytics firebaseAnalytics;

    private Analytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /** Null until the app has started. */
    public static synchronized Analytics getInstance() {
        // While the context is null nothing is cached, so a later call tries the creation again.
        if (instance == null && App.getAppContext() != null) {
            instance = new Analytics(FirebaseAnalytics.getInstance(App.getAppContext()));
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        firebaseAnalytics.logEvent(name, params);
    }

    /**
     * Sends a screen_view event by hand, using the activity's simple class name as screen_class;
     * for example, an activity class MainActivity is logged as "MainActivity".
     */
    public void logScreen(Activity activity, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", activity.getClass().getSimpleName());
        firebaseAnalytics.logEvent("screen_view", params);
    }
}
