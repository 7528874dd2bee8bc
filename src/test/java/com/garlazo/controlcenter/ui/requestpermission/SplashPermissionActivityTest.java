/*
 * Sets the four grants by hand before building the activity, then checks which row is enabled,
 * which runtime permission is requested, or the result the screen finishes with. The tests show
 * the order: phone state is requested first, notification access next, then the overlay row, and
 * the accessibility row becomes enabled once the first three are held. The last test follows the
 * accessibility row into BottomSheetAcessibility and checks the settings intent its boost button
 * starts.
 */
package com.garlazo.controlcenter.ui.requestpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.dialog.BottomSheetAcessibility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;

/** The permission screen asks for the first missing grant, in order, and returns RESULT_OK once all four are held. */
@RunWith(RobolectricTestRunner.class)
public class SplashPermissionActivityTest {
    /**
     * The test application, whose shadow grants permissions and whose content resolver holds the
     * secure settings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void grant(boolean phoneState, boolean notificationAccess, boolean overlay, boolean accessibility) {
        if (phoneState) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        if (notificationAccess) Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.garlazo.controlcenter.service.NotificationListener");
        // Set on every call, so passing false denies overlay access.
        ShadowSettings.setCanDrawOverlays(overlay);
        if (accessibility) Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + NotyControlCenterService.class.getName());
    }

    private SplashPermissionActivity start() {
        // setup() drives create, start and resume before the test inspects the activity.
        return Robolectric.buildActivity(SplashPermissionActivity.class).setup().get();
    }

    @Test
    public void withNothingGrantedPhoneStateIsAskedFirst() {
        grant(false, false, false, false);
        SplashPermissionActivity activity = start();

        // The last runtime request must include READ_PHONE_STATE, with the three later rows
        // disabled.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
        assertFalse(activity.findViewById(R.id.tvNotificationAccess).isEnabled());
        assertFalse(activity.findViewById(R.id.tvAppearOnTop).isEnabled());
        assertFalse(activity.findViewById(R.id.tvAccessibility).isEnabled());
    }

    @Test
    public void withPhoneStateAndNotificationAccessTheOverlayRowIsActive() {
        grant(true, true, false, false);
        SplashPermissionActivity activity = start();

        // Notification access is already held, so its row is disabled and the overlay row is the
        // active one.
        assertFalse(activity.findViewById(R.id.tvNotificationAccess).isEnabled());
        assertTrue(activity.findViewById(R.id.tvAppearOnTop).isEnabled());
        assertFalse(activity.findViewById(R.id.tvAccessibility).isEnabled());
    }

    @Test
    public void withAllFourGrantedItFinishesWithResultOk() {
        grant(true, true, true, true);
        // Seeded as 1 so the test can show that finishing with every grant held stores 0.
        App.prefs.putInt("is_enable", 1);
        SplashPermissionActivity activity = start();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, App.prefs.getInt("is_enable", -1));
    }

    @Test
    public void boostOpensAccessibilitySettingsNamingTheService() {
        grant(true, true, true, false);
        SplashPermissionActivity activity = start();
        View row = activity.findViewById(R.id.tvAccessibility);
        assertTrue(row.isEnabled());
        row.performClick();
        // Runs pending fragment transactions so the bottom sheet shown by the click is in the
        // manager.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        BottomSheetAcessibility sheet = null;
        // The sheet is found by type among the manager's fragments; the last match is kept.
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetAcessibility) sheet = (BottomSheetAcessibility) f;
        }
        sheet.binding.tvBoost.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, intent.getAction());
        String service = app.getPackageName() + "/" + NotyControlCenterService.class.getName();
        // The service's flattened name travels both as a direct extra and inside the
        // show-fragment-args bundle.
        assertEquals(service, intent.getStringExtra(":settings:fragment_args_key"));
        assertEquals(service, intent.getBundleExtra(":settings:show_fragment_args").getString(":settings:fragment_args_key"));
    }
}
