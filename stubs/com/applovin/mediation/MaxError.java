// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxError, which no registry serves here.
package com.applovin.mediation;

public interface MaxError {

    int getCode();

    String getMessage();
}
