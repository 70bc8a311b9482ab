package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The background schedulers the app subscribes on.
 */
public final class AppSchedulers {

    /**
     * computation is for CPU-bound work; BACKGROUND uses io, whose pool grows with blocking tasks.
     */
    public static final Scheduler computation = Schedulers.computation();

    public static final Scheduler BACKGROUND = Schedulers.io();

    private AppSchedulers() {
    }
}
