package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The job helpers JobUtilsKt forwards to, on kotlinx.coroutines' public JobKt. A $default variant
 * takes a mask whose bit 1 means "argument left out" (null).
 */
public final class JobFunctions {
    private JobFunctions() {
    }

    public static CompletableJob launchJob(Job parent) {
        return JobKt.Job(parent);
    }

    public static CompletableJob launchJob$default(Job parent, int mask, Object unused) {
        return launchJob((mask & 1) != 0 ? null : parent);
    }

    public static void cancelScope(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static void cancelScope$default(CoroutineContext context, CancellationException cause, int mask, Object unused) {
        cancelScope(context, (mask & 1) != 0 ? null : cause);
    }

    public static DisposableHandle attachHandle(Job job, DisposableHandle handle) {
        return JobKt.disposeOnCompletion(job, handle);
    }

    /** Cancels the children of the context's job, leaving the job itself running. */
    public static void completeScope(CoroutineContext context) {
        JobKt.cancelChildren(context, (CancellationException) null);
    }

    public static void ensureActive(Job job) {
        JobKt.ensureActive(job);
    }
}
