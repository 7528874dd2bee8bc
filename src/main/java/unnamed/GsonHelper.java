package unnamed;

import android.content.res.Resources;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

/** Screen sizes in pixels; JSON of a snoozed notification group and the snooze length in ms. */
public final class GsonHelper {
    private final Gson gson = new Gson();

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static long toMillis(TimeUnit unit, long duration) {
        return unit.toMillis(duration);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
