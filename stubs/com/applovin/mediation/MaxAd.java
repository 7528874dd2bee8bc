// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxAd, which no registry serves here.
package com.applovin.mediation;

public interface MaxAd {
}
