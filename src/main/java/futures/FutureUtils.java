package futures;

import concurrent.PendingResult;

/** Future helpers. */
public final class FutureUtils {
    /** A result already done with the value. */
    public static PendingResult immediateFuture(Object value) {
        PendingResult result = new PendingResult();
        // The result is completed before it is returned, so get never blocks.
        result.complete(value);
        return result;
    }
}
