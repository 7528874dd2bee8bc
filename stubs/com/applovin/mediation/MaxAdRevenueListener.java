// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxAdRevenueListener, which no registry serves here.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
