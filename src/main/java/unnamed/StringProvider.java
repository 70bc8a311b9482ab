package unnamed;

import android.content.Context;

/**
 * Loads a string with a Context; may block, so it is called off the main thread.
 */
public interface StringProvider {
    /**
     * Any failure, checked or not, reaches the caller unchanged.
     */
    String load(Context context) throws Exception;
}
