package unnamed;

/**
 * Holds the provider that ContextStringLoader loads its value through.
 */
public final class ContextSupport {
    /**
     * Null until someone assigns it; init leaves it untouched.
     */
    public static StringProvider provider;

    /**
     * Nothing to set up beyond the provider itself, which is assigned by whoever supplies it.
     */
    public static void init() {
    }
}
