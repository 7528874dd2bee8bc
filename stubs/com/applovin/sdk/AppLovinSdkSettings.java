// Stand-in for the AppLovin SDK (applovin-sdk) AppLovinSdkSettings, which no registry serves here.
package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLovinSdkSettings {

    private final AppLovinTermsAndPrivacyPolicyFlowSettings termsAndPrivacyPolicyFlowSettings =
            new AppLovinTermsAndPrivacyPolicyFlowSettings();
    private List<String> testDeviceAdvertisingIds = new ArrayList<>();
    private boolean verboseLogging;

    /**
     * The context is ignored here, so settings start at their defaults, unlike the SDK, which
     * reads settings through it.
     */
    public AppLovinSdkSettings(Context context) {
    }

    public List<String> getTestDeviceAdvertisingIds() {
        return testDeviceAdvertisingIds;
    }

    public void setTestDeviceAdvertisingIds(List<String> ids) {
        testDeviceAdvertisingIds = new ArrayList<>(ids);
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public AppLovinTermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return termsAndPrivacyPolicyFlowSettings;
    }
}
