// Stand-in for Google Mobile Ads (play-services-ads) MediaContent, which no registry serves here.
package com.google.android.gms.ads;

public interface MediaContent {
}
