/*
 * Wraps a supplier so its value is computed on the first get and reused afterwards.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

public final class Memoizer {

    public interface Supplier<T> {
        T get();
    }

    public static <T> Supplier<T> memoize(Supplier<T> supplier) {
        return new Supplier<T>() {
            public volatile T value;
            @Override
            public T get() {
                // Double-checked: the volatile read skips the lock once set; a null result fails
                // checkNotNull.
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = Preconditions.checkNotNull(supplier.get());
                        }
                    }
                }

                return value;
            }
        };
    }

}
