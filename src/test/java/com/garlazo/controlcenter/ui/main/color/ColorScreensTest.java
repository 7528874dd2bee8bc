/*
 * Robolectric tests for the colour and wallpaper screens and for how their choices reach the
 * control panel's background. main builds and resumes MainActivity, and open navigates its nav
 * controller to a destination and returns the fragment shown. The end-to-end test runs the service
 * and the activity together. After each choice it waits for WallpaperManager's background work
 * with awaitBackground, then reads the panel's centre pixel with panelPixel. The static service
 * instance is destroyed after each test.
 */
package com.garlazo.controlcenter.ui.main.color;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.WallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class ColorScreensTest {
    // the service's instance is static: end it with the test, so the next test starts without one
    @After
    public void destroyService() {
        if (NotyControlCenterService.instance != null) NotyControlCenterService.instance.onDestroy();
    }

    private static Fragment open(MainActivity activity, int destId, Bundle args) {
        // Navigation commits its fragment transaction on the main looper, so the looper is run
        // before the fragment is looked up.
        activity.navControllerMain.navigate(destId, args);
        shadowOf(Looper.getMainLooper()).idle();
        // R.id.fragment is the nav host; its child manager's primary navigation fragment is the
        // destination just opened.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainActivity main() {
        // setup() takes the activity through create, start, resume and visible, so
        // navControllerMain exists when open uses it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void colorScreenStoresStyleAndBackground() {
        Fragment color = open(main(), R.id.colorFragment, null);
        color.requireView().findViewById(R.id.cbDark).performClick();
        // The pref's default is 0, so reading 1 shows that the click stored the dark style.
        assertEquals(1, App.prefs.getInt("style_selected", 0));
        color.requireView().findViewById(R.id.bgTransparent).performClick();
        assertEquals(1, App.prefs.getInt("background_selected", 0));
    }

    @Test
    public void applyInPreviewSelectsTheStoreWallpaper() {
        Bundle args = new Bundle();
        // The preview reads the store wallpaper number from this argument; 2 is later checked as
        // the stored id.
        args.putInt("key_path_background_preview", 2);
        Fragment preview = open(main(), R.id.previewWallpaperFragment, args);
        preview.requireView().findViewById(R.id.tvApply).performClick();
        // The default of 1 differs from 2, so a pass shows that the apply wrote the id.
        // background_selected becomes 4, the value stored for a store wallpaper.
        assertEquals(2, App.prefs.getInt("ID_STORE_WALLPAPER_SELECTED", 1));
        assertEquals(4, App.prefs.getInt("background_selected", 0));
    }

    /** WallpaperManager loads on an io thread and calls back on the main looper, which then refreshes the panels. */
    private static void awaitBackground() throws InterruptedException {
        // The loop runs at most 500 times with 20 ms sleeps, about ten seconds in all. Each pass
        // runs the main looper, so callbacks from the io thread get delivered. The loop stops once
        // WallpaperManager.instance exists and isLoading() returns true, and a final idle runs
        // what is then queued.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (WallpaperManager.instance != null && WallpaperManager.instance.isLoading()) break;
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the control handle open, as the service's window receives it, and reads the panel's background. */
    private static int panelPixel(NotyControlCenterService service) {
        View handle = service.controlTouchImage;
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, service.controlCenter.getVisibility());
        // The background drawable is expected to be a BitmapDrawable; its centre pixel stands for
        // the panel colour.
        Bitmap background = ((BitmapDrawable) service.controlCenter.getBackground()).getBitmap();
        int pixel = background.getPixel(background.getWidth() / 2, background.getHeight() / 2);
        // The panel is closed and the looper run, so the next panelPixel call opens it again from
        // the closed state.
        service.controlCenter.close();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return pixel;
    }

    private static void assertColor(int expected, int actual) {
        // Each channel may differ by up to 2, to allow for small rounding when the image is
        // scaled, blurred or JPEG-encoded.
        assertEquals(Color.alpha(expected), Color.alpha(actual), 2);
        assertEquals(Color.red(expected), Color.red(actual), 2);
        assertEquals(Color.green(expected), Color.green(actual), 2);
        assertEquals(Color.blue(expected), Color.blue(actual), 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePanelShowsTheBackgroundChosenOnColor() throws Exception {
        App.prefs.putInt("is_enable", 0);
        // Background 0 is stored before the service starts, so the first background it loads comes
        // from that value.
        App.prefs.putInt("background_selected", 0);
        NotyControlCenterService service = Robolectric.buildService(NotyControlCenterService.class).create().get();
        service.onServiceConnected();
        // The service's first background load finishes before the activity is built, so the later
        // waits only see loads started by the clicks.
        awaitBackground();
        MainActivity activity = main();

        Fragment color = open(activity, R.id.colorFragment, null);
        color.requireView().findViewById(R.id.bgTransparent).performClick();
        awaitBackground();
        // With the transparent choice, the panel's centre shows the dark item colour resource.
        assertColor(activity.getColor(R.color.color_background_item_dark), panelPixel(service));

        Bundle args = new Bundle();
        args.putInt("key_path_background_preview", 2);
        open(activity, R.id.previewWallpaperFragment, args).requireView().findViewById(R.id.tvApply).performClick();
        awaitBackground();
        // the store's wallpaper 2 (light) is one colour, which the blur keeps
        assertColor(Color.rgb(165, 214, 167), panelPixel(service));

        // real-time: the captured frame, which the screen reader hands to the service
        color = open(activity, R.id.colorFragment, null);
        color.requireView().findViewById(R.id.bgScreenBlur).performClick();
        awaitBackground();
        // A 40x60 frame filled with pure red is compressed to JPEG at quality 100, and its bytes
        // are passed to the service as the captured screen.
        Bitmap frame = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        service.onImageCaptured(jpeg.toByteArray());
        // The panel's centre must come out red within the tolerance of assertColor.
        assertColor(Color.RED, panelPixel(service));
    }
}
