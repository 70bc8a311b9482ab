/*
 * Wraps an Android Handler as an RxJava scheduler whose workers post their tasks to that handler.
 */
package unnamed;

import android.os.Handler;

import io.reactivex.rxjava3.core.Scheduler;

/** Runs work on the given handler's thread. */
public final class HandlerTaskScheduler extends TaskScheduler {
    public final Scheduler scheduler;

    public HandlerTaskScheduler(Handler handler) {
        // Schedulers.from turns handler::post into an Executor, so each scheduled task becomes one
        // post.
        this.scheduler = io.reactivex.rxjava3.schedulers.Schedulers.from(handler::post);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
