/*
 * Wraps BaseApplication.post as an RxJava executor, so work scheduled on mainThread() runs
 * wherever that post delivers it. One instance is shared by all callers.
 */
package unnamed;

import com.xxxlin.core.BaseApplication;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler of the main thread.
 */
public final class MainSchedulers {

    private static final Scheduler MAIN = Schedulers.from(BaseApplication::post);

    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN;
    }
}
