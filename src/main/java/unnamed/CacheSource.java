package unnamed;

/** Where ValueCache's values come from. */
public final class CacheSource {
    /** The key a value is cached under. */
    public static final class Key {
    }
}
