package unnamed;

/** Told the display rotation whenever it changes. */
public interface RotationCallback {
    /**
     * rotation is the value after the change.
     */
    void call(int rotation);
}
