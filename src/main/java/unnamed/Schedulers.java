/*
 * Resolves the main-thread scheduler once during class initialization through SchedulerCallable. A
 * null result is turned into a NullPointerException, and any failure is rethrown through RxJava's
 * ExceptionHelper.wrapOrThrow. MainThreadHolder builds its handler-backed scheduler bound to the
 * main looper when that nested class is first initialized.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * @描述: {@link Schedulers} 表示RxJava调度器
 **/
public final class Schedulers {

    public static final TaskScheduler scheduler;

    static {
        SchedulerCallable callable = new SchedulerCallable();
        TaskScheduler v;
        try {
            v = callable.call();
            if (v == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        scheduler = v;
    }

    public static TaskScheduler getScheduler() {
        TaskScheduler v = scheduler;
        if (v == null) {
            throw new NullPointerException("scheduler == null");
        }
        return v;
    }

    /**
     * Holds a scheduler which emits objects on the application's main thread.
     */
    public static final class MainThreadHolder {
        public static final HandlerTaskScheduler mainThreadScheduler =
                new HandlerTaskScheduler(new Handler(Looper.getMainLooper()));
    }
}
