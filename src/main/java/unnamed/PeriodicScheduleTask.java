/*
 * Runs a task, then submits itself to the executor again after each run, keeping the newest
 * submission's Future so it can be cancelled. Two slots hold futures: one is filled from outside
 * by setPeriodicFuture, the other by call after each resubmission. dispose puts the shared
 * DISPOSED sentinel in both slots and cancels whatever they held. Once a slot holds DISPOSED, any
 * future offered to it later is cancelled instead of stored. If the task throws, the error is
 * logged and reported, and there is no further resubmission.
 */
package unnamed;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PeriodicScheduleTask implements Callable<Void>, Disposable {
    /**
     * Sentinel, compared by identity, that marks a slot as disposed.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable task;
    public final AtomicReference<Future<?>> periodicFuture;
    /**
     * The thread currently inside call, or null. cancel asks for an interrupt only when it is
     * called from a thread other than this one.
     */
    public Thread runner;
    public final AtomicReference<Future<?>> timedFuture;
    public final ExecutorService executor;

    public PeriodicScheduleTask(Runnable task, ScheduledExecutorService executor) {
        this.task = task;
        this.periodicFuture = new AtomicReference<>();
        this.timedFuture = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public final Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // The task is resubmitted before the new future is stored, so the next run may start
            // before its future is recorded.
            Future<?> f = executor.submit(this);
            while (true) {
                Future<?> curr = timedFuture.get();
                if (curr == DISPOSED) {
                    // The task was disposed in the meantime, so the new submission is cancelled
                    // instead of stored.
                    f.cancel(runner != Thread.currentThread());
                    break;
                }
                boolean ok = false;
                // If the swap fails while the slot is unchanged, it is retried here. If the slot
                // did change, the outer loop reads it again and checks for DISPOSED.
                while (true) {
                    if (timedFuture.compareAndSet(curr, f)) {
                        ok = true;
                        break;
                    } else if (timedFuture.get() != curr) {
                        break;
                    }
                }
                if (ok) {
                    break;
                }
            }
            runner = null;
        } catch (Throwable th) {
            AppNavUtils.logError(th);
            runner = null;
            ErrorReporter.report(th);
        }
        return null;
    }

    @Override
    public final void dispose() {
        Future<?> periodic = periodicFuture.getAndSet(DISPOSED);
        if (periodic != null && periodic != DISPOSED) {
            periodic.cancel(runner != Thread.currentThread());
        }
        Future<?> timed = timedFuture.getAndSet(DISPOSED);
        if (timed != null && timed != DISPOSED) {
            timed.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public final boolean isDisposed() {
        // Only the periodic slot is checked; dispose fills both slots.
        return periodicFuture.get() == DISPOSED;
    }

    /**
     * Stores the future, or cancels it if the task was already disposed, using the same retry loop
     * as call.
     */
    public final void setPeriodicFuture(Future<?> f) {
        while (true) {
            Future<?> curr = periodicFuture.get();
            if (curr == DISPOSED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            boolean ok = false;
            while (true) {
                if (periodicFuture.compareAndSet(curr, f)) {
                    ok = true;
                    break;
                } else if (periodicFuture.get() != curr) {
                    break;
                }
            }
            if (ok) {
                return;
            }
        }
    }
}
