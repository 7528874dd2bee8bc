/*
 * Lazily skips the first count elements of a wrapped sequence. Each iterator discards them on its
 * first hasNext or next call.
 */
package unnamed

public class SkippingSequence<T> : Sequence<T>, DroppableSequence<T> {

    private val sequence: Sequence<T>
    private val count: Int

    constructor(sequence: Sequence<T>, count: Int) {
        require(count >= 0) { "count must be non-negative, but was $count." }
        this.sequence = sequence
        this.count = count
    }

    /**
     * Successive drops add into one wrapper; for example, skipping 2 and then dropping 3 skips 5.
     * If the sum overflows to a negative value, the drop nests inside this sequence instead.
     */
    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        return if (newCount < 0)
            SkippingSequence(this, n)
        else
            SkippingSequence(sequence, newCount)
    }

    override fun iterator(): Iterator<T> = SkippingIterator(this)

    private class SkippingIterator<T>(skipping: SkippingSequence<T>) : Iterator<T> {
        val iterator = skipping.sequence.iterator()
        // Each iterator keeps its own countdown, so the sequence can be iterated again from the
        // start.
        var remaining = skipping.count

        override fun hasNext(): Boolean {
            skipElements()
            return iterator.hasNext()
        }

        override fun next(): T {
            skipElements()
            return iterator.next()
        }

        private fun skipElements() {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
        }
    }
}
