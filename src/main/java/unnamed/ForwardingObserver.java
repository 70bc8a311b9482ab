/*
 * Relays onNext, onError and onComplete unchanged to a downstream Observer, while the upstream
 * Disposable from onSubscribe goes into an AtomicReference shared with the creator, which can use
 * it to cancel.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ForwardingObserver<T> implements Observer<T> {

    public final Observer<? super T> downstream;

    public final AtomicReference<Disposable> upstreamRef;

    public ForwardingObserver(Observer<? super T> downstream, AtomicReference<Disposable> upstreamRef) {
        this.downstream = downstream;
        this.upstreamRef = upstreamRef;
    }
    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onNext(T value) {
        downstream.onNext(value);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // replace swaps in d without disposing the previous value; if the reference already holds
        // the disposed marker, d is disposed at once.
        DisposableHelper.replace(upstreamRef, d);
    }
}
