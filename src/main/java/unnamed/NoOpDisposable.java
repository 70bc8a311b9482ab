package unnamed;

/** Implementation without members of its own. */
public final class NoOpDisposable<T> implements Disposable {
}
