// Stand-in for the IronSource SDK (mediationsdk) ControllerActivity, which no registry serves here.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
