// Stand-in for the AppLovin SDK (applovin-sdk) AppLovinTermsAndPrivacyPolicyFlowSettings, which no registry serves here.
package com.applovin.sdk;

import android.net.Uri;

public class AppLovinTermsAndPrivacyPolicyFlowSettings {

    private boolean enabled;
    private AppLovinSdkConfiguration.ConsentFlowUserGeography debugUserGeography =
            AppLovinSdkConfiguration.ConsentFlowUserGeography.UNKNOWN;

    AppLovinTermsAndPrivacyPolicyFlowSettings() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public AppLovinSdkConfiguration.ConsentFlowUserGeography getDebugUserGeography() {
        return debugUserGeography;
    }

    public void setDebugUserGeography(AppLovinSdkConfiguration.ConsentFlowUserGeography geography) {
        debugUserGeography = geography;
    }

    /**
     * Both URIs are dropped in this stub; the AppLovin SDK shows them in its terms and privacy
     * consent flow.
     */
    public void setPrivacyPolicyUri(Uri uri) {
    }

    public void setTermsOfServiceUri(Uri uri) {
    }
}
