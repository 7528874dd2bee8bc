// Stand-in for the Facebook Audience Network SDK (audience-network-sdk) AudienceNetworkActivity, which no registry serves here.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
