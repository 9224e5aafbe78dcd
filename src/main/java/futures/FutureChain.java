package futures;

/** A future whose completer is attached once. */
public class FutureChain {
    /**
     * This is null until something assigns it.
     */
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
}
