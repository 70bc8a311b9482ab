package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/** Implementation without members of its own. */
public final class NoOpDisposable<T> implements Disposable {
    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
