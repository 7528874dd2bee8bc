package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.garlazo.controlcenter.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics events and screen views, sent through Firebase Analytics. */
public final class Analytics {
    private static Analytics instance;

    private Analytics() {}

    /** Null until the application context exists. */
    public static Analytics getInstance() {
        if (instance == null && App.getAppContext() != null) instance = new Analytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(App.getAppContext()).logEvent(name, params);
    }

    public void logScreen(Activity activity, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        logEvent("screen_view", params);
    }
}
