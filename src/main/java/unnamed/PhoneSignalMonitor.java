package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/** Reports the signal level (0-4) of the default SIM to the status rows' signal bars. */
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

    /** No SIM: the bars drop to level 0. */
    public void reset() {
        callback.onSignalLevelChanged(0);
    }
}
