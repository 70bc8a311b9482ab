package unnamed;

/**
 * A layout wrapper whose variants register their views in an id map.
 */
public interface LayoutWrapper extends ContextOwner {
}
