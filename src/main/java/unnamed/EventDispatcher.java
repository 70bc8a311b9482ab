package unnamed;

import com.launchdarkly.eventsource.EventHandler;

/**
 * Hands an event stream's callbacks to its listener off the reading thread. An exception the
 * listener throws is logged and passed to the listener's onError; one thrown from onError itself
 * is only logged.
 */
public final class EventDispatcher {
    public EventHandler listener;

    public void handleError(Throwable error) {
        // The catch keeps a failure in onError from reaching onListenerError again, which would
        // loop; a null listener is caught and logged the same way.
        try {
            listener.onError(error);
        } catch (Throwable errorFromErrorHandler) {
            Logger.e("Caught unexpected error from EventHandler.onError(): " + errorFromErrorHandler);
        }
    }

    public void onListenerError(Throwable error) {
        Logger.e("Caught unexpected error from EventHandler: " + error);
        handleError(error);
    }
}
