package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's DeferrableSurface (no camera here): a surface that a use case provides
 * later. Only its lock and the completer of its termination future, which CameraX keeps private
 * and the app's copy of its dispatch code sets.
 */
public abstract class DeferrableSurface {
    public final Object mLock = new Object();
    public CallbackToFutureAdapter.Completer<Void> mTerminationCompleter;
}
