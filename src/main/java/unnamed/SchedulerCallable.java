/*
 * Supplies the main-thread scheduler, first touching MainThreadHolder and thereby initializing it.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * @描述: {@link SchedulerCallable} 表示主线程调度器提供者
 **/
public final class SchedulerCallable implements Callable {
    @Override
    public TaskScheduler call() {
        return Schedulers.MainThreadHolder.mainThreadScheduler;
    }
}
