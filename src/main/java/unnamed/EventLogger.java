package unnamed;

import android.content.Context;
import android.util.Log;

/** Logs app events (e.g. a package removed) with their data. */
public class EventLogger {
    private final Context context;

    public EventLogger(Context context) {
        this.context = context;
    }

    public void handleEvent(String event, String data) {
        Log.i("EventLogger", context.getPackageName() + ": " + event + (data == null ? "" : " " + data));
    }
}
