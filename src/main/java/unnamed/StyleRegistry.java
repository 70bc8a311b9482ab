package unnamed;

import java.util.HashMap;

/**
 * The preset style groups, by the key that a preset's view carries as its tag.
 */
public final class StyleRegistry {
    public static final HashMap<String, StyleGroup> styles = new HashMap<>();
}
