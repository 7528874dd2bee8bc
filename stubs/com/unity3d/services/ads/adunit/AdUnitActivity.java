// Stand-in for the Unity Ads SDK (unity-ads) AdUnitActivity, which no registry serves here.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
