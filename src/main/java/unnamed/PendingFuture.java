package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future whose result is not in yet; listeners run when it completes.
 */
public interface PendingFuture<V> extends ListenableFuture<V> {
}
