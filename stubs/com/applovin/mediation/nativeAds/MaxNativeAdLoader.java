// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxNativeAdLoader, which no registry serves here.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {

    MaxNativeAdLoader() {
    }

    public void render(MaxNativeAdView adView, MaxAd ad) {
    }
}
