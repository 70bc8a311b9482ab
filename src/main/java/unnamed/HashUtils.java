package unnamed;

/** Hash mixing for cache keys, Glide's way: the accumulator times 31 plus the value's hash. */
public final class HashUtils {
    public static int hash(int accumulator, Object value) {
        return com.bumptech.glide.util.Util.hashCode(value, accumulator);
    }
}
