/*
 * Converts a ThreadPriority into an Android thread priority integer.
 */
package unnamed

interface ThreadPriorityMapper {
    fun makeAndroidThreadPriority(priority: ThreadPriority): Int
}
