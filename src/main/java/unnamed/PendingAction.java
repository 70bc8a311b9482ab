package unnamed;

/**
 * An action held for later.
 */
public interface PendingAction {
}
