package unnamed;

/**
 * Something whose refresh is put off and run later.
 */
public interface DeferredRefresher {
    /**
     * Callers choose when the postponed refresh runs.
     */
    void refresh();
}
