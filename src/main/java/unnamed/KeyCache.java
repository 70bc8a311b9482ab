package unnamed;

/** Cache that a KeyPool keeps beside its pooled keys. */
public final class KeyCache {
}
