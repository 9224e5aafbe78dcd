package messaging;

/** The answer to one method call; the engine hands it in. */
public interface CallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
