/*
 * Cache key pairing an int tag with another key: equality and hashing use both parts. The digest
 * takes the wrapped key's bytes first and then the tag as four big-endian bytes, since
 * Integer.SIZE / Byte.SIZE is 32 / 8; tag 1 adds 00 00 00 01.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * @描述: {@link IntKey} 表示自定义缓存key
 **/
public final class IntKey implements CacheKey {
    public final int tag;
    public final CacheKey wrappedKey;

    public IntKey(int tag, CacheKey wrappedKey) {
        this.tag = tag;
        this.wrappedKey = wrappedKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntKey) {
            IntKey other = (IntKey) o;
            return tag == other.tag && wrappedKey.equals(other.wrappedKey);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(tag, wrappedKey);
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        wrappedKey.updateDigest(digest);
        byte[] toDigest = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(tag).array();
        digest.update(toDigest);
    }
}
