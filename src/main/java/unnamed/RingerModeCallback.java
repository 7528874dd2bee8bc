package unnamed;

/** The ringer mode (AudioManager.RINGER_MODE_*) reported under its key. */
public interface RingerModeCallback {
    void onRingerModeChanged(String key, int mode);
}
