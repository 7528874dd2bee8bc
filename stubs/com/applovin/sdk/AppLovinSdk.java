// Stand-in for the AppLovin SDK (applovin-sdk) AppLovinSdk, which no registry serves here.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Initialization completes, posted to the main thread, outside GDPR geography; no ad loads here. */
public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    /**
     * Always OTHER in this stub, whatever debug geography the settings name; the AppLovin SDK
     * reports the user's detected or debug geography.
     */
    private final AppLovinSdkConfiguration configuration =
            () -> AppLovinSdkConfiguration.ConsentFlowUserGeography.OTHER;
    private final AppLovinCmpService cmpService = new AppLovinCmpService();
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * The settings are ignored in this stub; the AppLovin SDK applies them.
     */
    public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        return INSTANCE;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(configuration));
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public AppLovinCmpService getCmpService() {
        return cmpService;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
