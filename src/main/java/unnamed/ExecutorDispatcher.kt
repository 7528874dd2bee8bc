/*
 * Base for coroutine dispatchers that run on an executor and can be closed. The companion key
 * matches a dispatcher in a context only when it is this type.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A [CoroutineDispatcher] that wraps an [Executor].
 */
@OptIn(ExperimentalStdlibApi::class)
abstract class ExecutorDispatcher : CoroutineDispatcher(), Closeable {
    abstract val executor: Executor

    companion object : AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorDispatcher>(
        CoroutineDispatcher, { it as? ExecutorDispatcher })
}
