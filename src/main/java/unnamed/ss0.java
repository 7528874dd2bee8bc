package unnamed;

/** Holds a generated component (the app's hand-written DI, see com.garlazo.controlcenter.a). */
public interface ss0 {
    Object generatedComponent();
}
