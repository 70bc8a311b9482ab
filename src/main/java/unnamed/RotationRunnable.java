package unnamed;

import java.util.ArrayList;

public final class RotationRunnable implements Runnable {

    public final RotationManager manager;
    public final int rotation;

    public RotationRunnable(RotationManager manager, int rotation) {
        this.manager = manager;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        RotationManager this$0 = this.manager;
        int i = this.rotation;
        Logger.log(3, "RotationManager", "onRotationChanged = " + i);
        RotationObservable callback = this$0.observable;
        // The new rotation is stored before listeners run, so each listener receives it and later
        // readers see it.
        callback.rotation = i;
        // Listeners are called in list order on the calling thread; a listener that throws stops
        // the ones after it.
        for (RotationCallback listener : (ArrayList<RotationCallback>) callback.callbacks) {
            listener.call(callback.rotation);
        }
    }
}
