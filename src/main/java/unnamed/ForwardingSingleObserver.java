/*
 * Single observer that passes success and error straight to a downstream observer. It stores the
 * upstream Disposable in an AtomicReference supplied by the caller, so whoever shares that
 * reference can dispose the subscription.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ForwardingSingleObserver<T> implements SingleObserver<T> {
    public final SingleObserver<? super T> downstream;
    public final AtomicReference<Disposable> upstreamDisposable;

    public ForwardingSingleObserver(SingleObserver<? super T> downstream, AtomicReference<Disposable> upstreamDisposable) {
        this.upstreamDisposable = upstreamDisposable;
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // DisposableHelper.replace puts the new disposable in place without disposing the previous
        // one; if the reference already holds the disposed marker, the new disposable is disposed
        // at once.
        DisposableHelper.replace(this.upstreamDisposable, disposable);
    }

    @Override
    public final void onSuccess(T value) {
        this.downstream.onSuccess(value);
    }
}
