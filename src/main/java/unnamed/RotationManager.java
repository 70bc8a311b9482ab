package unnamed;

/** Follows the display rotation; RotationRunnable hands each change to the observable. */
public final class RotationManager {
    /**
     * Created with the manager and never replaced.
     */
    public final RotationObservable observable = new RotationObservable();
}
