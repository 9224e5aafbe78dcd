package messaging;

/** Starts and stops an event stream when the engine listens to it or cancels it. */
public interface EventStreamHandler {
    /**
     * The handlers here keep the sink given to onListen and clear it in onCancel.
     */
    void onListen(Object arguments, EventOutput events);

    void onCancel(Object arguments);
}
