package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The camera repository's state; {@link #completer} completes its deinit future.
 */
public final class CameraRepositoryState {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer completer;
}
