// Stand-in for the AppLovin SDK (applovin-sdk) AppLovinCmpService, which no registry serves here.
package com.applovin.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AppLovinCmpService {

    AppLovinCmpService() {
    }

    /** No consent flow is shown here: the listener is told, posted, with no error. */
    public void showCmpForExistingUser(Activity activity, OnCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCompleted(null));
    }

    public interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }
}
