package com.garlazo.controlcenter.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A ringer-mode change reaches ActionRingerMode's callback under its key with the new mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionRingerModeTest {
    @Test
    public void ringerModeChangeReachesTheCallback() {
        Context context = RuntimeEnvironment.getApplication();
        String[] key = new String[1];
        int[] mode = {-1};
        context.registerReceiver(new ActionRingerMode((k, m) -> {
            key[0] = k;
            mode[0] = m;
        }, "Sound", context), new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));

        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        context.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sound", key[0]);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, mode[0]);
    }
}
