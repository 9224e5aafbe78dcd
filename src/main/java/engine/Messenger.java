package engine;

/** The engine's side of the channels: it routes each channel's calls to the handler set for it. */
public interface Messenger {
    /**
     * The handler is passed with the channel name, so calls on that name are routed to it.
     */
    void setMessageHandler(String channel, messaging.CallHandler handler);
}
