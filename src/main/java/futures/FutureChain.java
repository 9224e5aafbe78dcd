package futures;

/** A future whose completer is attached once. */
public class FutureChain {
    public androidx.concurrent.futures.k_2 completer;
}
