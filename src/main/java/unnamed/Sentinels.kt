/*
 * Holds three shared marker instances named null, uninitialized and done.
 */
package unnamed

object Sentinels {
    val nullSentinel = Sentinel("NULL")
    val uninitialized = Sentinel("UNINITIALIZED")
    val done = Sentinel("DONE")
}
