package unnamed;

/** State checks. */
public final class a92 {
    private a92() {}

    public static void c(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }
}
