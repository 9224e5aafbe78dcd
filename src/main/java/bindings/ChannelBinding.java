package bindings;

/** Binds the text input channel to its handler. */
public class ChannelBinding {
    /** The handler bound to the channel, or null when no client is attached. */
    public io.flutter.plugin.editing.TextInputMethodHandler handler;
}
