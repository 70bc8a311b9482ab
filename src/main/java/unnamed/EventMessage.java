package unnamed;

import com.launchdarkly.eventsource.MessageEvent;

/** One message of an event stream. */
public class EventMessage extends MessageEvent {
    /**
     * The payload text is passed to MessageEvent unchanged.
     */
    public EventMessage(String data) {
        super(data);
    }
}
