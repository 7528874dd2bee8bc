// Stand-in for the AppLovin SDK (applovin-sdk) AppLovinCmpError, which no registry serves here.
package com.applovin.sdk;

public interface AppLovinCmpError {
}
