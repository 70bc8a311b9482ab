package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Passes a future's outcome on to a completer.
 */
public final class FutureUtils {

    private FutureUtils() {
    }

    /**
     * When future completes, completer gets its value, its failure or its cancellation (the
     * listener runs on executor). With propagateCancellation, cancelling the completer's future
     * also cancels future.
     */
    public static void propagate(boolean propagateCancellation, PendingFuture future, CallbackToFutureAdapter.Completer completer, Executor executor) {
        if (propagateCancellation) {
            // Passing true lets the cancel interrupt the work while it runs.
            completer.addCancellationListener(() -> future.cancel(true), executor);
        }
        future.addListener(() -> {
            try {
                // get does not block, because the listener runs only after future has completed.
                completer.set(future.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                // Unwrapped so the completer sees the original failure, not the ExecutionException
                // around it.
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
    }
}
