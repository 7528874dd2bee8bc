package unnamed;

/** Provides instances of T (used by the *_Factory classes). */
public interface ud2<T> {
    T get();
}
