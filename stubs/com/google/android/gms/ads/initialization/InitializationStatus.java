// Stand-in for Google Mobile Ads (play-services-ads) InitializationStatus, which no registry serves here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
