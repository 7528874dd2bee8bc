package unnamed

/** A thread priority as ThreadPriorityMapper takes it; the mapper gives the Android value. */
interface ThreadPriority
