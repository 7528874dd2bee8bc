package com.garlazo.controlcenter.ui.main.color;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorScreensTest {

    private static Fragment open(MainActivity activity, int destId, Bundle args) {
        activity.navControllerMain.navigate(destId, args);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void colorScreenStoresStyleAndBackground() {
        Fragment color = open(main(), R.id.colorFragment, null);
        color.requireView().findViewById(R.id.cbDark).performClick();
        assertEquals(1, App.prefs.getInt("style_selected", 0));
        color.requireView().findViewById(R.id.bgTransparent).performClick();
        assertEquals(1, App.prefs.getInt("background_selected", 0));
    }

    @Test
    public void applyInPreviewSelectsTheStoreWallpaper() {
        Bundle args = new Bundle();
        args.putInt("key_path_background_preview", 2);
        Fragment preview = open(main(), R.id.previewWallpaperFragment, args);
        preview.requireView().findViewById(R.id.tvApply).performClick();
        assertEquals(2, App.prefs.getInt("ID_STORE_WALLPAPER_SELECTED", 1));
        assertEquals(4, App.prefs.getInt("background_selected", 0));
    }
}
