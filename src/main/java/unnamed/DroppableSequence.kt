package unnamed

/** A sequence that can merge a further drop into itself instead of wrapping. */
interface DroppableSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
