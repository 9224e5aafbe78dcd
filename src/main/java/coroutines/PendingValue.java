package coroutines;

import java.util.concurrent.CompletableFuture;

/** A value that is completed later. */
public class PendingValue extends CompletableFuture<Object> {
}
