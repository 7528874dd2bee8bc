/*
 * Replaces RxJava's process-wide error handler, which receives the errors that no subscriber could
 * take; a later call overwrites the earlier handler.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Installs RxJava's global error handler. */
public final class RxHooks {
    private RxHooks() {}

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
