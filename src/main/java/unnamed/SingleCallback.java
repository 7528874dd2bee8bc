/*
 * Success or error callback; onError returns a boolean result to its caller.
 */
package unnamed;

public interface SingleCallback<T> {
    boolean onError(Throwable th);

    void onSuccess(T t);
}
