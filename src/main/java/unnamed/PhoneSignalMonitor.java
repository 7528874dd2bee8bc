package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/** Passes the phone's signal level (0 none .. 4 great) on to the status bar's signal bars. */
public class PhoneSignalMonitor extends PhoneStateListener {
    public interface SignalCallback {
        void onSignalLevelChanged(int level);
    }

    private final SignalCallback callback;

    public PhoneSignalMonitor(SignalCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        callback.onSignalLevelChanged(signalStrength.getLevel());
    }

    /** Shows no signal, e.g. once the SIM is gone. */
    public void reset() {
        callback.onSignalLevelChanged(0);
    }
}
