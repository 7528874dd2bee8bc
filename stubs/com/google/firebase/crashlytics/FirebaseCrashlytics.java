// Stand-in for Firebase Crashlytics (firebase-crashlytics) FirebaseCrashlytics, which no registry serves here.
package com.google.firebase.crashlytics;

/** Keeps and sends nothing. */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
