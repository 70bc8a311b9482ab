package unnamed;

/**
 * A widget's own store as the design features see it.
 */
public interface JsonSource {
    /**
     * The store's content. Callers cast it to the type they expect.
     */
    Object getJson();
}
