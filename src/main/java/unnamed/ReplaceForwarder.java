/*
 * Completable observer that passes completion and errors straight to the downstream observer. Each
 * new subscription replaces the disposable held in a shared reference.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ReplaceForwarder implements CompletableObserver {
    public final AtomicReference<Disposable> upstream;
    public final CompletableObserver downstream;

    public ReplaceForwarder(AtomicReference<Disposable> upstream, CompletableObserver downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Unlike set, replace does not dispose the previous disposable. If the reference already
        // holds the disposed marker, d is disposed at once.
        DisposableHelper.replace(upstream, d);
    }
}
