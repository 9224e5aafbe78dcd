/*
 * Static helpers that settle a PendingValue with a value or an exception; a value already
 * completed stays as it was.
 */
package coroutines;

/** Completes pending values. */
public final class Completions {
    public static void fail(Throwable throwable, PendingValue pending) {
        pending.completeExceptionally(throwable);
    }

    public static void complete(Object value, PendingValue pending) {
        pending.complete(value);
    }
}
