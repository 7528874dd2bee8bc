// Stand-in for Google Mobile Ads (play-services-ads) AdActivity, which no registry serves here.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
