package futures;

/** A future of a list whose completer is attached once. */
public class ListFuture {
    /**
     * This is null until something assigns it.
     */
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer resultCompleter;
}
