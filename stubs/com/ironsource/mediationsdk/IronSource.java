// Stand-in for the IronSource SDK (mediationsdk) IronSource, which no registry serves here.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public class IronSource {

    /** Nothing starts here; the listener is told, posted to the main thread. */
    public static void init(Context context, String appKey, InitializationListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }
}
