package streams;

/** Holds the event sink while the engine listens. */
public class SinkHolder {
    /**
     * This is null until onListen and null again after onCancel, per the test.
     */
    public messaging.ChannelEventOutput eventSink;
}
