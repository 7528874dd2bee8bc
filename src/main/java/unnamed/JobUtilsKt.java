/*
 * Static forwarding facade over JobFunctions and FutureFunctions for coroutine Job,
 * CoroutineContext and continuation helpers; every method passes its arguments straight through
 * and returns the delegate's result unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class JobUtilsKt {
    public static final CompletableJob launchJob(Job $this$launchJob) {
        return JobFunctions.launchJob($this$launchJob);
    }

    /**
     * The $default variants take the extra int mask and Object arguments of Kotlin
     * default-parameter calls and forward them as given.
     */
    public static CompletableJob launchJob$default(Job $this$launchJob_u24default, int i, Object obj) {
        return JobFunctions.launchJob$default($this$launchJob_u24default, i, obj);
    }

    public static final void cancelScope(CoroutineContext $this$cancelScope, CancellationException cancellationException) {
        JobFunctions.cancelScope($this$cancelScope, cancellationException);
    }

    /**
     * Passes the int mask and Object argument through unchanged, like launchJob$default.
     */
    public static void cancelScope$default(CoroutineContext r20Var, CancellationException cancellationException, int i, Object obj) {
        JobFunctions.cancelScope$default(r20Var, cancellationException, i, obj);
    }

    /**
     * The only method here that forwards to FutureFunctions rather than JobFunctions.
     */
    public static final void cancelFuture(CancellableContinuation<?> $this$cancelFuture, Future<?> future) {
        FutureFunctions.cancelFuture($this$cancelFuture, future);
    }

    public static final DisposableHandle attachHandle(Job $this$attachHandle, DisposableHandle handle) {
        return JobFunctions.attachHandle($this$attachHandle, handle);
    }

    public static final void completeScope(CoroutineContext $this$completeScope) {
        JobFunctions.completeScope($this$completeScope);
    }

    public static final void ensureActive(Job $this$ensureActive) {
        JobFunctions.ensureActive($this$ensureActive);
    }
}
