package messaging;

/** The sink that the engine hands to onListen. */
public interface EventOutput {
}
