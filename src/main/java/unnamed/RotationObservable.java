package unnamed;

import java.util.ArrayList;

/** The current display rotation and the callbacks to tell when it changes. */
public final class RotationObservable {
    public int rotation;
    /**
     * A plain ArrayList with no locking of its own; rotation starts at 0.
     */
    public final ArrayList<RotationCallback> callbacks = new ArrayList<>();
}
