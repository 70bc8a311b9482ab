package unnamed;

/**
 * The end of a request: whether it succeeded, and the message to show either way.
 */
public interface OnResultListener {
    /**
     * message is shown whether or not the request succeeded.
     */
    void onResult(boolean isSucceed, String message);
}
