package unnamed

import kotlin.coroutines.CoroutineContext

// A context element that serves as its own key.
object SelfKeyedElement : CoroutineContext.Element, CoroutineContext.Key<SelfKeyedElement> {
    /**
     * Returning itself as key means adding it to a context replaces any earlier instance.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
