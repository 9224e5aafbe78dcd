package listeners;

/** Holds the event sink while the engine listens. */
public class SinkListener {
    /**
     * This is set by onListen and cleared by onCancel, as the test checks.
     */
    public messaging.ChannelEventOutput eventSink;
}
