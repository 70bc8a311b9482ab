package unnamed;

import androidx.lifecycle.Observer;

/**
 * A live-data observer that hands each value to {@link ResultCallbacks.Listener#onAccountInfo}.
 */
public interface DataObserver extends Observer<Object>, ResultCallbacks.Listener {

    @Override
    default void onChanged(Object t) {
        // Every value is passed on unchanged, whatever its type.
        onAccountInfo(t);
    }
}
