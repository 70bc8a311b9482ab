package unnamed;

import androidx.annotation.NonNull;

import com.xxxlin.core.BaseApplication;

import java.util.concurrent.Executor;

/**
 * Runs tasks off the main thread, on the application's pool.
 */
public final class AsyncExecutor implements Executor {

    @Override
    public void execute(@NonNull Runnable command) {
        // Uses the same pool as BaseApplication.execute; no separate threads are created here.
        BaseApplication.execute(command);
    }
}
