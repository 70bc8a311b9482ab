package unnamed;

/**
 * Callback interface for an event stream.
 */
public interface EventSourceListener {
    /**
     * Called when the stream has been opened.
     */
    void onOpen() throws Exception;

    /**
     * Called when an event arrives from the stream.
     *
     * @param event
     *            the event type
     * @param message
     *            the received message
     */
    void onMessage(String event, EventMessage message) throws Exception;

    /**
     * Called when a comment arrives from the stream.
     *
     * @param comment
     *            the received comment
     */
    void onComment(String comment) throws Exception;

    /**
     * Called when the stream has been closed.
     */
    void onClosed() throws Exception;

    /**
     * Called when an error occurs.
     *
     * @param t
     *            the cause of the error
     */
    void onError(Throwable t);
}
