package unnamed;

/** Builds the application component once, on the first call, and returns the same one afterwards. */
public final class ye implements ss0 {
    private final mv supplier;
    private volatile Object component;

    public ye(mv supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) component = supplier.get();
            }
        }
        return component;
    }
}
