package unnamed;

import com.bumptech.glide.util.Util;

/** Hash mixing for cache keys, Glide's way: the accumulator times 31 plus the value's hash. */
public final class HashUtils {
    public static int hash(int accumulator, Object value) {
        // A null value adds 0. Example: accumulator 17 and hash 5 give 17*31+5 = 532.
        return Util.hashCode(value, accumulator);
    }
}
