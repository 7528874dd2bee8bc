/*
 * Runs a Runnable on a freshly created Worker, optionally after a delay, and returns a handle
 * whose disposal disposes that worker. Each call passes the Runnable through the RxJavaPlugins
 * schedule hook and wraps it in a ScheduledTask, which disposes its worker once the task has run.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler {
    public abstract Worker createWorker();

    public Disposable scheduleDelayed(Runnable run, long delayTime, TimeUnit unit) {
        // A new worker per call means disposing the returned task cancels only this one piece of
        // work.
        Worker w = createWorker();

        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledTask task = new ScheduledTask(decoratedRun, w);

        w.schedule(task, delayTime, unit);

        return task;
    }

    public Disposable schedule(Runnable run) {
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(Runnable run, long delayTime, TimeUnit unit);

        public long now(TimeUnit unit) {
            // Wall-clock time converted with truncation, so asking for seconds drops any leftover
            // milliseconds.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Read in minutes from a system property, default 15, then held as nanoseconds: 15 minutes is
     * 900,000,000,000 ns.
     */
    public static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long
            .getLong("rx3.scheduler.drift-tolerance", 15));

    public static final class ScheduledTask implements Disposable, Runnable {
        public final Runnable task;
        public final Worker worker;
        public Thread runner;

        public ScheduledTask(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Recorded so dispose can tell whether it is being called from inside the running
            // task.
            runner = Thread.currentThread();
            try {
                task.run();
            } finally {
                // Runs even when the task throws, so the worker is always released after one run.
                dispose();
                runner = null;
            }
        }

        // Disposing from the task's own thread only shuts a thread worker down instead of disposing it.
        @Override
        public void dispose() {
            if (runner == Thread.currentThread() && worker instanceof NewThreadWorker) {
                ((NewThreadWorker) worker).shutdown();
            } else {
                worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}
