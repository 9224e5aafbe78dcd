package concurrent;

import java.util.concurrent.CompletableFuture;

/** A result that may still be pending. */
public class PendingResult extends CompletableFuture<Object> {
}
