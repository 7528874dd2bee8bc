package unnamed;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

/** JSON of a snoozed notification group and the snooze length in ms. */
public final class GsonHelper {
    private final Gson gson = new Gson();

    public static long toMillis(TimeUnit unit, long duration) {
        return unit.toMillis(duration);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
