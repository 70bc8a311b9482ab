package unnamed;

import com.bumptech.glide.signature.ObjectKey;

/** Cache key of a model: Glide's ObjectKey of it. */
public final class ModelKey {
    public final ObjectKey key;

    /**
     * Keys match when their models are equal by equals and hashCode.
     */
    public ModelKey(Object model) {
        this.key = new ObjectKey(model);
    }
}
