// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxAdViewAdListener, which no registry serves here.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
