package unnamed;

import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * The camera repository's state; {@link #completer} completes its deinit future
 * ({@link #releaseFuture}) once the last of {@link #releasingCameras} is released.
 */
public final class CameraRepositoryState {
    public final Object lock = new Object();
    /**
     * Left as a raw type. Because releaseFuture is a Void future, completing it means set(null).
     */
    public CallbackToFutureAdapter.Completer completer;
    public final Set<CameraInternal> releasingCameras = new HashSet<>();
    public ListenableFuture<Void> releaseFuture;
}
