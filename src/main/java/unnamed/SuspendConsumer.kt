/*
 * Base for a suspending step that takes a T and returns an R.
 */
package unnamed

abstract class SuspendConsumer<in T, out R> {
    abstract suspend fun consume(value: T): R
}
