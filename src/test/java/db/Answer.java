package db;

import messaging.CallResult;

/** Records the answer to one channel call, as the engine would receive it. */
final class Answer implements CallResult {
    /**
     * Each answer overwrites got. It stays null when the call is never answered.
     */
    String got;

    @Override
    public void success(Object result) {
        got = "success " + result;
    }

    @Override
    public void error(String code, String message, Object details) {
        got = code + " " + message + " " + details;
    }

    @Override
    public void notImplemented() {
        got = "notImplemented";
    }
}
