package unnamed;

/** Weekday flags of a schedule. */
public final class DayUtils {
    private DayUtils() {}

    /** True when the schedule repeats on at least one weekday. */
    public static boolean isRepeating(boolean mon, boolean tue, boolean wed, boolean thu, boolean fri, boolean sat, boolean sun) {
        return mon || tue || wed || thu || fri || sat || sun;
    }
}
