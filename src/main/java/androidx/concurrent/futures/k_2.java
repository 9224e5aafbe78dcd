package androidx.concurrent.futures;

/** The completer that a caller hands in to set a future's result. */
public class k_2 {
}
