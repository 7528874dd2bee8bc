package unnamed;

/**
 * A worker that runs its tasks on a thread of its own (rxjava3 keeps its one internal); a task
 * that disposes it from that thread shuts the worker down instead (AbstractScheduler.ScheduledTask).
 */
public abstract class NewThreadWorker extends AbstractScheduler.Worker {
    public abstract void shutdown();
}
