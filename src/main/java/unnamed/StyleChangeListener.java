package unnamed;

/**
 * Told when the style being designed changes.
 */
public interface StyleChangeListener {

    /**
     * Receives the style as it stands after the change.
     */
    void onStyleChange(Style style);
}
