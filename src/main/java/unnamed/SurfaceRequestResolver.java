/*
 * Resolver that stores the CallbackToFutureAdapter completer in a shared AtomicReference so other
 * code can complete the future later. It tags the future with the name plus a suffix chosen by
 * mode.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final AtomicReference reference;
    public final String name;

    public SurfaceRequestResolver(AtomicReference reference, String name, int mode) {
        this.mode = mode;
        this.reference = reference;
        this.name = name;
    }

    @Override
    public final String attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Mode 0 gives the suffix "-cancellation" and any other mode gives "-Surface"; for
        // example, name "Preview" with mode 1 yields "Preview-Surface".
        switch (mode) {
            case 0:
                reference.set(completer);
                return name + "-cancellation";
            default:
                reference.set(completer);
                return name + "-Surface";
        }
    }
}
