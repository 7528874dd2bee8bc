/*
 * An array of atomic slots that grows on write. Reads past the end return null, and a write past
 * the end copies into a larger array before storing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class AtomicArray<T>(size: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T?>(size)

    fun size(): Int = array.length()

    fun get(index: Int): T? {
        val array = this.array
        // Reads a local snapshot so the bounds check and the read use the same array even if set
        // swaps it.
        return if (index < array.length()) array[index] else null
    }

    operator fun set(index: Int, value: T) {
        val array = this.array
        val size = array.length()
        if (index < size) {
            array[index] = value
        } else {
            val newSize = MathUtils.coerceAtLeast(index + 1, size * 2)
            val newArray = AtomicReferenceArray<T?>(newSize)
            for (i in 0 until size) {
                newArray[i] = array.get(i)
            }
            newArray[index] = value
            this.array = newArray
        }
    }
}
