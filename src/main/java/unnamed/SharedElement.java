package unnamed;

import androidx.core.util.Pair;

/**
 * A view and its transition name, shared with the next screen's view of the same name.
 */
public class SharedElement<F, S> extends Pair<F, S> {
    /**
     * first is the view and second its transition name, as TransitionOptions takes them.
     */
    public SharedElement(F first, S second) {
        super(first, second);
    }
}
