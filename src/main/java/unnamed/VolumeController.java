package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** The media volume (STREAM_MUSIC) the panel's volume slider shows and sets. */
public final class VolumeController {
    private final AudioManager audioManager;

    private VolumeController(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** A light handle on the context's AudioManager; nothing is kept between calls. */
    public static VolumeController getInstance(Context context) {
        return new VolumeController(context.getApplicationContext());
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int value) {
        setStreamVolume(null, AudioManager.STREAM_MUSIC, value);
    }

    public void setStreamVolume(Context context, int stream, int value) {
        try {
            audioManager.setStreamVolume(stream, value, 0);
        } catch (SecurityException e) {
            // Do Not Disturb may forbid the change.
            AdsLogger.logException(e);
        }
    }
}
