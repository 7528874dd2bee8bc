/*
 * Follows the app's launch path under Robolectric: SplashActivity hands on to AppearanceActivity
 * or MainActivity, and AppearanceActivity's continue button stores the chosen panel type.
 * startedAfterSplash builds the splash with a given launch intent, idles two seconds of looper
 * time and returns the next activity started. The key_show_appearance preference decides between
 * the two targets, and a launch action travels on to MainActivity.
 */
package com.garlazo.controlcenter.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.ui.appearance.AppearanceActivity;
import com.garlazo.controlcenter.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    private Intent startedAfterSplash(Intent launch) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // consent, the failed open-ad load and the delay before the next screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Null when the splash started nothing within the idled time.
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesToAppearance() {
        // key_show_appearance is not set here, so the first run goes to AppearanceActivity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Intent next = startedAfterSplash(launch);
        assertEquals(AppearanceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void afterAppearanceGoesToMainWithTheAction() {
        App.prefs.putBoolean("key_show_appearance", false);
        Intent next = startedAfterSplash(new Intent("action_color"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launch action is copied onto the intent that opens MainActivity.
        assertEquals("action_color", next.getAction());
    }

    @Test
    public void continueOnTheShadePageStoresTypeAndOpensMain() {
        AppearanceActivity activity = Robolectric.buildActivity(AppearanceActivity.class).setup().get();
        // Page index 2 without smooth scroll; continuing from it stores 13, the same type tapping
        // imgView3 on Home stores.
        activity.binding.vp.setCurrentItem(2, false);
        activity.findViewById(R.id.tvContinue).performClick();
        assertEquals(13, App.prefs.getInt("type_noty", 11));
        // Continuing clears key_show_appearance, so later launches go to MainActivity.
        assertEquals(false, App.prefs.getBoolean("key_show_appearance", true));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
