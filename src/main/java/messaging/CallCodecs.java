package messaging;

/** The codecs a channel encodes its calls with. */
public enum CallCodecs {
    STANDARD
}
