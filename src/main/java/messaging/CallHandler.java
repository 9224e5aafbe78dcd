package messaging;

/** Answers the method calls that arrive on a channel. */
public interface CallHandler {
    /**
     * Answer through result. A call left unanswered, as with no spell checker, gets no reply.
     */
    void onMethodCall(ChannelCall call, CallResult result);
}
