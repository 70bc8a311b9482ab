/*
 * Detaches one set of activity lifecycle callbacks from the application when run, packaged as a
 * Runnable so the removal can be handed to whatever schedules it later.
 */
package unnamed;

import android.app.Application;

/**
 * Removes lifecycle callbacks from the application.
 */
public final class CallbacksUnregisterer implements Runnable {
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public CallbacksUnregisterer(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
