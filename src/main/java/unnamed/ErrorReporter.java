package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Hands an error that no subscriber can take to RxJava's global error handler. */
public final class ErrorReporter {
    public static void report(Throwable error) {
        // With no handler set, RxJava passes the error to the thread's uncaught-exception handler.
        RxJavaPlugins.onError(error);
    }
}
