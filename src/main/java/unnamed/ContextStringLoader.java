/*
 * Loads a value from the context's StringProvider on a background thread, holding the
 * ContextSupport class lock so init and load never run at once.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class ContextStringLoader implements Callable {
    public final Context context;

    public ContextStringLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        synchronized (ContextSupport.class) {
            if (context != null) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // Blocks main-thread calls, since init and load may be slow.
                    throw new IllegalStateException("Cannot be called from the main thread");
                }
                // init runs under the lock before provider is read, so provider reflects the
                // finished setup.
                ContextSupport.init();
                StringProvider provider = ContextSupport.provider;
                if (provider != null) {
                    try {
                        return provider.load(context);
                    } catch (final Exception ignored) {
                    }
                }
                return null;
            } else {
                throw new RuntimeException("Context is null");
            }
        }
    }
}
