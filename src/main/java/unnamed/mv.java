package unnamed;

/** Supplies a component when it is first needed. */
public interface mv {
    Object get();
}
