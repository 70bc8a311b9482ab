/*
 * Stores a new rotation value on the manager's observable, then passes it to each registered
 * callback, logging the change first.
 */
package unnamed;

import android.util.Log;

public final class RotationRunnable implements Runnable {

    public final RotationManager manager;
    public final int rotation;

    public RotationRunnable(RotationManager manager, int rotation) {
        this.manager = manager;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        Logger.log(Log.DEBUG, "RotationManager", "onRotationChanged = " + rotation);
        RotationObservable observable = manager.observable;
        // The value is set before the loop, so a callback that reads the observable sees the new
        // rotation.
        observable.rotation = rotation;
        for (RotationCallback listener : observable.callbacks) {
            listener.call(observable.rotation);
        }
    }
}
