package unnamed;

/**
 * Callbacks of the account and remote-config requests.
 */
public final class ResultCallbacks {

    private ResultCallbacks() {
    }

    /** Receives the loaded data: the account info, or the remote config. */
    public interface Listener {
        /**
         * Typed as Object, so each listener casts to the data it expects.
         */
        void onAccountInfo(Object t);
    }
}
