package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An ad load through the stand-in ends in the SDK's failure callback, posted to the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadFailureTest {

    @Test
    public void interstitialLoadFailsOnMainLooper() {
        LoadAdError[] failed = new LoadAdError[1];
        boolean[] onMain = new boolean[1];
        boolean[] loaded = new boolean[1];

        InterstitialAd.load(RuntimeEnvironment.getApplication(), "unit", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        failed[0] = loadAdError;
                        onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        loaded[0] = true;
                    }
                });
        assertNull("no callback before the main looper runs", failed[0]);

        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(failed[0]);
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, failed[0].getCode());
        assertTrue(onMain[0]);
        assertFalse(loaded[0]);
    }
}
