// Stand-in for Google Mobile Ads (play-services-ads) AdMobAdapter, which no registry serves here.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
