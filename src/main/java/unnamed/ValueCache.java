/*
 * Looks keys up in one shared static map under a single lock. A missing key, or one mapped to
 * null, yields CacheEntry.EMPTY instead of null.
 */
package unnamed;

import java.util.HashMap;

public final class ValueCache {
	public static final Object lock = new Object();
	public static final HashMap cache = new HashMap();

	public static CacheEntry lookup(CacheSource.Key key) {
		synchronized (ValueCache.lock) {
			CacheEntry value = (CacheEntry) cache.get(key);
			if (value == null) {
				value = CacheEntry.EMPTY;
			}

			return value;
		}
	}
}
