package messaging;

/** The event sink of an event channel. */
public class ChannelEventOutput implements EventOutput {
}
