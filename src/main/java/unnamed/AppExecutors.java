package unnamed;

import com.xxxlin.core.BaseApplication;

import java.util.concurrent.Executor;

/**
 * The app's executors; background work runs on the application's pool.
 */
public final class AppExecutors {
    public static final AppExecutors INSTANCE = new AppExecutors();

    /**
     * A method reference, so tasks go to the application's cached pool.
     */
    public final Executor background = BaseApplication::execute;

    private AppExecutors() {
    }
}
