/*
 * Throws IllegalStateException with the given message when the condition is false.
 */
package util;

/** State checks. */
public final class StateChecks {
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
