// Stand-in for the AppLovin SDK (applovin-sdk) AppLovinSdkConfiguration, which no registry serves here.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {

    ConsentFlowUserGeography getConsentFlowUserGeography();

    enum ConsentFlowUserGeography {
        UNKNOWN, GDPR, OTHER
    }
}
