package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Loads an app list and emits it, grouped by letter.
 */
public interface OnAppListLoadListener extends ObservableOnSubscribe {
}
