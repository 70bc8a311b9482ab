package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/**
 * Told how a provided preview surface was used; completes the future that waits for the surface
 * to be released with that result.
 */
public final class SurfaceResultCallback implements Consumer<SurfaceRequest.Result> {
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public SurfaceResultCallback(int kind, CallbackToFutureAdapter.Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        // Passes on whatever the result is; a completer already completed ignores later results,
        // so only the first counts.
        completer.set(result);
    }
}
