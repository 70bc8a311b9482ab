package unnamed;

/**
 * A built view of a remote layout, known by its view id.
 */
public interface ViewNode {

    /**
     * The view id the view was built with.
     */
    int getViewId();
}
