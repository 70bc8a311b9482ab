package unnamed;

/**
 * A layout wrapper that builds its views on a RemoteContext.
 */
public interface ContextOwner {

    /**
     * The context that the wrapper's views are built on.
     */
    RemoteContext getContext();
}
