package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobKt;

/**
 * The future helper JobUtilsKt forwards to, on kotlinx.coroutines' public JobKt.
 */
public final class FutureFunctions {
    private FutureFunctions() {
    }

    /** Cancels the future when the continuation is cancelled. */
    public static void cancelFuture(CancellableContinuation<?> continuation, Future<?> future) {
        JobKt.cancelFutureOnCancellation(continuation, future);
    }
}
