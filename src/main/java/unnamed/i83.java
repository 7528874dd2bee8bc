package unnamed;

/** Unchecked cast helper. */
public final class i83 {
    private i83() {}

    @SuppressWarnings("unchecked")
    public static <T> T a(Object o) {
        return (T) o;
    }
}
