package unnamed;

/** A value held by ValueCache; EMPTY stands for a key that holds nothing. */
public final class CacheEntry {
    /**
     * This is a shared marker. Test for it by reference, since the class defines no fields or
     * equals.
     */
    public static final CacheEntry EMPTY = new CacheEntry();
}
