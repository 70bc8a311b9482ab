package unnamed;

import java.security.MessageDigest;

/** A cache key: equal keys give equal digests. */
public interface CacheKey {
    /**
     * Must feed in every field that decides key equality, and nothing else.
     */
    void updateDigest(MessageDigest digest);
}
