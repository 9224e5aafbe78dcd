package messaging;

/** A named method channel on the engine's messenger. */
public class CallChannel {
    private final engine.Messenger messenger;
    private final String name;

    public CallChannel(engine.Messenger messenger, String name, CallCodecs codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler with the messenger under this channel's name. */
    public void setMethodCallHandler(CallHandler handler) {
        // The handler goes straight to the messenger under this channel's name, and the channel
        // keeps no reference.
        messenger.setMessageHandler(name, handler);
    }
}
