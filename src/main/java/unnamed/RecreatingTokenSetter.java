package unnamed;

/**
 * Tells the lifecycle callbacks which activity token is being recreated.
 */
public final class RecreatingTokenSetter implements Runnable {
    public final ActivityRecreateHelper.LifecycleCheckCallbacks callbacks;
    public final Object token;

    public RecreatingTokenSetter(ActivityRecreateHelper.LifecycleCheckCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public final void run() {
        // Overwrites any earlier token, so the last run decides which token the callbacks see.
        callbacks.currentlyRecreatingToken = token;
    }
}
