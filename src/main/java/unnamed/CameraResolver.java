/*
 * Resolver for a CallbackToFutureAdapter future tied to the stored CameraX instance:
 * attachCompleter requires that instance to be non-null and reads the elapsed-realtime clock, then
 * throws rather than returning a tag.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;

public final class CameraResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraX camera;

    public CameraResolver(CameraX cameraX, Context context) {
        this.camera = cameraX;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer unused) {
        Objects.requireNonNull(camera);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        throw null;
    }
}
