package unnamed

/** Int bounds as a plain call (the stdlib has them only as extensions). */
object MathUtils {
    fun coerceAtLeast(value: Int, minimumValue: Int): Int = value.coerceAtLeast(minimumValue)
}
